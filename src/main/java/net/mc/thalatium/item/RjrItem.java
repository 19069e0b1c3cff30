/*
 * Stackable food giving 4 nutrition with a saturation modifier of 1, using the default eating
 * behaviour.
 */
package net.mc.thalatium.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class RjrItem extends Item {
	public RjrItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(4).saturationModifier(1f).build()));
	}
}
