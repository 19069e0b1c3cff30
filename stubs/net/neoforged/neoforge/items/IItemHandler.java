// Stand-in for NeoForge's IItemHandler: numbered slots that stacks are read from and inserted into.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	int getSlots();

	ItemStack getStackInSlot(int slot);

	/** Returns what was not inserted. */
	ItemStack insertItem(int slot, ItemStack stack, boolean simulate);

	boolean isItemValid(int slot, ItemStack stack);
}
