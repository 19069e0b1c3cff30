/*
 * Grows a vine in two random steps. Each call either places REHA in an empty air space directly
 * above the given position or turns an existing REHA there into FROSTYVINES.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class FrostyvinesLorsDeLaMiseAJourDuTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// nextInt here is inclusive at both ends, so action is 1 or 2.
		double action = Mth.nextInt(RandomSource.create(), 1, 2);
		// Air, cave air and void air all count as empty. Flag 3 updates neighbours and sends the
		// change to clients.
		if (action == 1 && ((world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.AIR || (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.CAVE_AIR || (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == Blocks.VOID_AIR)) {
			world.setBlock(BlockPos.containing(x, y + 1, z), ThalatiumModBlocks.REHA.get().defaultBlockState(), 3);
		}
		// action holds a single value per call, so one call can never both place REHA and turn it
		// into FROSTYVINES.
		if (action == 2 && (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == ThalatiumModBlocks.REHA.get()) {
			world.setBlock(BlockPos.containing(x, y + 1, z), ThalatiumModBlocks.FROSTYVINES.get().defaultBlockState(), 3);
		}
	}
}
