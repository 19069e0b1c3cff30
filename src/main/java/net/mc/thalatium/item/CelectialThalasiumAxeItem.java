/*
 * Fire-resistant axe built on a shared-strength material that can repair from its own item tag.
 */
package net.mc.thalatium.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ToolMaterial;

public class CelectialThalasiumAxeItem extends AxeItem {
	/**
	 * The arguments are, in order: blocks it cannot harvest drops from (the netherite tier), 6120
	 * durability, mining speed 20, bonus damage 0, enchantability 40 and the repair tag.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6120, 20, 0, 40,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("thalatium:celectial_thalasium_axe_repair_items")));

	public CelectialThalasiumAxeItem(Item.Properties properties) {
		// The attack speed modifier -3 is added to the base of 4, giving 1 swing per second.
		super(TOOL_MATERIAL, 19, -3f, properties.fireResistant());
	}
}
