// Stand-in for NeoForge's ILevelExtension: block capabilities of a level.
package net.neoforged.neoforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.capabilities.BlockCapability;

public interface ILevelExtension {
	/** No block provides a capability in the stand-in host, so there is none to find. */
	default <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
		return null;
	}
}
