/*
 * Drives the mod's procedures directly on a fresh world and checks their effects: the
 * cold-dimension arrival teleport and one-time structure placement, the ice beam's block and timed
 * rule, three item barrages, the effect foods, a mob's hurt and death handling, and the two rays.
 * Timed work is advanced with world.tick. Results are read from the level's entity, block,
 * structure, particle and explosion lists, the server's performed commands, and the player's
 * connection. Random outcomes are checked either by repeating a call until every case appears or
 * by bounding a count over many runs.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModGameRules;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.procedures.AbyssalstiProcedure;
import net.mc.thalatium.procedures.AlabalkbalalaProcedure;
import net.mc.thalatium.procedures.Aubin00mobQuandLentiteEstBlesseeProcedure;
import net.mc.thalatium.procedures.Aubin00mobQuandLentiteMeurtProcedure;
import net.mc.thalatium.procedures.BlueRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure;
import net.mc.thalatium.procedures.ColddimensionQuandLeJoueurEntreDansLaDimensionProcedure;
import net.mc.thalatium.procedures.EvolvedFireStickLeJoueurTermineDutiliserLitemProcedure;
import net.mc.thalatium.procedures.FruitCakeLeJoueurTermineDutiliserLitemProcedure;
import net.mc.thalatium.procedures.GfhfffhgfdyLeJoueurTermineDutiliserLitemProcedure;
import net.mc.thalatium.procedures.IcebeamLorsqueLeProjectileToucheUnBlocProcedure;
import net.mc.thalatium.procedures.LekakaestcuitpourlesfrenchquisaventlireProcedure;
import net.mc.thalatium.procedures.PickpickQuandUneEntiteMarcheSurLeBlocProcedure;
import net.mc.thalatium.procedures.RedRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

class ProcedureTest {
	/**
	 * Barrage centre; every shot's offset is measured from these coordinates.
	 */
	private static final double X = 100.5, Y = 64, Z = -20.5;
	/**
	 * One sign pair per shot in a wave, for x then z: shot i must lie on the side SIGNS[i] gives,
	 * and 0 means exactly on that axis, so shot 4, {1, 1}, sits at positive x and positive z.
	 */
	private static final int[][] SIGNS = {{0, 1}, {0, -1}, {1, 0}, {-1, 0}, {1, 1}, {1, -1}, {-1, 1}, {-1, -1}};

	/**
	 * Each call makes a new level keyed thalatium:colddimension, so its rules and placed
	 * structures start empty.
	 */
	private static ServerLevel coldDimension(StandInWorld world) {
		return new ServerLevel(world.server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("thalatium:colddimension")));
	}

	private static Vec3 position(Entity entity) {
		return new Vec3(entity.getX(), entity.getY(), entity.getZ());
	}

	private static ServerPlayer newPlayer(StandInWorld world) {
		return new ServerPlayer(world.overworld, new GameProfile(UUID.randomUUID(), "Alex"));
	}

	/**
	 * Sign 0 demands the exact centre; otherwise the offset times the sign must be at least 3 and
	 * below reach, so sign -1 with reach 6 accepts -3 down to just above -6.
	 */
	private static void assertOffset(int sign, double offset, double reach) {
		if (sign == 0)
			assertEquals(0, offset);
		else
			assertTrue(sign * offset >= 3 && sign * offset < reach, "offset " + offset);
	}

	/** Ticks through a barrage: a wave of eight every 10 ticks, from height above the centre, 3 to reach out on the signed axes, falling at speed. */
	private static void assertWaves(StandInWorld world, Entity owner, List<Class<?>> waves, double height, double reach, double speed) {
		List<Entity> shots = world.overworld.entities;
		for (int wave = 0; wave < waves.size(); wave++) {
			// Nine ticks into each wave nothing new may exist, and the tenth must add exactly
			// eight, which pins waves to 10-tick steps.
			world.tick(9);
			assertEquals(8 * wave, shots.size());
			world.tick(1);
			assertEquals(8 * wave + 8, shots.size());
			for (int i = 0; i < 8; i++) {
				// Shots are read by index 8 * wave + i, so each wave must add its shots to the
				// level in SIGNS order.
				Projectile shot = (Projectile) shots.get(8 * wave + i);
				assertSame(waves.get(wave), shot.getClass());
				assertSame(owner, shot.getOwner());
				// Height must match exactly; only the vertical speed gets a tolerance.
				assertEquals(Y + height, shot.getY());
				assertOffset(SIGNS[i][0], shot.getX() - X, reach);
				assertOffset(SIGNS[i][1], shot.getZ() - Z, reach);
				// Each shot falls straight down, with vertical motion -speed within 0.001.
				assertEquals(-speed, shot.getDeltaMovement().y(), 0.001);
			}
		}
		// A further 100 ticks must add nothing, so the barrage ends after its last wave.
		world.tick(100);
		assertEquals(8 * waves.size(), shots.size());
	}

	@Test
	void arrivingInTheColdDimensionMovesToACornerAtY73AndPlacesTheFiveScenesOnlyWhileSplabiIsOff() {
		StandInWorld world = new StandInWorld();
		ServerLevel cold = coldDimension(world);
		// The corner is picked at random, so any of the four is accepted, e.g. (30, 73, 1).
		ColddimensionQuandLeJoueurEntreDansLaDimensionProcedure.execute(cold, world.player);
		Vec3 corner = position(world.player);
		assertTrue(Set.of(new Vec3(1, 73, 1), new Vec3(1, 73, 30), new Vec3(30, 73, 1), new Vec3(30, 73, 30)).contains(corner), corner::toString);
		// The player is sent a teleport to that corner with yaw and pitch 0.
		assertEquals(new ServerGamePacketListenerImpl.Teleport(corner.x(), 73, corner.z(), 0, 0), world.player.connection.lastTeleport);
		// After placing the scenes the procedure turns SPLABI on in the cold level.
		assertTrue(cold.getGameRules().getBoolean(ThalatiumModGameRules.SPLABI));
		List<String> scenes = List.of("labirinteunjeuasmode", "themysteriousboxquest", "ubinhousebutnobecausemyantiplotarmor", "lasaldeskofre", "spawnfra");
		assertEquals(scenes.stream().map(scene -> "thalatium:" + scene).toList(), cold.structuresPlaced.stream().map(placed -> placed.id().toString()).toList());
		// Placement order matters: the four far scenes at ±10000 on x and z at y 70, then spawnfra
		// at the origin.
		assertEquals(List.of(new BlockPos(10000, 70, 0), new BlockPos(-10000, 70, 0), new BlockPos(0, 70, 10000), new BlockPos(0, 70, -10000), new BlockPos(0, 70, 0)),
				cold.structuresPlaced.stream().map(ServerLevel.PlacedStructure::pos).toList());
		// A second arrival, with SPLABI now on, places nothing more.
		ColddimensionQuandLeJoueurEntreDansLaDimensionProcedure.execute(cold, world.player);
		assertEquals(5, cold.structuresPlaced.size());
	}

	@Test
	void everyCornerIsReachedByAnyEntityAndNoEntityChangesNothing() {
		StandInWorld world = new StandInWorld();
		ServerLevel cold = coldDimension(world);
		// A null entity sets no rule and places no structure.
		ColddimensionQuandLeJoueurEntreDansLaDimensionProcedure.execute(cold, null);
		assertFalse(cold.getGameRules().getBoolean(ThalatiumModGameRules.SPLABI));
		assertEquals(List.of(), cold.structuresPlaced);
		// A non-player entity is moved as well, so the corner teleport is not limited to players.
		ItemEntity item = new ItemEntity(cold, 0, 0, 0, ItemStack.EMPTY);
		Set<Vec3> corners = new HashSet<>();
		// Repeats arrivals until all four corners have been seen, giving up after 200 tries.
		for (int i = 0; i < 200 && corners.size() < 4; i++) {
			ColddimensionQuandLeJoueurEntreDansLaDimensionProcedure.execute(cold, item);
			corners.add(position(item));
		}
		assertEquals(Set.of(new Vec3(1, 73, 1), new Vec3(1, 73, 30), new Vec3(30, 73, 1), new Vec3(30, 73, 30)), corners);
	}

	@Test
	void anIceBeamHitTurnsIcebeamtimeOnPutsAzctAboveAndTurnsTheRuleOffTwentyFiveTicksLater() {
		StandInWorld world = new StandInWorld();
		// A hit at (3.5, 60, 8.5) places the block one above the floored position, at (3, 61, 8).
		IcebeamLorsqueLeProjectileToucheUnBlocProcedure.execute(world.overworld, 3.5, 60, 8.5);
		assertTrue(world.overworld.getGameRules().getBoolean(ThalatiumModGameRules.ICEBEAMTIME));
		// Exactly one block is set by the hit.
		assertEquals(Set.of(new BlockPos(3, 61, 8)), world.overworld.blocks.keySet());
		assertSame(ThalatiumModBlocks.AZCT.get(), world.overworld.getBlockState(new BlockPos(3, 61, 8)).getBlock());
		// The rule is still on after 24 ticks, and the 25th turns it off.
		world.tick(24);
		assertTrue(world.overworld.getGameRules().getBoolean(ThalatiumModGameRules.ICEBEAMTIME));
		world.tick(1);
		assertFalse(world.overworld.getGameRules().getBoolean(ThalatiumModGameRules.ICEBEAMTIME));
	}

	@Test
	void theBarragesSetTheirCooldownAndRainTheirWavesTenTicksApart() {
		StandInWorld world = new StandInWorld();
		// Any stack serves as the used item; the cooldown is read back under that stack's item.
		ItemStack stick = new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD.get());
		EvolvedFireStickLeJoueurTermineDutiliserLitemProcedure.execute(world.overworld, X, Y, Z, world.player, stick);
		// The fire stick sets a 1200-tick cooldown and wears the stack by one, then drops four
		// waves of large fireballs 5 above, 3 to 6 out, falling at 1.
		assertEquals(1200, world.player.getCooldowns().cooldowns.get(stick.getItem()));
		assertEquals(1, stick.getDamageValue());
		assertWaves(world, world.player, Collections.nCopies(4, LargeFireball.class), 5, 6, 1);

		world = new StandInWorld();
		stick = new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD.get());
		// Abyssalsti sets a 3000-tick cooldown and drops ten waves, a dragon fireball wave then a
		// wither skull wave, five times over, 20 above, 3 to 10 out, at speed 2.
		AbyssalstiProcedure.execute(world.overworld, X, Y, Z, world.player, stick);
		assertEquals(3000, world.player.getCooldowns().cooldowns.get(stick.getItem()));
		List<Class<?>> waves = new ArrayList<>();
		for (int i = 0; i < 5; i++)
			waves.addAll(List.of(DragonFireball.class, WitherSkull.class));
		assertWaves(world, world.player, waves, 20, 10, 2);
		// Unlike the fire stick, this barrage leaves the stack undamaged.
		assertEquals(0, stick.getDamageValue());

		world = new StandInWorld();
		// Alabalkbalala reuses the same undamaged stack: a 3000-tick cooldown and thirteen
		// large-fireball waves with the same height, reach and speed.
		AlabalkbalalaProcedure.execute(world.overworld, X, Y, Z, world.player, stick);
		assertEquals(3000, world.player.getCooldowns().cooldowns.get(stick.getItem()));
		assertWaves(world, world.player, Collections.nCopies(13, LargeFireball.class), 20, 10, 2);
		assertEquals(0, stick.getDamageValue());
	}

	@Test
	void aBarrageWithoutAUserDoesNothingAndANonPlayerUserOwnsItsShots() {
		StandInWorld world = new StandInWorld();
		ItemStack stick = new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD.get());
		// With a null user none of the three barrages schedules anything, even after 200 ticks,
		// and the stack is not worn.
		EvolvedFireStickLeJoueurTermineDutiliserLitemProcedure.execute(world.overworld, X, Y, Z, null, stick);
		AbyssalstiProcedure.execute(world.overworld, X, Y, Z, null, stick);
		AlabalkbalalaProcedure.execute(world.overworld, X, Y, Z, null, stick);
		world.tick(200);
		assertEquals(List.of(), world.overworld.entities);
		assertEquals(0, stick.getDamageValue());
		// An item entity as the user still wears the stack and owns every shot of the barrage.
		ItemEntity user = new ItemEntity(world.overworld, X, Y, Z, ItemStack.EMPTY);
		EvolvedFireStickLeJoueurTermineDutiliserLitemProcedure.execute(world.overworld, X, Y, Z, user, stick);
		assertEquals(1, stick.getDamageValue());
		assertWaves(world, user, Collections.nCopies(4, LargeFireball.class), 5, 6, 1);
	}

	@Test
	void theEffectFoodsFeedWearAndGiveTheirEffects() {
		StandInWorld world = new StandInWorld();
		// Any stack serves; the fruit cake procedure wears whatever stack it is given by one per
		// eating.
		ItemStack cake = new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD.get());
		Set<MobEffectInstance> cakeEffects = new HashSet<>();
		int eaten = 0;
		// Feeds fresh players until all eight possible effects have been seen, giving up after
		// 400.
		while (eaten < 400 && cakeEffects.size() < 8) {
			ServerPlayer eater = newPlayer(world);
			FruitCakeLeJoueurTermineDutiliserLitemProcedure.execute(world.overworld, eater, cake);
			eaten++;
			// Every fresh eater ends at food level 22 and saturation 5.6.
			assertEquals(22, eater.getFoodData().getFoodLevel());
			assertEquals(5.6f, eater.getFoodData().getSaturationLevel(), 1e-5);
			// Exactly one random effect per eating, each for 100 ticks at amplifier 0, with
			// visible particles.
			assertEquals(1, eater.getActiveEffects().size());
			cakeEffects.addAll(eater.getActiveEffects());
		}
		assertEquals(Set.of(MobEffects.NAUSEA, MobEffects.REGENERATION, MobEffects.HASTE, MobEffects.ABSORPTION, MobEffects.NIGHT_VISION, MobEffects.SPEED, MobEffects.BLINDNESS,
				MobEffects.WEAKNESS).stream().map(effect -> new MobEffectInstance(effect, 100, 0, false, true)).collect(Collectors.toSet()), cakeEffects);
		// Damage equals the number of eatings, one per call.
		assertEquals(eaten, cake.getDamageValue());

		ServerPlayer eater = newPlayer(world);
		// Gfhfffhgfdy gives these four effects, compared as a list in this order.
		GfhfffhgfdyLeJoueurTermineDutiliserLitemProcedure.execute(eater);
		assertEquals(List.of(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, true), new MobEffectInstance(MobEffects.ABSORPTION, 400, 1, false, true),
				new MobEffectInstance(MobEffects.RESISTANCE, 400, 1, false, true), new MobEffectInstance(MobEffects.SPEED, 350, 1, false, true)), List.copyOf(eater.getActiveEffects()));
		eater = newPlayer(world);
		// Lekakaest… gives six effects, longer and in one case stronger, also compared in order.
		LekakaestcuitpourlesfrenchquisaventlireProcedure.execute(eater);
		assertEquals(List.of(new MobEffectInstance(MobEffects.REGENERATION, 200, 1, false, true), new MobEffectInstance(MobEffects.ABSORPTION, 800, 2, false, true),
				new MobEffectInstance(MobEffects.RESISTANCE, 800, 1, false, true), new MobEffectInstance(MobEffects.SPEED, 600, 1, false, true),
				new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 600, 0, false, true), new MobEffectInstance(MobEffects.JUMP_BOOST, 600, 0, false, true)),
				List.copyOf(eater.getActiveEffects()));

		// Pickpick gives wither (80 ticks, amplifier 2) only some of the time; across 400 fresh
		// players the count must lie between 1 and 119, so a rate of zero or of 30% and above
		// fails.
		int withered = 0;
		for (int i = 0; i < 400; i++) {
			eater = newPlayer(world);
			PickpickQuandUneEntiteMarcheSurLeBlocProcedure.execute(eater);
			if (!eater.getActiveEffects().isEmpty()) {
				assertEquals(List.of(new MobEffectInstance(MobEffects.WITHER, 80, 2, false, true)), List.copyOf(eater.getActiveEffects()));
				withered++;
			}
		}
		assertTrue(withered > 0 && withered < 120, "withered " + withered + " of 400");
	}

	@Test
	void onAClientLevelNoEffectIsGivenNoStackWornAndNoExplosionMade() {
		new StandInWorld();
		ClientLevel client = new ClientLevel(Level.OVERWORLD);
		// Player is abstract, so an empty anonymous subclass gives an instance bound to the client
		// level.
		Player player = new Player(client, new GameProfile(UUID.randomUUID(), "Alex")) {
		};
		ItemStack cake = new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD.get());
		FruitCakeLeJoueurTermineDutiliserLitemProcedure.execute(client, player, cake);
		GfhfffhgfdyLeJoueurTermineDutiliserLitemProcedure.execute(player);
		LekakaestcuitpourlesfrenchquisaventlireProcedure.execute(player);
		// Two hundred repeats, so that a random effect or explosion would very likely have shown
		// up.
		for (int i = 0; i < 200; i++) {
			PickpickQuandUneEntiteMarcheSurLeBlocProcedure.execute(player);
			Aubin00mobQuandLentiteEstBlesseeProcedure.execute(client, X, Y, Z);
		}
		assertEquals(22, player.getFoodData().getFoodLevel());
		// On the client level the stack is not worn, no effect is added and no explosion is
		// recorded.
		assertEquals(0, cake.getDamageValue());
		assertEquals(List.of(), List.copyOf(player.getActiveEffects()));
		assertEquals(List.of(), client.explosions);
	}

	@Test
	void theMobsHurtSometimesExplodesAndItsDeathRunsTellrawAndWideningParticleBursts() {
		StandInWorld world = new StandInWorld();
		// Four hundred hurts must give between 1 and 99 explosions, each of power 5 at the mob's
		// position, with no source entity and the MOB interaction.
		for (int i = 0; i < 400; i++)
			Aubin00mobQuandLentiteEstBlesseeProcedure.execute(world.overworld, X, Y, Z);
		assertTrue(world.overworld.explosions.size() > 0 && world.overworld.explosions.size() < 100, world.overworld.explosions::toString);
		for (Level.Explosion explosion : world.overworld.explosions)
			assertEquals(new Level.Explosion(null, X, Y, Z, 5, Level.ExplosionInteraction.MOB), explosion);

		// Death schedules its work; 100 ticks later exactly one command must have run.
		Aubin00mobQuandLentiteMeurtProcedure.execute(world.overworld, X, Y, Z);
		world.tick(100);
		assertEquals(1, world.server.getCommands().performed.size());
		Commands.Performed tellraw = world.server.getCommands().performed.get(0);
		assertEquals("/tellraw @a {\"text\":\"Sorry Quillfinch, but I couldn't kill it.\",\"color\":\"dark_red\"}", tellraw.command());
		// The tellraw runs from the centre with permission level 4 and silently.
		assertEquals(List.of(new Vec3(X, Y, Z), 4, true), List.of(tellraw.source().worldPosition(), tellraw.source().permissionLevel(), tellraw.source().silent()));
		// Bursts as "tick spread": one at tick 0 with 0, two at 10 with 0.5, two at 20 with 1.0,
		// three at 30 with 2.0, then ten at 40 with 3.0, eighteen in all.
		List<String> bursts = new ArrayList<>(List.of("0 0.0", "10 0.5", "10 0.5", "20 1.0", "20 1.0", "30 2.0", "30 2.0", "30 2.0"));
		bursts.addAll(Collections.nCopies(10, "40 3.0"));
		assertEquals(bursts, world.overworld.particles.stream().map(burst -> burst.tick() + " " + burst.xDist()).toList());
		for (ServerLevel.Particles burst : world.overworld.particles)
			assertEquals(new ServerLevel.Particles(burst.tick(), ParticleTypes.END_ROD, X, Y, Z, 200, burst.xDist(), burst.xDist(), burst.xDist(), 0.01), burst);
	}

	@Test
	void theBlueRayPushesUpAndTheRedRayDownByATenth() {
		StandInWorld world = new StandInWorld();
		// The blue ray sets vertical motion to 0.1 and marks the player as having an impulse.
		BlueRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure.execute(world.player);
		assertEquals(new Vec3(0, 0.1, 0), world.player.getDeltaMovement());
		assertTrue(world.player.hasImpulse);
		// After the blue push of 0.1, two red hits leave the vertical motion at -0.1.
		RedRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure.execute(world.player);
		RedRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure.execute(world.player);
		assertEquals(new Vec3(0, -0.1, 0), world.player.getDeltaMovement());
	}
}
