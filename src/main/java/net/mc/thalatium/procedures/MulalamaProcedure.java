/*
 * On each call, triggers a neighbor update at this position with a 1-in-50 chance, and removes the
 * block without drops once the FINISHEDLAB game rule is true.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.init.ThalatiumModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MulalamaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Mth.nextInt includes both bounds, so only 1 of the 50 values from 1 to 50 triggers the
		// update.
		double updateRoll = Mth.nextInt(RandomSource.create(), 1, 50);
		if (updateRoll == 1) {
			if (world instanceof Level _level)
				_level.updateNeighborsAt(BlockPos.containing(x, y, z), _level.getBlockState(BlockPos.containing(x, y, z)).getBlock());
		}
		// A level that is not a ServerLevel counts as false, so the block is never destroyed
		// there.
		if ((world instanceof ServerLevel _server ? _server.getGameRules().getBoolean(ThalatiumModGameRules.FINISHEDLAB) : false) == true) {
			world.destroyBlock(BlockPos.containing(x, y, z), false);
		}
	}
}
