/*
 * Item with no behaviour of its own; the constructor sets rare rarity on the given properties.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class IngoItem extends Item {
	public IngoItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
