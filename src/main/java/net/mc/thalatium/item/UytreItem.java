/*
 * Marks the item uncommon, replacing whatever rarity the supplied properties had.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class UytreItem extends Item {
	public UytreItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
