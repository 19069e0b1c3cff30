/*
 * Defines an epic-rarity item with five durability points. Its tooltip shows whatever the base
 * item adds, followed by six translated description lines. It keeps no state of its own.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunicrecipeTome5Item extends Item {
	public RunicrecipeTome5Item(Item.Properties properties) {
		// Rarity and durability are set on the caller's properties before the base constructor
		// reads them, so any rarity the caller chose is overridden. Setting durability also limits
		// a stack to one item.
		super(properties.rarity(Rarity.EPIC).durability(5));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag flag) {
		// Calling super first puts the base lines on top. The six keys follow in call order, and a
		// key missing from the language file shows as raw text.
		super.appendHoverText(itemstack, context, tooltipDisplay, list, flag);
		list.accept(Component.translatable("item.thalatium.runicrecipe_tome_5.description_0"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tome_5.description_1"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tome_5.description_2"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tome_5.description_3"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tome_5.description_4"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tome_5.description_5"));
	}
}
