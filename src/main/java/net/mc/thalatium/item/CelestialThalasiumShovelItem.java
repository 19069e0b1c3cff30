/*
 * Fire-resistant shovel on the same high-durability material values, with its own repair item tag.
 */
package net.mc.thalatium.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.ToolMaterial;

public class CelestialThalasiumShovelItem extends ShovelItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6120, 20, 0, 40,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("thalatium:celestial_thalasium_shovel_repair_items")));

	public CelestialThalasiumShovelItem(Item.Properties properties) {
		// A damage modifier of 9, and -3 speed on a base of 4, give 1 swing per second.
		super(TOOL_MATERIAL, 9, -3f, properties.fireResistant());
	}
}
