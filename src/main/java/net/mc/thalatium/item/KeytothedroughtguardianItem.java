/*
 * Item of rare rarity whose isFoil always returns true, so every stack shows the enchantment
 * glint, enchanted or not.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

public class KeytothedroughtguardianItem extends Item {
	public KeytothedroughtguardianItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}

	@Override
	public boolean isFoil(ItemStack itemstack) {
		return true;
	}
}
