// Stand-in for NeoForge's ComponentItemHandler: slots kept in a container data component of
// their holder, so they travel with it; every change writes the component again.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;

public class ComponentItemHandler implements IItemHandlerModifiable {
	protected final MutableDataComponentHolder parent;
	protected final DataComponentType<ItemContainerContents> component;
	protected final int size;

	public ComponentItemHandler(MutableDataComponentHolder parent, DataComponentType<ItemContainerContents> component, int size) {
		this.parent = parent;
		this.component = component;
		this.size = size;
	}

	private List<ItemStack> contents() {
		ItemContainerContents contents = parent.get(component);
		List<ItemStack> items = new ArrayList<>(contents == null ? List.of() : contents.items());
		items.addAll(Collections.nCopies(size - items.size(), ItemStack.EMPTY));
		return items;
	}

	@Override
	public int getSlots() {
		return size;
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return contents().get(slot);
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		List<ItemStack> items = contents();
		items.set(slot, stack.copy());
		parent.set(component, new ItemContainerContents(items));
	}

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = getStackInSlot(slot);
		// Only the item is compared here, so stacks whose components differ still merge; NeoForge
		// requires same item and components.
		if (stack.isEmpty() || !isItemValid(slot, stack) || !existing.isEmpty() && existing.getItem() != stack.getItem())
			return stack;
		int inserted = Math.min(stack.getCount(), stack.getMaxStackSize() - existing.getCount());
		if (inserted <= 0)
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(existing.getCount() + inserted));
		return stack.copyWithCount(stack.getCount() - inserted);
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		// Accepts every stack; NeoForge's refuses items that cannot fit inside container items.
		return true;
	}
}
