/*
 * Run on a block tick, this can turn the block at the given position into water, depending on the
 * biome's base temperature and a random draw.
 */
package net.mc.thalatium.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class IcebloLorsDeLaMiseAJourDuTickProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      // In a biome above freezing, the block melts into water with a 1 in 10 chance
      if (world.getBiome(BlockPos.containing(x, y, z)).value().getBaseTemperature() * 100.0F > 0.0F) {
         // Bounds are inclusive, so 1 is one of ten outcomes. A base temperature of 0.8 gives 80
         // and passes the check, while -0.5 gives -50 and leaves the block alone.
         double melt = Mth.nextInt(RandomSource.create(), 1, 10);
         if (melt == 1.0) {
            world.setBlock(BlockPos.containing(x, y, z), Blocks.WATER.defaultBlockState(), 3);
         }
      }
   }
}
