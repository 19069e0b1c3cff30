/*
 * Plain item with no behaviour of its own; its properties pass through unchanged.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;

public class HardeniteingotItem extends Item {
	public HardeniteingotItem(Item.Properties properties) {
		super(properties);
	}
}
