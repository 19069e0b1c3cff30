/*
 * Fire-resistant hoe on the same high-durability material values, with its own repair item tag.
 */
package net.mc.thalatium.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class CelestialThalasiumHoeItem extends HoeItem {
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6120, 20, 0, 40,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("thalatium:celestial_thalasium_hoe_repair_items")));

	public CelestialThalasiumHoeItem(Item.Properties properties) {
		// The damage modifier 5 adds to the material's bonus of 0. The speed modifier -2.5 is
		// added to the base of 4, giving 1.5 swings per second.
		super(TOOL_MATERIAL, 5, -2.5f, properties.fireResistant());
	}
}
