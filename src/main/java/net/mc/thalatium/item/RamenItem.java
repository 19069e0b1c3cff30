/*
 * Food item that cannot be stacked and gives 12 nutrition with a saturation modifier of 3.5. It is
 * consumed with the drinking action over 2.5 seconds and leaves a bowl behind.
 */
package net.mc.thalatium.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumables;

public class RamenItem extends Item {
	public RamenItem(Item.Properties properties) {
		super(properties.stacksTo(1).food(new FoodProperties.Builder().nutrition(12).saturationModifier(3.5f).build(), Consumables.defaultDrink().consumeSeconds(2.5f).build()).usingConvertsTo(Items.BOWL));
	}
}
