/*
 * Defines an epic-rarity item limited to five durability points. Its tooltip adds six translated
 * description lines below the base item's output, and no fields or shared state are involved.
 */
package net.mc.thalatium.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class RunicrecipeTometoolsItem extends Item {
	public RunicrecipeTometoolsItem(Item.Properties properties) {
		// The rarity and durability are chained onto the supplied properties before super sees
		// them. With durability set, the item also stacks to one.
		super(properties.rarity(Rarity.EPIC).durability(5));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, Item.TooltipContext context, TooltipDisplay tooltipDisplay, Consumer<Component> list, TooltipFlag flag) {
		// Super runs first so its lines lead the tooltip. The six translation keys then follow in
		// call order, and an untranslated key shows up raw.
		super.appendHoverText(itemstack, context, tooltipDisplay, list, flag);
		list.accept(Component.translatable("item.thalatium.runicrecipe_tometools.description_0"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tometools.description_1"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tometools.description_2"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tometools.description_3"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tometools.description_4"));
		list.accept(Component.translatable("item.thalatium.runicrecipe_tometools.description_5"));
	}
}
