/*
 * Fire-resistant sword built on plain Item with sword properties, sharing the high-durability
 * material values.
 */
package net.mc.thalatium.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class CelestialThalasiumSwordItem extends Item {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6120, 20, 0, 40,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("thalatium:celestial_thalasium_sword_repair_items")));

	public CelestialThalasiumSwordItem(Item.Properties properties) {
		// properties.sword sets the combat stats: damage 17, and -2.5 speed on a base of 4, giving
		// 1.5 swings per second.
		super(properties.sword(TOOL_MATERIAL, 17, -2.5f).fireResistant());
	}
}
