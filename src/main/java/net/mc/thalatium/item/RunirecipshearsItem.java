/*
 * Defines an uncommon item with 200 durability points, far more than the sibling recipe items. Its
 * tooltip adds six localized description lines after the base lines.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunirecipshearsItem extends Item {
	public RunirecipshearsItem(Item.Properties properties) {
		// The uncommon rarity overrides the caller's choice. Durability 200 sets the maximum
		// damage and, as a side effect, restricts the stack to one item.
		super(properties.rarity(Rarity.UNCOMMON).durability(200));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag flag) {
		// Base tooltip lines are added first and the six keys follow in call order. A key with no
		// translation shows as its raw string.
		super.appendHoverText(itemstack, context, tooltipDisplay, list, flag);
		list.accept(Component.translatable("item.thalatium.runirecipshears.description_0"));
		list.accept(Component.translatable("item.thalatium.runirecipshears.description_1"));
		list.accept(Component.translatable("item.thalatium.runirecipshears.description_2"));
		list.accept(Component.translatable("item.thalatium.runirecipshears.description_3"));
		list.accept(Component.translatable("item.thalatium.runirecipshears.description_4"));
		list.accept(Component.translatable("item.thalatium.runirecipshears.description_5"));
	}
}
