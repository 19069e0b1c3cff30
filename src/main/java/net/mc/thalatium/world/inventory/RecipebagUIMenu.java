/*
 * Both sides build this menu over the bag stack held in one hand. The server gets the hand from
 * RecipeBagItem.use; the client reads it from the buffer. Indices 0–19 are the bag's handler
 * slots, 20–46 the main inventory and 47–55 the hotbar. quickMoveStack depends on that split at
 * BAG_SLOTS.
 */
package net.mc.thalatium.world.inventory;

import net.mc.thalatium.init.ThalatiumModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The bag's 20 slots, from the held bag's item handler, above the player's inventory.
 */
public class RecipebagUIMenu extends AbstractContainerMenu {
	/**
	 * Must equal the slot count of the bag's item handler; every bag slot index from 0 to 19 is
	 * wrapped.
	 */
	private static final int BAG_SLOTS = 20;

	public RecipebagUIMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// Reads the hand that RecipeBagItem wrote, so the client wraps the same held stack as the
		// server.
		this(id, inv, extraData.readEnum(InteractionHand.class));
	}

	public RecipebagUIMenu(int id, Inventory inv, InteractionHand hand) {
		super(ThalatiumModMenus.RECIPEBAG_UI.get(), id);
		var bag = inv.player.getItemInHand(hand).getCapability(Capabilities.ItemHandler.ITEM);
		// Four rows of five, 18 pixels apart. Slot 7 has column 2 and row 1, so it is drawn at x
		// 44, y 36.
		for (int si = 0; si < BAG_SLOTS; ++si)
			this.addSlot(new SlotItemHandler(bag, si, 8 + (si % 5) * 18, 18 + (si / 5) * 18));
		// Inventory indices 9 to 35 form three rows at y 102, 120 and 138; index si + (sj + 1) * 9
		// skips the hotbar's 0 to 8.
		for (int sj = 0; sj < 3; ++sj)
			for (int si = 0; si < 9; ++si)
				this.addSlot(new Slot(inv, si + (sj + 1) * 9, 8 + si * 18, 102 + sj * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 160));
	}

	@Override
	public boolean stillValid(Player player) {
		return true;
	}

	/**
	 * Shift-click moves a stack from the bag to the inventory, or from the inventory to the bag.
	 */
	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem())
			return ItemStack.EMPTY;
		ItemStack moving = slot.getItem();
		ItemStack original = moving.copy();
		// Bag slots go to the player slots, filled from the end, so the hotbar comes first. Player
		// slots go into the bag from its first slot. If nothing fits, the click stops.
		boolean moved = index < BAG_SLOTS ? this.moveItemStackTo(moving, BAG_SLOTS, this.slots.size(), true) : this.moveItemStackTo(moving, 0, BAG_SLOTS, false);
		if (!moved)
			return ItemStack.EMPTY;
		// Writing the slot back stores the remainder, or clears the slot, so the change reaches
		// the bag's handler.
		slot.set(moving.isEmpty() ? ItemStack.EMPTY : moving);
		return original;
	}
}
