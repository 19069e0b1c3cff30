/*
 * Gives an item a 20-slot inventory stored in the CONTAINER data component of the holder passed to
 * the constructor. Insertion refuses the recipe bag item itself, and slot reads hand out copies. A
 * static toss listener closes an open RecipebagUIMenu when its player drops a recipe bag.
 */
package net.mc.thalatium.item.inventory;

import javax.annotation.Nonnull;

import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.world.inventory.RecipebagUIMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;

/**
 * The annotation registers the static onItemDropped listener on the event bus, separately from any
 * handler instance.
 */
@EventBusSubscriber
public class RecipeBagInventoryCapability extends ComponentItemHandler {
    @SubscribeEvent
    public static void onItemDropped(ItemTossEvent event) {
        // Compares the tossed entity's item, so any recipe bag toss closes the menu, not only the
        // bag whose menu is open.
        if (event.getEntity().getItem().getItem() == ThalatiumModItems.RECIPE_BAG.get()) {
            Player player = event.getPlayer();
            if (player.containerMenu instanceof RecipebagUIMenu) {
                player.closeContainer();
            }
        }
    }

    public RecipeBagInventoryCapability(MutableDataComponentHolder parent) {
        // 20 is the slot count, so valid slot indices run from 0 to 19.
        super(parent, DataComponents.CONTAINER, 20);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return (stack.getItem() != ThalatiumModItems.RECIPE_BAG.get()); // prevent recursively adding the same bag
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        // Callers get a copy, so changing the returned stack does not alter the one the parent
        // handler returned.
        return super.getStackInSlot(slot).copy();
    }
}
