/*
 * Makes the DDGS block spread by one face each call, or clears it once a game rule is on. While
 * DONOTTOUCHORYOURWORLDEXPLODE is false, it writes DDGS into one random neighbour of the position.
 * While the rule is true, it queues the position to become air after a random delay of 1 to 50.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.ThalatiumMod;
import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DdgsLorsDeLaMiseAJourDuTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if ((world instanceof ServerLevel _level && _level.getGameRules().getBoolean(ThalatiumModGameRules.DONOTTOUCHORYOURWORLDEXPLODE)) == false) {
			// There are six inclusive outcomes, each with probability 1/6: 1 up, 2 down, 3 +Z, 4
			// -Z, 5 +X, 6 -X. Whatever the chosen neighbour held is overwritten.
			double neighbour = Mth.nextInt(RandomSource.create(), 1, 6);
			if (neighbour == 1) {
				world.setBlock(BlockPos.containing(x, y + 1, z), ThalatiumModBlocks.DDGS.get().defaultBlockState(), 3);
			}
			if (neighbour == 2) {
				world.setBlock(BlockPos.containing(x, y - 1, z), ThalatiumModBlocks.DDGS.get().defaultBlockState(), 3);
			}
			if (neighbour == 3) {
				world.setBlock(BlockPos.containing(x, y, z + 1), ThalatiumModBlocks.DDGS.get().defaultBlockState(), 3);
			}
			if (neighbour == 4) {
				world.setBlock(BlockPos.containing(x, y, z - 1), ThalatiumModBlocks.DDGS.get().defaultBlockState(), 3);
			}
			if (neighbour == 5) {
				world.setBlock(BlockPos.containing(x + 1, y, z), ThalatiumModBlocks.DDGS.get().defaultBlockState(), 3);
			}
			if (neighbour == 6) {
				world.setBlock(BlockPos.containing(x - 1, y, z), ThalatiumModBlocks.DDGS.get().defaultBlockState(), 3);
			}
		} else if ((world instanceof ServerLevel _level && _level.getGameRules().getBoolean(ThalatiumModGameRules.DONOTTOUCHORYOURWORLDEXPLODE)) == true) {
			// The delay is drawn on each call, so repeated calls before removal can queue several
			// removals of the same position.
			ThalatiumMod.queueServerWork(Mth.nextInt(RandomSource.create(), 1, 50), () -> {
				world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
			});
		}
	}
}
