// Stand-in for Minecraft's AbstractContainerMenu: its type, id and slots, and moving stacks
// between slots (every change is written back through Slot.set).
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	private final MenuType<?> menuType;
	public final int containerId;

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	public abstract ItemStack quickMoveStack(Player player, int index);

	public abstract boolean stillValid(Player player);

	public boolean clickMenuButton(Player player, int id) {
		return false;
	}

	/** Merges stack into the slots from start to end, first onto the same item, then into empty slots; stack keeps what did not fit. */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2; pass++) {
			for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverse ? end - 1 - k : start + k);
				ItemStack target = slot.getItem();
				// Matches on the item alone; Minecraft also needs equal components before merging
				// stacks.
				boolean fits = pass == 0 ? !target.isEmpty() && target.getItem() == stack.getItem() : target.isEmpty();
				int count = Math.min(stack.getCount(), stack.getMaxStackSize() - target.getCount());
				if (!fits || count <= 0 || !slot.mayPlace(stack))
					continue;
				slot.set(stack.copyWithCount(target.getCount() + count));
				stack.shrink(count);
				moved = true;
			}
		}
		return moved;
	}
}
