/*
 * Drops a timed barrage of large fireballs around a fixed point when execute is called with a
 * level, coordinates, the triggering entity and an item stack. execute first puts the item on a
 * 3000-tick cooldown if the entity is a player. It then queues a chain of callbacks in which each
 * callback spawns one ring of eight fireballs and only afterwards queues the next, giving thirteen
 * rings in all. Every fireball is built the same way: created in the server level, given its owner
 * through initProjectileProperties, placed 20 blocks above the point at a random 3-to-10-block
 * offset, and launched almost straight down at speed 2. The coordinates, level and entity are
 * captured once at call time and reused by every later ring.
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

/**
 * Holds no fields, so nothing is shared between calls; everything the barrage needs travels as
 * values captured by the queued lambdas. Two overlapping calls for different entities or positions
 * each carry their own centre, level and owner through their own chain of callbacks.
 */
public class AlabalkbalalaProcedure {
    /**
     * Returns as soon as the cooldown is set and the first ring is queued, long before any
     * fireball exists. The level type is tested inside each callback rather than here, so on a
     * level that is not a ServerLevel all thirteen callbacks still run but spawn nothing. x, y and
     * z are the centre of the barrage, entity becomes the owner of every fireball, and itemstack
     * is used only for the cooldown.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        // A null entity ends the call before the cooldown is set and before anything is queued, so
        // no fireball is spawned. Past this point every fireball's owner is this non-null
        // reference.
        if((entity == null))
            return;
        // Only players get the cooldown; any other kind of entity triggers the full barrage with
        // no cooldown at all. 3000 ticks is 150 seconds at the usual 20 ticks per second, far
        // longer than the barrage, which ends about 130 ticks after this call. The cooldown is set
        // before the level is checked, so it still applies when no fireball ends up spawning.
        if(entity instanceof Player _plr)
            _plr.getCooldowns().addCooldown(itemstack, 3000);
        // Thirteen waves, 10 ticks apart, each dropping eight fireballs from 20 blocks above around the position
        ThalatiumMod.queueServerWork(10, () -> {
            // The level is checked again for every fireball rather than once per ring. On a level
            // that is not a ServerLevel each of these blocks is skipped, so the ring spawns
            // nothing but still goes on to queue the next ring.
            if (world instanceof ServerLevel _level) {
                // Each fireball is a new LargeFireball of type EntityType.FIREBALL bound to this
                // level. It is not part of the world until addFreshEntity below, so the setup
                // calls in between act on an entity that has not been added yet.
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                // Sets the owner to the triggering entity. The Vec3.ZERO argument makes
                // initProjectileProperties leave the motion alone, and any motion it did set would
                // be replaced by the shoot call two lines down, because shoot writes the delta
                // movement itself. Keep this call before addFreshEntity so the owner is already
                // set when the fireball enters the level.
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the straight +z member of the ring: x stays at the centre and z moves by
                // a fresh random offset from Mth.nextDouble, which lies between 3 and 10. For
                // example, a draw of 6.5 places the fireball at (x, y + 20, z + 6.5). A new
                // RandomSource is created for every offset drawn in this method.
                _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                // The first three arguments are a direction vector: (1, -90, 1) has length √8102 ≈
                // 90.01, so the normalised direction is about (0.011, -0.9999, 0.011). Speed 2
                // turns this into a delta movement of about (0.022, -2.0, 0.022) per tick.
                // Inaccuracy 0 removes the random spread, so every fireball starts on the same
                // heading, drifting 1/90 of its drop along each of +x and +z, about 0.22 blocks
                // over a straight 20-block fall.
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                // Adds the prepared fireball to the server level. From here on it moves and
                // collides by itself, and nothing in this class keeps a reference to it.
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the -z member, the mirror of the block above with its own independent
                // draw. The +z and -z fireballs of one ring are therefore usually at different
                // distances, for example z + 6.5 and z - 3.2.
                _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the +x member: the offset moves to the x axis and z stays at the centre.
                // Each of the four axis-aligned fireballs is 3 to 10 blocks from the centre
                // column, so none starts directly above the point itself.
                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the -x member; the draw is subtracted, giving a spawn x between x - 10
                // and x - 3 while z stays exactly at the centre.
                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the first diagonal member, in the +x,+z quadrant. The two offsets are
                // drawn separately, so the point is usually not on the 45° line: draws of 4.5 and
                // 8 give (x + 4.5, y + 20, z + 8), about 9.2 blocks from the centre. The
                // horizontal distance of a diagonal member ranges from √18 ≈ 4.24 up to just under
                // √200 ≈ 14.1.
                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the +x,-z quadrant, with the x offset added and the z offset subtracted.
                // Each offset lies in 3..10, so the fireball lands in a 7-by-7 square whose
                // nearest corner is 3 blocks out on both axes.
                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the -x,+z quadrant: the same construction as the diagonal blocks above
                // with the signs swapped, again using two separate draws.
                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            if (world instanceof ServerLevel _level) {
                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                // This is the -x,-z quadrant, the eighth and last fireball of ring one. Within a
                // ring the order is always the four axis directions (+z, -z, +x, -x) followed by
                // the four quadrants.
                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                _level.addFreshEntity(_entityToSpawn);
            }
            // Ring two is queued only after all eight ring-one fireballs are in the level. If any
            // spawn step above threw, this line would never be reached and every later ring would
            // be lost with it. With the delays adding up, ring two runs 20 ticks after execute.
            ThalatiumMod.queueServerWork(10, () -> {
                // Ring two repeats the ring-one layout with new random offsets. The centre is
                // still the x, y and z captured when execute was called, so the barrage stays
                // where it started even if the entity has since moved.
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    // Each Mth.nextDouble call uses a RandomSource made just for that call. No
                    // random state is kept between draws or rings in this class.
                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                if (world instanceof ServerLevel _level) {
                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                    _level.addFreshEntity(_entityToSpawn);
                }
                // Ring three is queued from inside ring two and runs 30 ticks after execute; 16
                // fireballs have been spawned before it starts and 24 will exist once it finishes.
                ThalatiumMod.queueServerWork(10, () -> {
                    // The same entity reference is still passed as owner here. No ring checks
                    // whether that entity is still alive or still in this level; the reference was
                    // fixed when execute ran.
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        // The +x draw moves only x. A draw of 9.9, for example, gives a spawn
                        // point of (x + 9.9, y + 20, z), near the far edge of the 3-to-10 band.
                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    if (world instanceof ServerLevel _level) {
                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                        _level.addFreshEntity(_entityToSpawn);
                    }
                    // Ring four runs 40 ticks after execute and starts after 24 fireballs; it
                    // raises the running total to 32.
                    ThalatiumMod.queueServerWork(10, () -> {
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            // Offsets are redrawn for every ring, so successive rings do not stack
                            // on the same column. Over thirteen rings the +z direction alone gets
                            // thirteen points spread between z + 3 and z + 10.
                            _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            // Mth.nextDouble(random, 3, 10) computes 3 + r·7 with r in [0, 1). A
                            // raw r of 0.5 gives 6.5, and the value can reach 3 but never 10.
                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        if (world instanceof ServerLevel _level) {
                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                            _level.addFreshEntity(_entityToSpawn);
                        }
                        // Ring five runs 50 ticks after execute, starting with 32 fireballs
                        // spawned and ending with 40.
                        ThalatiumMod.queueServerWork(10, () -> {
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                // x, y and z are parameters that are never reassigned, so every
                                // nested lambda can capture them. This is what lets the innermost
                                // ring, thirteen lambdas deep, use exactly the values execute
                                // received.
                                _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                // The ring layout is written out in full for every ring. To keep
                                // all rings alike, a change to the offsets, the height, the launch
                                // vector or the owner setup has to be made in every copy of the
                                // block.
                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            if (world instanceof ServerLevel _level) {
                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                _level.addFreshEntity(_entityToSpawn);
                            }
                            // Ring six runs 60 ticks after execute, starting after 40 fireballs
                            // and ending with 48.
                            ThalatiumMod.queueServerWork(10, () -> {
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    // The pattern variable _level is scoped to its own if block,
                                    // which is why each block can declare the same name again.
                                    // world itself is captured as a LevelAccessor and tested
                                    // afresh each time.
                                    _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    // The spawn height is always exactly y + 20 with no random
                                    // part; only the horizontal position varies. For a call at y =
                                    // 64, every fireball in every ring starts at 84.
                                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                if (world instanceof ServerLevel _level) {
                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                    _level.addFreshEntity(_entityToSpawn);
                                }
                                // Ring seven runs 70 ticks after execute and is the middle of the
                                // thirteen rings: 48 fireballs come before it and 48 after it.
                                ThalatiumMod.queueServerWork(10, () -> {
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        // All eight fireballs of a ring are created in the same
                                        // callback, so they enter the level on the same tick and
                                        // start falling side by side.
                                        _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        // The axis and sign of each offset are fixed by the
                                        // block's place in the ring; only the magnitude is random.
                                        // Ring seven therefore has the same eight-direction shape
                                        // as ring one.
                                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    if (world instanceof ServerLevel _level) {
                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                        _level.addFreshEntity(_entityToSpawn);
                                    }
                                    // Ring eight runs 80 ticks after execute, starting after 56
                                    // fireballs and ending with 64.
                                    ThalatiumMod.queueServerWork(10, () -> {
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            // The -z counterpart of this block is drawn
                                            // separately, so the two fireballs on the z axis can
                                            // be as close together as 6 blocks (3 on each side) or
                                            // almost 20 blocks apart (just under 10 on each side).
                                            _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        if (world instanceof ServerLevel _level) {
                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                            _level.addFreshEntity(_entityToSpawn);
                                        }
                                        // Ring nine runs 90 ticks after execute, starting after 64
                                        // fireballs and ending with 72.
                                        ThalatiumMod.queueServerWork(10, () -> {
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                // If the starting speed of 2 blocks per tick held,
                                                // the 20-block drop would take about 10 ticks, the
                                                // same as the spacing between rings. On that
                                                // reading, each ring would come down near the
                                                // centre's height at about the time the next ring is
                                                // spawned.
                                                _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            if (world instanceof ServerLevel _level) {
                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                _level.addFreshEntity(_entityToSpawn);
                                            }
                                            // Ring ten runs 100 ticks after execute, starting
                                            // after 72 fireballs and ending with 80.
                                            ThalatiumMod.queueServerWork(10, () -> {
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    // Because the +x and -x draws of a ring are
                                                    // independent, the ring is not centred on x: draws
                                                    // of 3 and 10 shift its middle 3.5 blocks toward -x.
                                                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                if (world instanceof ServerLevel _level) {
                                                    Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                    _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                    _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                    _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                    _level.addFreshEntity(_entityToSpawn);
                                                }
                                                // Ring eleven runs 110 ticks after execute, starting
                                                // after 80 fireballs and ending with 88.
                                                ThalatiumMod.queueServerWork(10, () -> {
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        // Only the ring number changes here from ring one;
                                                        // the body of this block is identical to the
                                                        // matching block in every other ring.
                                                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    if (world instanceof ServerLevel _level) {
                                                        Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                        _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                        _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                        _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                        _level.addFreshEntity(_entityToSpawn);
                                                    }
                                                    // Ring twelve runs 120 ticks after execute, starting
                                                    // after 88 fireballs and ending with 96.
                                                    ThalatiumMod.queueServerWork(10, () -> {
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            // Each random offset is at least 3, so no fireball
                                                            // ever starts within 3 blocks horizontally of the
                                                            // centre.
                                                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        if (world instanceof ServerLevel _level) {
                                                            Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                            _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                            _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                            _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                            _level.addFreshEntity(_entityToSpawn);
                                                        }
                                                        // Ring thirteen, the last ring, runs 130 ticks after
                                                        // execute and starts after 96 fireballs. Its body
                                                        // queues nothing further, so the chain stops after
                                                        // this callback with 104 fireballs in all.
                                                        ThalatiumMod.queueServerWork(10, () -> {
                                                            // The owner of the last ring is the same entity as
                                                            // in the first; in between, the centre, level and
                                                            // owner have all stayed exactly as execute received
                                                            // them.
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos(x, (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos(x, (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), z);
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos((x + Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z + Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                            if (world instanceof ServerLevel _level) {
                                                                Projectile _entityToSpawn = new LargeFireball(EntityType.FIREBALL, _level);
                                                                _entityToSpawn = initProjectileProperties(_entityToSpawn, entity, Vec3.ZERO);
                                                                // This is the 104th and final fireball. After this
                                                                // block the innermost lambda returns, each enclosing
                                                                // lambda has already returned, and nothing remains
                                                                // queued from this call.
                                                                _entityToSpawn.setPos((x - Mth.nextDouble(RandomSource.create(), 3, 10)), (y + 20), (z - Mth.nextDouble(RandomSource.create(), 3, 10)));
                                                                _entityToSpawn.shoot(1, -90, 1, 2, 0);
                                                                _level.addFreshEntity(_entityToSpawn);
                                                            }
                                                        });
                                                    });
                                                });
                                            });
                                        });
                                    });
                                });
                            });
                        });
                    });
                });
            });
        });
    }

    /**
     * Shared setup for every fireball created in execute. It records the shooter as owner and,
     * only when acceleration is not the zero vector, writes that vector as the delta movement. It
     * returns the same projectile it was given.
     */
    private static Projectile initProjectileProperties(Projectile entityToSpawn, Entity shooter, Vec3 acceleration) {
        // execute always passes the non-null entity it checked at the start, so each fireball
        // carries that entity as its owner.
        entityToSpawn.setOwner(shooter);
        // Vec3.equals compares the three components by value, so any vector equal to (0, 0, 0)
        // skips the block, not only the Vec3.ZERO instance itself.
        if (!Vec3.ZERO.equals(acceleration)) {
            entityToSpawn.setDeltaMovement(acceleration);
            // Marks the entity's motion as changed so that the velocity just written is
            // synchronised, rather than left as whatever the entity had before.
            entityToSpawn.hasImpulse = true;
        }
        // The argument itself is returned, so the caller's reassignment still points at the same
        // object it goes on to shoot and add to the level.
        return entityToSpawn;
    }
}
