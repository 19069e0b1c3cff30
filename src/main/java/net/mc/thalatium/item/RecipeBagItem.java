package net.mc.thalatium.item;

import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.item.inventory.RecipeBagInventoryCapability;
import net.mc.thalatium.world.inventory.RecipebagUIMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

/**
 * Single-stack bag whose 20 slots are its item handler; using it opens the bag's menu.
 */
@EventBusSubscriber
public class RecipeBagItem extends Item {
	public RecipeBagItem(Item.Properties properties) {
		// One bag per stack, so each stack's handler stands for exactly one bag's 20 slots.
		super(properties.stacksTo(1));
	}

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// A new handler is built around the stack each time the capability is asked for. It is
		// registered for RECIPE_BAG only, so other items do not get it.
		event.registerItem(Capabilities.ItemHandler.ITEM, (stack, context) -> new RecipeBagInventoryCapability(stack), ThalatiumModItems.RECIPE_BAG.get());
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The menu is made on the server; it reads the bag from the hand it was used with, which is
		// sent on to the client's menu.
		if (entity instanceof ServerPlayer player)
			player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new RecipebagUIMenu(id, inventory, hand), entity.getItemInHand(hand).getHoverName()), buf -> buf.writeEnum(hand));
		// SUCCESS is returned on the client too, where no menu is opened, so the use counts as
		// handled on both sides.
		return InteractionResult.SUCCESS;
	}
}
