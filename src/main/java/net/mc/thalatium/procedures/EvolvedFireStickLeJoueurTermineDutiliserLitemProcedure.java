/*
 * Handles the end of using a fire-stick item. It puts the item on cooldown for a player, takes one
 * point of durability and schedules four waves of eight large fireballs that drop around the use
 * position. Each wave is queued with ThalatiumMod.queueServerWork at a delay of 10 and queues the
 * next wave from inside its own task, so the waves fire at 10, 20, 30 and 40 after the call, 32
 * fireballs in all. Every fireball is built through initProjectileProperties, placed 5 blocks
 * above y and 3 to 6 blocks out in x and z, then shot almost straight down. The lambdas capture x,
 * y, z and entity, so later waves still fall around the original spot even if the entity moves.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.ThalatiumMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class EvolvedFireStickLeJoueurTermineDutiliserLitemProcedure {
	/**
	 * x, y and z are the use position and entity is the user, which becomes the owner of every
	 * fireball spawned by the waves below.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity ends the call before anything happens, so there is no cooldown, no
		// fireballs and no durability loss.
		if (entity == null)
			return;
		// Only players get a cooldown. 1200 ticks is 60 seconds at the normal 20 ticks per second.
		// It is applied on whichever side runs this call, before any ServerLevel check.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 1200);
		// This call only queues the task and returns. The durability loss further down therefore
		// happens immediately, before the first wave fires.
		ThalatiumMod.queueServerWork(10, () -> {
			{
				// Each of the eight blocks repeats the ServerLevel check, so on a client level the
				// queued task runs but spawns nothing.
				if (world instanceof ServerLevel projectileLevel) {
					// Passing Vec3.ZERO means initProjectileProperties only sets the owner.
					// The motion comes from the shoot call below.
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// Mth.nextDouble(random, 3, 6) returns a value from 3 up to 6, so this
					// fireball starts 3 to 6 blocks toward +z at a height 5 above the use point.
					// For example, z = 100 and a draw of 4.5 give 104.5. A fresh RandomSource is
					// created for every draw.
					_entityToSpawn.setPos(x, (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
					// shoot normalizes the direction (1, -90, 1). Its length is about 90.01, which
					// gives roughly (0.011, -0.9999, 0.011): nearly straight down with a slight
					// lean toward +x and +z. Speed is 1, and an inaccuracy of 5 adds random spread
					// to that direction.
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					// Owner, position and motion are all set before the entity joins the level, so
					// it appears already moving from its start point.
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// Same as the +z block, but the offset is subtracted, so this fireball starts
					// 3 to 6 blocks toward -z.
					_entityToSpawn.setPos(x, (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// This block and the next spawn along the x axis only. The two blocks before
					// cover +z and -z, so the first four blocks of each wave cover the four axis
					// directions.
					_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				// The last four blocks of each wave cover the diagonals. Each of them calls
				// nextDouble twice, so the x and z offsets are drawn separately. Draws of 3.2 and
				// 5.9 put this one at (x + 3.2, y + 5, z + 5.9), which is not on an exact 45
				// degree line.
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// This block and the two after it use the other sign pairs: +x with -z, then
					// -x with +z, then -x with -z. Each wave therefore uses each diagonal once.
					_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			{
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
					_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
					_entityToSpawn.shoot(1, -90, 1, 1, 5);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
			}
			// Second wave, queued from inside the first wave's task, so it runs 10 after the first
			// wave and 20 after the call. Its eight blocks repeat the first wave's offsets with
			// fresh random draws.
			ThalatiumMod.queueServerWork(10, () -> {
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos(x, (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos(x, (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				{
					if (world instanceof ServerLevel projectileLevel) {
						Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
						_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
						_entityToSpawn.shoot(1, -90, 1, 1, 5);
						projectileLevel.addFreshEntity(_entityToSpawn);
					}
				}
				// Third wave, queued from the second wave's task, so it runs 30 after the call.
				ThalatiumMod.queueServerWork(10, () -> {
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x, (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x, (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					{
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
							_entityToSpawn.shoot(1, -90, 1, 1, 5);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
					}
					// Fourth and last wave, 40 after the call. It queues nothing further, so the
					// chain ends here.
					ThalatiumMod.queueServerWork(10, () -> {
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								// The coordinates here are still the ones captured at the original
								// call, not the entity's current position.
								_entityToSpawn.setPos(x, (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos(x, (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), z);
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z + Mth.nextDouble(RandomSource.create(), 3, 6)));
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
						{
							if (world instanceof ServerLevel projectileLevel) {
								Projectile _entityToSpawn = initProjectileProperties(new LargeFireball(EntityType.FIREBALL, projectileLevel), entity, Vec3.ZERO);
								_entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 6)), (y + 5), (z - Mth.nextDouble(RandomSource.create(), 3, 6)));
								_entityToSpawn.shoot(1, -90, 1, 1, 5);
								projectileLevel.addFreshEntity(_entityToSpawn);
							}
						}
					});
				});
			});
		});
		// Durability is taken only on a server level and only once per use, no matter how many
		// fireballs spawn or hit.
		if (world instanceof ServerLevel _level) {
			// Applies one point of damage. The empty callback is what hurtAndBreak runs when the
			// stack breaks, so a break needs no extra handling here.
			itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
			});
		}
	}

	/**
	 * Sets the shooter as owner of the projectile and returns the same instance, so spawning code
	 * can create and configure it in one expression.
	 */
	private static Projectile initProjectileProperties(Projectile entityToSpawn, Entity shooter, Vec3 acceleration) {
		entityToSpawn.setOwner(shooter);
		// The check uses Vec3.ZERO.equals, so only an exact (0, 0, 0) vector skips this branch.
		// Any other value replaces the current motion outright.
		if (!Vec3.ZERO.equals(acceleration)) {
			entityToSpawn.setDeltaMovement(acceleration);
			// Flags the motion as changed so the new velocity is sent to clients.
			entityToSpawn.hasImpulse = true;
		}
		return entityToSpawn;
	}
}
