/*
 * Defines an epic-rarity item with a durability of five. Hovering over it shows the base tooltip
 * followed by six localized description lines, and no state is kept between calls.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunirecipeeginnehammerItem extends Item {
	public RunirecipeeginnehammerItem(Item.Properties properties) {
		// Rarity and durability must be set on the properties before super is called, because the
		// base constructor reads them there. Durability also limits a stack to one.
		super(properties.rarity(Rarity.EPIC).durability(5));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag flag) {
		// Base lines are emitted first. Each of the six keys then becomes one tooltip line in
		// order, and a key missing from the language file appears as plain key text.
		super.appendHoverText(itemstack, context, tooltipDisplay, list, flag);
		list.accept(Component.translatable("item.thalatium.runirecipeeginnehammer.description_0"));
		list.accept(Component.translatable("item.thalatium.runirecipeeginnehammer.description_1"));
		list.accept(Component.translatable("item.thalatium.runirecipeeginnehammer.description_2"));
		list.accept(Component.translatable("item.thalatium.runirecipeeginnehammer.description_3"));
		list.accept(Component.translatable("item.thalatium.runirecipeeginnehammer.description_4"));
		list.accept(Component.translatable("item.thalatium.runirecipeeginnehammer.description_5"));
	}
}
