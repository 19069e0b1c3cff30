/*
 * Tests the recipe bag item. Using it opens a menu of 20 bag slots followed by the player's 36
 * slots, on the server and then on the client from the packet sent. The bag's contents are kept in
 * the used stack's CONTAINER data component, and the same contents are read back through the
 * item-handler capability. Further tests check that the handler refuses bags and hands out copies,
 * that shift-click moves stacks between bag and inventory, and that tossing the bag closes only
 * its own menu.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mc.thalatium.client.gui.RecipebagUIScreen;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.init.ThalatiumModMenus;
import net.mc.thalatium.item.inventory.RecipeBagInventoryCapability;
import net.mc.thalatium.world.inventory.RecipebagUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.IItemHandler;

class RecipeBagTest {
	@Test
	void usingTheBagFromTheOffHandOpensItsMenuOnBothSidesOverTwentySlotsKeptInThatStack() {
		StandInWorld world = new StandInWorld();
		ItemStack bag = new ItemStack(ThalatiumModItems.RECIPE_BAG.get());
		ItemStack mainHandBag = new ItemStack(ThalatiumModItems.RECIPE_BAG.get());
		world.player.setItemInHand(InteractionHand.OFF_HAND, bag);
		world.player.setItemInHand(InteractionHand.MAIN_HAND, mainHandBag);
		assertEquals(InteractionResult.SUCCESS, bag.getItem().use(world.overworld, world.player, InteractionHand.OFF_HAND));
		assertInstanceOf(RecipebagUIMenu.class, world.player.containerMenu);
		// The client makes its own menu and screen from what the server sent.
		Minecraft.getInstance().player = world.player;
		// The first packet sent to the player is the open-screen packet. The client connection
		// builds the menu and screen from it.
		Minecraft.getInstance().getConnection().handleOpenScreen((ClientboundOpenScreenPacket) world.player.connection.sent.get(0));
		RecipebagUIMenu menu = assertInstanceOf(RecipebagUIScreen.class, Minecraft.getInstance().screen).getMenu();
		assertSame(world.player.containerMenu, menu);
		assertSame(ThalatiumModMenus.RECIPEBAG_UI.get(), menu.getType());
		// 20 bag slots plus 36 player slots (27 inventory and 9 hotbar).
		assertEquals(20 + 36, menu.slots.size());
		// Slot 19 is the last bag slot. Writing to it through the menu ends up at index 19 of the
		// bag's CONTAINER component.
		menu.slots.get(19).set(new ItemStack(ThalatiumModItems.ICEBALL.get(), 5));
		ItemStack kept = bag.get(DataComponents.CONTAINER).items().get(19);
		assertSame(ThalatiumModItems.ICEBALL.get(), kept.getItem());
		assertEquals(5, kept.getCount());
		assertNull(mainHandBag.get(DataComponents.CONTAINER));
		// A copy of the stack still shows 20 slots with the 5 iceballs, so the contents travel
		// with the component.
		IItemHandler carried = bag.copy().getCapability(Capabilities.ItemHandler.ITEM);
		assertEquals(20, carried.getSlots());
		assertEquals(5, carried.getStackInSlot(19).getCount());
	}

	@Test
	void theBagsItemHandlerRefusesAnotherBagAndHandsOutCopies() {
		// The world is built only for its mod loading; it is not used afterwards.
		new StandInWorld();
		ItemStack bag = new ItemStack(ThalatiumModItems.RECIPE_BAG.get());
		IItemHandler handler = assertInstanceOf(RecipeBagInventoryCapability.class, bag.getCapability(Capabilities.ItemHandler.ITEM));
		ItemStack otherBag = new ItemStack(ThalatiumModItems.RECIPE_BAG.get());
		// Another bag is refused: it is not valid, the whole stack of 1 comes back from insert,
		// and the slot stays empty.
		assertFalse(handler.isItemValid(0, otherBag));
		assertEquals(1, handler.insertItem(0, otherBag, false).getCount());
		assertTrue(handler.getStackInSlot(0).isEmpty());
		assertTrue(handler.insertItem(0, new ItemStack(ThalatiumModItems.ICEBALL.get(), 3), false).isEmpty());
		// Shrinking the returned stack leaves the stored count at 3, so getStackInSlot hands out a
		// copy.
		handler.getStackInSlot(0).shrink(3);
		assertEquals(3, handler.getStackInSlot(0).getCount());
	}

	@Test
	void shiftClickMovesAStackIntoTheUsedHandsBagAndBackButNeverABag() {
		StandInWorld world = new StandInWorld();
		ItemStack bag = new ItemStack(ThalatiumModItems.RECIPE_BAG.get());
		world.player.setItemInHand(InteractionHand.OFF_HAND, bag);
		Inventory inventory = world.player.getInventory();
		inventory.setItem(9, new ItemStack(ThalatiumModItems.ICEBALL.get(), 7));
		inventory.setItem(10, new ItemStack(ThalatiumModItems.RECIPE_BAG.get()));
		bag.getItem().use(world.overworld, world.player, InteractionHand.OFF_HAND);
		AbstractContainerMenu menu = world.player.containerMenu;
		IItemHandler contents = bag.getCapability(Capabilities.ItemHandler.ITEM);
		// Menu slots 20 to 46 are the inventory's slots 9 to 35, and 47 to 55 the hotbar.
		assertEquals(7, menu.quickMoveStack(world.player, 20).getCount());
		assertTrue(inventory.getItem(9).isEmpty());
		assertEquals(7, contents.getStackInSlot(0).getCount());
		// Menu slot 21 (inventory slot 10) holds the bag, so nothing moves: the result is empty,
		// the bag stays put and bag slot 1 stays empty.
		assertTrue(menu.quickMoveStack(world.player, 21).isEmpty());
		assertSame(ThalatiumModItems.RECIPE_BAG.get(), inventory.getItem(10).getItem());
		assertTrue(contents.getStackInSlot(1).isEmpty());
		// Moving bag slot 0 back sends the 7 iceballs to hotbar slot 8.
		assertEquals(7, menu.quickMoveStack(world.player, 0).getCount());
		assertTrue(contents.getStackInSlot(0).isEmpty());
		assertSame(ThalatiumModItems.ICEBALL.get(), inventory.getItem(8).getItem());
		assertEquals(7, inventory.getItem(8).getCount());
	}

	@Test
	void tossingTheBagClosesItsOpenMenuButNothingElse() {
		StandInWorld world = new StandInWorld();
		ItemStack bag = new ItemStack(ThalatiumModItems.RECIPE_BAG.get());
		world.player.setItemInHand(InteractionHand.MAIN_HAND, bag);
		bag.getItem().use(world.overworld, world.player, InteractionHand.MAIN_HAND);
		toss(world, new ItemStack(ThalatiumModItems.ICEBALL.get()));
		assertInstanceOf(RecipebagUIMenu.class, world.player.containerMenu);
		toss(world, bag);
		assertSame(world.player.inventoryMenu, world.player.containerMenu);
		// With another menu open, tossing the bag leaves that menu alone.
		world.player.openMenu(new SimpleMenuProvider((id, inventory, player) -> ThalatiumModMenus.HOMEGUI.get().create(id, inventory), Component.literal("home")));
		AbstractContainerMenu home = world.player.containerMenu;
		toss(world, bag);
		assertSame(home, world.player.containerMenu);
	}

	/**
	 * Posts an ItemTossEvent on the NeoForge bus for an item entity at the player's position
	 * holding the stack, so registered listeners react as they would to a real toss.
	 */
	private static void toss(StandInWorld world, ItemStack stack) {
		NeoForge.EVENT_BUS.post(new ItemTossEvent(new ItemEntity(world.overworld, world.player.getX(), world.player.getY(), world.player.getZ(), stack), world.player));
	}
}
