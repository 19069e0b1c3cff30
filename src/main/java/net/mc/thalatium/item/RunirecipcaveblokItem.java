/*
 * Defines an uncommon item with 15 durability points. Its hover tooltip appends six localized
 * description lines after the base lines, rebuilding them fresh on every render.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunirecipcaveblokItem extends Item {
	public RunirecipcaveblokItem(Item.Properties properties) {
		// The uncommon rarity replaces any rarity already on the properties. Durability 15 sets
		// the maximum damage and caps the stack at a single item.
		super(properties.rarity(Rarity.UNCOMMON).durability(15));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag flag) {
		// The base output comes first and the six keys follow in call order. Renaming a key here
		// requires a matching language-file entry.
		super.appendHoverText(itemstack, context, tooltipDisplay, list, flag);
		list.accept(Component.translatable("item.thalatium.runirecipcaveblok.description_0"));
		list.accept(Component.translatable("item.thalatium.runirecipcaveblok.description_1"));
		list.accept(Component.translatable("item.thalatium.runirecipcaveblok.description_2"));
		list.accept(Component.translatable("item.thalatium.runirecipcaveblok.description_3"));
		list.accept(Component.translatable("item.thalatium.runirecipcaveblok.description_4"));
		list.accept(Component.translatable("item.thalatium.runirecipcaveblok.description_5"));
	}
}
