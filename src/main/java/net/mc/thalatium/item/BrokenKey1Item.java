/*
 * Item of epic rarity that cannot be stacked and is not destroyed by fire, all set on the given
 * properties.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrokenKey1Item extends Item {
	public BrokenKey1Item(Item.Properties properties) {
		super(properties.rarity(Rarity.EPIC).stacksTo(1).fireResistant());
	}
}
