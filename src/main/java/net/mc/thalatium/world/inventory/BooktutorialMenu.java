/*
 * Slotless menu of the BOOKTUTORIAL type, built from the window id alone; the inventory and the
 * buffer go unused.
 */
package net.mc.thalatium.world.inventory;

import net.mc.thalatium.init.ThalatiumModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * What this menu holds is not in the sources, so it has no slots.
 */
public class BooktutorialMenu extends AbstractContainerMenu {
	public BooktutorialMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(ThalatiumModMenus.BOOKTUTORIAL.get(), id);
	}

	@Override
	public boolean stillValid(Player player) {
		// Always valid, so only the player or other code closes it.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}
}
