/*
 * Has a 1-in-20 chance per call of a power-5 mob-caused explosion at the given point, on the
 * server only.
 */
package net.mc.thalatium.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class Aubin00mobQuandLentiteEstBlesseeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Both bounds are inclusive, so a roll of 1 has probability 1/20.
		double explosionRoll = Mth.nextInt(RandomSource.create(), 1, 20);
		if (explosionRoll == 1) {
			if (world instanceof Level _level && !_level.isClientSide())
				_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.MOB);
		}
	}
}
