/*
 * Defines a damageable item with 20 durability points. It sets no rarity, so its rarity stays
 * whatever the caller's properties already carry. Hovering lists six translated description lines
 * after the base tooltip.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunicrecipeTomemagicorbItem extends Item {
	public RunicrecipeTomemagicorbItem(Item.Properties properties) {
		// Only durability is changed here. Because of that, a caller that sets a rarity on these
		// properties keeps it, unlike the sibling tomes that override it.
		super(properties.durability(20));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag flag) {
		// The inherited lines go out before the six description keys. Each key needs an entry in
		// the language file to display as text.
		super.appendHoverText(itemstack, context, tooltipDisplay, list, flag);
		list.accept(Component.translatable("item.thalatium.runicrecipe_tomemagicorb.description_0"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tomemagicorb.description_1"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tomemagicorb.description_2"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tomemagicorb.description_3"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tomemagicorb.description_4"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tomemagicorb.description_5"));
	}
}
