/*
 * Item with no behaviour of its own; the constructor sets uncommon rarity on the given properties.
 */
package net.mc.thalatium.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class MagicorbItem extends Item {
	public MagicorbItem(Item.Properties properties) {
		super(properties.rarity(Rarity.UNCOMMON));
	}
}
