/*
 * Spawns an experience orb worth 1 point at the given position, and does nothing unless the world
 * is a server level.
 */
package net.mc.thalatium.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.level.LevelAccessor;

public class CelestialThalasiumPickaxeQuandLeBlocEstDetruitAvecLoutilProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		if (world instanceof ServerLevel _level)
			_level.addFreshEntity(new ExperienceOrb(_level, x, y, z, 1));
	}
}
