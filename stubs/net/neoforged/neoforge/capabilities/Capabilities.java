// Stand-in for NeoForge's Capabilities: the capabilities the mod names.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.energy.IEnergyStorage;
import net.neoforged.neoforge.items.IItemHandler;

public class Capabilities {
	public static class EnergyStorage {
		public static final BlockCapability<IEnergyStorage, Void> BLOCK = new BlockCapability<>(ResourceLocation.parse("neoforge:energy"));
	}

	/**
	 * Unlike NeoForge's ItemHandler, this stub holds only the ITEM capability.
	 */
	public static class ItemHandler {
		public static final ItemCapability<IItemHandler, Void> ITEM = new ItemCapability<>(ResourceLocation.parse("neoforge:item_handler"));
	}
}
