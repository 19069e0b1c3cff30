/*
 * On a server level, sends a dark-red chat message to every player, then plays END_ROD particles
 * at the point in five bursts that spread wider each time. The first burst is immediate and each
 * later one is queued inside the previous callback with a further delay of 10, so the timing of
 * each burst depends on the one before. The spreads are 0, 0.5, 1, 2 and 3, with 200 particles for
 * each sendParticles call.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.ThalatiumMod;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class Aubin00mobQuandLentiteMeurtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// The command source sits at the given point with no entity, and suppressed output hides
		// the command's own feedback, while tellraw still delivers its message to @a.
		if (world instanceof ServerLevel _level)
			_level.getServer().getCommands()
					.performPrefixedCommand(
							new CommandSourceStack(CommandSource.NULL, new Vec3(x, y, z), Vec2.ZERO, _level, 4, "",
									Component.literal(""), _level.getServer(), null).withSuppressedOutput(),
							"/tellraw @a {\"text\":\"Sorry Quillfinch, but I couldn't kill it.\",\"color\":\"dark_red\"}");
		// Zero spread makes all 200 particles start at the exact point, and 0.01 is their speed.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 0, 0, 0, 0.01);
		ThalatiumMod.queueServerWork(10, () -> {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 0.5, 0.5, 0.5, 0.01);
			// Repeating the call doubles this burst to 400 particles at spread 0.5.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 0.5, 0.5, 0.5, 0.01);
			ThalatiumMod.queueServerWork(10, () -> {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 1, 1, 1, 0.01);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 1, 1, 1, 0.01);
				ThalatiumMod.queueServerWork(10, () -> {
					// Third delayed burst: three calls at spread 2 give 600 particles.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 2, 2, 2, 0.01);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 2, 2, 2, 0.01);
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 2, 2, 2, 0.01);
					ThalatiumMod.queueServerWork(10, () -> {
						// Final burst, with ten calls at spread 3 giving 2000 particles, and
						// nothing further is queued after it.
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.END_ROD, x, y, z, 200, 3, 3, 3, 0.01);
					});
				});
			});
		});
	}
}
