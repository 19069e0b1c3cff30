package net.mc.thalatium.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

/**
 * The egg cracks under whoever steps on it: the block is destroyed without drops.
 */
public class FisheggQuandUneEntiteTombeSurLeBlocProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// containing floors each coordinate, e.g. y 64.9 gives block 64 and x -0.5 gives -1. false
		// means the egg drops nothing.
		world.destroyBlock(BlockPos.containing(x, y, z), false);
	}
}
