/*
 * Makes an edible item restoring 3 hunger and 1.8 saturation (3 × 0.3 × 2).
 */
package net.mc.thalatium.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class SnowfishrItem extends Item {
	public SnowfishrItem(Item.Properties properties) {
		super(properties.food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
	}
}
