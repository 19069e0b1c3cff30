/*
 * Drops a timed barrage of projectiles from 20 blocks above a fixed position and puts a player
 * user's item on a long cooldown. execute applies the cooldown and queues the first wave through
 * ThalatiumMod.queueServerWork. Each wave's task spawns eight projectiles in a ring 3 to 10 blocks
 * out and then, in every wave but the last, queues the next one, so the ten waves run strictly one
 * after another. The lambdas share only the captured arguments, so the drop point stays where
 * execute was called. Every spawn goes through initProjectileProperties to get its owner.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.ThalatiumMod;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static code and no fields, so all state of a running barrage lives in the values the
 * queued lambdas capture; barrages started by separate execute calls run side by side without
 * touching each other.
 */
public class AbyssalstiProcedure {
	/**
	 * x, y and z fix the centre of the barrage for its whole run, entity becomes the owner of
	 * every projectile and, when it is a player, the holder of the cooldown, and itemstack is used
	 * only for that cooldown. The method returns at once and all spawning happens later in queued
	 * tasks; nothing here keeps a handle that could cancel them once queued.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// A null entity aborts before anything is queued, which also guarantees that the owner
		// later passed to initProjectileProperties is never null.
		if (entity == null)
			return;
		// Only players get a cooldown; any other entity passed in still triggers the full barrage
		// with no cooldown at all. The 3000 is in game ticks, so at the usual 20 ticks per second
		// the item is blocked for 150 seconds.
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown(itemstack, 3000);
		// Ten waves, 10 ticks apart, alternating dragon fireballs and wither skulls falling around the position
		{
			// First wave, queued with a delay of 10, so nothing spawns during this call. Later
			// waves are queued from inside the previous wave's task rather than all at once here,
			// so the delays add up: wave n runs n delays after execute, and a wave is only
			// scheduled once the one before it has actually run.
			ThalatiumMod.queueServerWork(10, () -> {
				// Spawning needs a ServerLevel; on any other LevelAccessor this block and its
				// seven siblings do nothing, yet the queue call at the end of the wave still runs,
				// so a chain of empty waves carries on to the tenth. The pattern variable is
				// scoped to its if, which is why the test is repeated for each projectile.
				if (world instanceof ServerLevel projectileLevel) {
					// The fireball is created bare and passed through initProjectileProperties for
					// its owner; Vec3.ZERO makes the helper leave motion alone, so the shoot call
					// two lines down is what sets the velocity.
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// Axis spawn on the +z side: Mth.nextDouble returns the minimum plus a random
					// fraction of the span, so the offset lies in [3, 10); a fraction of 0.5 gives
					// 3 + 0.5 × 7 = 6.5 and a spawn at (x, y + 20, z + 6.5). A fresh RandomSource
					// is created for every offset, so each draw is independent of all others.
					_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
					// shoot normalises the direction (1, -90, 1), whose length is √8102 ≈ 90.01,
					// to about (0.0111, -0.9999, 0.0111) and scales it by the speed 2, giving a
					// motion of roughly (0.022, -2.0, 0.022) blocks per tick: almost straight down
					// with a slight drift toward +x and +z. The inaccuracy of 0 adds no random
					// spread, so every projectile in every wave starts with this same motion.
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					// Added only after owner, position and motion are set, so the projectile joins
					// the level already at its start point and already moving.
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// Mirror of the previous spawn on the -z side: the drawn offset is subtracted,
					// so a draw of 6.5 puts this fireball at (x, y + 20, z - 6.5).
					_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// The +x and -x spawns swap the axis: the offset moves x while z stays at the
					// centre, so the first four spawns of a wave form a plus shape whose arms each
					// reach 3 to 10 blocks out.
					_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// Diagonal spawns draw two independent offsets, one per axis, so the point
					// lands anywhere in a 7 by 7 square in the +x/+z quadrant rather than on the
					// exact diagonal. Its horizontal distance from the centre runs from √(3² + 3²)
					// ≈ 4.24 up to just under √(10² + 10²) ≈ 14.14; draws of 4 and 9, for example,
					// give (x + 4, y + 20, z + 9), about 9.85 blocks out.
					_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// The +x/-z quadrant; with independent draws of, say, 7.2 and 3.1 this
					// fireball starts at (x + 7.2, y + 20, z - 3.1).
					_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// The -x/+z quadrant; together with the other three diagonal spawns, each wave
					// puts exactly one projectile in each quadrant.
					_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				if (world instanceof ServerLevel projectileLevel) {
					Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
					// Last of the eight fireballs in this wave, in the -x/-z quadrant; after it
					// the only remaining step of the wave is queuing the next one.
					_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
					_entityToSpawn.shoot(1, (-90), 1, 2, 0);
					projectileLevel.addFreshEntity(_entityToSpawn);
				}
				{
					// Second wave, queued from inside the first wave's task after all eight
					// fireballs are in the level, so it runs one further delay of 10 later. It
					// repeats the same eight spawn patterns with wither skulls; the offsets are
					// drawn afresh, so the skulls are not tied to the points the fireballs used.
					ThalatiumMod.queueServerWork(10, () -> {
						if (world instanceof ServerLevel projectileLevel) {
							// Same construction as the fireballs with only the entity type
							// swapped: a bare WitherSkull gets its owner from the helper and its
							// motion from shoot.
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							// Wither skulls follow the same offset rules; a draw of exactly 3.0
							// here would put this skull at (x, y + 20, z + 3.0), the closest any
							// axis spawn can get to the centre column.
							_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						if (world instanceof ServerLevel projectileLevel) {
							Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
							_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
							_entityToSpawn.shoot(1, (-90), 1, 2, 0);
							projectileLevel.addFreshEntity(_entityToSpawn);
						}
						{
							// Third wave, fireballs again: the type alternates with each level of
							// nesting, so odd waves drop fireballs and even waves drop wither
							// skulls.
							ThalatiumMod.queueServerWork(10, () -> {
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									// Each spawn still reads the x, y and z captured when execute
									// ran, so even three delays in, the ring is centred on the
									// original spot and not on wherever the entity has moved
									// since.
									_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								if (world instanceof ServerLevel projectileLevel) {
									Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
									_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
									_entityToSpawn.shoot(1, (-90), 1, 2, 0);
									projectileLevel.addFreshEntity(_entityToSpawn);
								}
								{
									// Fourth wave, wither skulls. The owner is the same entity
									// reference captured at the start, reused here without
									// repeating the null test from the top of execute.
									ThalatiumMod.queueServerWork(10, () -> {
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										if (world instanceof ServerLevel projectileLevel) {
											Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
											_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
											_entityToSpawn.shoot(1, (-90), 1, 2, 0);
											projectileLevel.addFreshEntity(_entityToSpawn);
										}
										// Fifth wave, fireballs. From here the queue call is no
										// longer wrapped in its own brace block, which changes
										// nothing about when it runs: it is still the last
										// statement of the fourth wave's task.
										ThalatiumMod.queueServerWork(10, () -> {
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												// Because every offset is at least 3, no projectile
												// in any wave spawns directly above the centre
												// column; the nearest points are the axis spawns 3
												// blocks out.
												_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											if (world instanceof ServerLevel projectileLevel) {
												Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
												_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
												_entityToSpawn.shoot(1, (-90), 1, 2, 0);
												projectileLevel.addFreshEntity(_entityToSpawn);
											}
											{
												// Sixth wave, wither skulls, running six delays
												// after execute.
												ThalatiumMod.queueServerWork(10, () -> {
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													if (world instanceof ServerLevel projectileLevel) {
														Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
														_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
														_entityToSpawn.shoot(1, (-90), 1, 2, 0);
														projectileLevel.addFreshEntity(_entityToSpawn);
													}
													// Seventh wave, fireballs. By the end of this wave
													// 56 projectiles have been spawned, eight per wave,
													// provided the level is a ServerLevel.
													ThalatiumMod.queueServerWork(10, () -> {
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														if (world instanceof ServerLevel projectileLevel) {
															Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
															_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
															_entityToSpawn.shoot(1, (-90), 1, 2, 0);
															projectileLevel.addFreshEntity(_entityToSpawn);
														}
														// Eighth wave, wither skulls, nested one level below
														// the seventh wave's task.
														ThalatiumMod.queueServerWork(10, () -> {
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																// Independent draws mean the four diagonal points of
																// a wave need not mirror each other: (x + 9.1, z +
																// 3.4) here can pair with (x - 3.8, z - 8.6) in the
																// opposite quadrant.
																_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															if (world instanceof ServerLevel projectileLevel) {
																Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																projectileLevel.addFreshEntity(_entityToSpawn);
															}
															// Ninth wave and the last one with fireballs, so the
															// barrage drops 40 fireballs in total across waves
															// 1, 3, 5, 7 and 9.
															ThalatiumMod.queueServerWork(10, () -> {
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																if (world instanceof ServerLevel projectileLevel) {
																	Projectile _entityToSpawn = initProjectileProperties(new DragonFireball(EntityType.DRAGON_FIREBALL, projectileLevel), entity, Vec3.ZERO);
																	_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																	_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																	projectileLevel.addFreshEntity(_entityToSpawn);
																}
																// Tenth and final wave, wither skulls, making 40
																// skulls across the even waves. Unlike every earlier
																// wave, its task ends without queuing another, which
																// is what stops the chain after 80 projectiles.
																ThalatiumMod.queueServerWork(10, () -> {
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x, y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x, y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z);
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x + Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z + Mth.nextDouble(RandomSource.create(), 3, 10));
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																	if (world instanceof ServerLevel projectileLevel) {
																		Projectile _entityToSpawn = initProjectileProperties(new WitherSkull(EntityType.WITHER_SKULL, projectileLevel), entity, Vec3.ZERO);
																		// Final spawn of the whole barrage; the lambda
																		// closes right after it with no further queue call.
																		_entityToSpawn.setPos(x - Mth.nextDouble(RandomSource.create(), 3, 10), y + 20, z - Mth.nextDouble(RandomSource.create(), 3, 10));
																		_entityToSpawn.shoot(1, (-90), 1, 2, 0);
																		projectileLevel.addFreshEntity(_entityToSpawn);
																	}
																});
															});
														});
													});
												});
											}
										});
									});
								}
							});
						}
					});
				}
			});
		}
	}

	/**
	 * Shared setup for every spawned projectile: it changes and returns the same instance, so the
	 * call can wrap the constructor inline. acceleration works as an optional starting velocity,
	 * applied only when it differs from Vec3.ZERO.
	 */
	private static Projectile initProjectileProperties(Projectile entityToSpawn, Entity shooter, Vec3 acceleration) {
		// Records the shooter as the projectile's owner, so the projectile refers back to the
		// entity that started the procedure; the calls in execute always pass a non-null entity.
		entityToSpawn.setOwner(shooter);
		// With Vec3.ZERO, as every call in execute passes, this block is skipped and the
		// projectile keeps whatever motion it already had until shoot sets it.
		if (!Vec3.ZERO.equals(acceleration)) {
			entityToSpawn.setDeltaMovement(acceleration);
			// Flags hasImpulse together with the new motion so the velocity change is marked as a
			// fresh push on the entity.
			entityToSpawn.hasImpulse = true;
		}
		// Returning the argument lets execute write the helper call around the constructor and
		// keep the result typed as a Projectile for the setPos and shoot calls that follow.
		return entityToSpawn;
	}
}
