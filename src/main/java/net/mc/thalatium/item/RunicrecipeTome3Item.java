/*
 * Uncommon item with a durability of 15 that adds six translated description lines to its tooltip.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunicrecipeTome3Item extends Item {
	public RunicrecipeTome3Item(Item.Properties properties) {
		// Giving the item durability also limits it to one per stack, so each tome wears out on
		// its own.
		super(properties.rarity(Rarity.UNCOMMON).durability(15));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> componentConsumer, TooltipFlag flag) {
		// The base tooltip lines come first, and the six description lines follow after them.
		super.appendHoverText(itemstack, context, tooltipDisplay, componentConsumer, flag);
		// Keys go from description_0 to description_5 in order. A key missing from the language
		// file shows as the raw key text.
		componentConsumer.accept(Component.translatable("item.thalatium.runicrecipe_tome_3.description_0"));
		componentConsumer.accept(Component.translatable("item.thalatium.runicrecipe_tome_3.description_1"));
		componentConsumer.accept(Component.translatable("item.thalatium.runicrecipe_tome_3.description_2"));
		componentConsumer.accept(Component.translatable("item.thalatium.runicrecipe_tome_3.description_3"));
		componentConsumer.accept(Component.translatable("item.thalatium.runicrecipe_tome_3.description_4"));
		componentConsumer.accept(Component.translatable("item.thalatium.runicrecipe_tome_3.description_5"));
	}
}
