/*
 * Plain item with no behaviour of its own; its properties pass through unchanged.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;

public class DiamondoldItem extends Item {
	public DiamondoldItem(Item.Properties properties) {
		super(properties);
	}
}
