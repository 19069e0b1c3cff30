/*
 * Item with no behaviour of its own; the constructor forces rare rarity onto the given properties.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BlackKeyItem extends Item {
	public BlackKeyItem(Item.Properties properties) {
		super(properties.rarity(Rarity.RARE));
	}
}
