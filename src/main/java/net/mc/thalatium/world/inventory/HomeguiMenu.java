package net.mc.thalatium.world.inventory;

import net.mc.thalatium.init.ThalatiumModMenus;
import net.mc.thalatium.procedures.BouttonpresserrentrermaisonProcedure;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * What this menu holds is not in the sources, so it has no slots.
 */
public class HomeguiMenu extends AbstractContainerMenu {
	public HomeguiMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		// The extra buffer is left unread; the menu needs nothing from the server to open.
		super(ThalatiumModMenus.HOMEGUI.get(), id);
	}

	@Override
	public boolean stillValid(Player player) {
		// It holds no slots, so staying open has no items at stake.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		return ItemStack.EMPTY;
	}

	/**
	 * Button 0 is the home button of HomeguiScreen: it sends the player back home.
	 */
	@Override
	public boolean clickMenuButton(Player player, int id) {
		// Runs on the server for a client's button click. Any id other than 0 is refused and
		// nothing happens.
		if (id != 0)
			return false;
		BouttonpresserrentrermaisonProcedure.execute(player);
		// true tells the caller the click was handled.
		return true;
	}
}
