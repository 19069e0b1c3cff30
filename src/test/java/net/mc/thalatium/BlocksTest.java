/*
 * Checks the registered blocks by placing them in the levels of a StandInWorld and calling the
 * blocks' own methods directly. The first test compares each block's class, hardness, resistance,
 * friction, light and sounds; the fish egg tests check its shape, that stepping on it breaks it,
 * and that each egg has an item. The portal tests put a PORTALICE block at an entity's position
 * with enterPortal and then check where the entity ends up and which packets were sent. Each test
 * builds a fresh StandInWorld, so no placed block or player carries over between tests.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mc.thalatium.block.*;
import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl.Teleport;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.util.DeferredSoundType;
import net.neoforged.neoforge.registries.DeferredBlock;

class BlocksTest {
	/**
	 * Gives the portal tests a second level, so the player starts outside Level.OVERWORLD.
	 */
	private static final ResourceKey<Level> COLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("thalatium:colddimension"));

	@Test
	void eachBuildingBlockPlacedInALevelKeepsWhatItsClassDeclares() {
		// All assertBlock calls in this test place into this one overworld, each at a new x.
		StandInWorld world = new StandInWorld();
		// block, class, hardness, resistance, friction, light emitted, light blocked, sound
		assertBlock(world, ThalatiumModBlocks.AE, AeBlock.class, 2f, 18f, 1f, 0, 0, SoundType.AMETHYST);
		// Hardness -1 makes a block unmineable, and with resistance 3600000 it has bedrock's pair.
		// This one also emits light 9 and blocks all 15 levels.
		assertBlock(world, ThalatiumModBlocks.ARENABLOCKALIEN, ArenablockalienBlock.class, -1f, 3600000f, 0.6f, 9, 15, SoundType.STONE);
		assertBlock(world, ThalatiumModBlocks.BLACKKEYCHECKED, BlackkeycheckedBlock.class, -1f, 3600000f, 0.6f, 0, 15, SoundType.LODESTONE);
		assertBlock(world, ThalatiumModBlocks.BLUEKEYCHECKED, BluekeycheckedBlock.class, -1f, 3600000f, 0.6f, 0, 15, SoundType.LODESTONE);
		assertBlock(world, ThalatiumModBlocks.GREENKEYCHECKED, GreenkeycheckedBlock.class, -1f, 3600000f, 0.6f, 0, 15, SoundType.LODESTONE);
		assertBlock(world, ThalatiumModBlocks.CELESTIALICEBLOCK, CelestialiceblockBlock.class, 2f, 18f, 1f, 0, 15, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.CELESTIALICESTONEBLOCK, CelestialicestoneblockBlock.class, 2f, 18f, 1f, 0, 15, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.CHISELED_HARDENITESTAIRS, ChiseledHardenitestairsBlock.class, 1.05f, 10f, 0.6f, 0, 4, SoundType.ANCIENT_DEBRIS);
		assertBlock(world, ThalatiumModBlocks.DIAMONDBLOCK, DiamondblockBlock.class, 1.4f, 13f, 0.6f, 0, 15, SoundType.METAL);
		// Null skips the sound check, because the egg's sound type is a DeferredSoundType, which
		// is checked by name below.
		assertBlock(world, ThalatiumModBlocks.FISHEGG, FisheggBlock.class, 0.6f, 4f, 0.6f, 0, 0, null);
		assertBlock(world, ThalatiumModBlocks.HTEA, HteaBlock.class, 2f, 18f, 1f, 0, 0, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.MOSSY_COBBLESTONE, MossyCobblestoneBlock.class, 1.05f, 10f, 0.6f, 0, 15, SoundType.STONE);
		assertBlock(world, ThalatiumModBlocks.P_CELESTIALICESTONEBLOCKLISHED, PCelestialicestoneblocklishedBlock.class, 2f, 18f, 1f, 0, 15, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.P_CRELESTIALICESTONEBLOCKLISHED, PCrelestialicestoneblocklishedBlock.class, 2f, 18f, 1f, 0, 15, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.PA_CELESTIALICESTONEBLOCKLISHED, PaCelestialicestoneblocklishedBlock.class, 2f, 18f, 1f, 0, 0, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.PAA_CELESTIALICESTONEBLOCKLISHED, PaaCelestialicestoneblocklishedBlock.class, 2f, 18f, 1f, 0, 0, SoundType.AMETHYST);
		// Unbreakable, lit to 15 and blocking 15, with the EMPTY sound type.
		assertBlock(world, ThalatiumModBlocks.PORTALICE, PortaliceBlock.class, -1f, 3600000f, 0.6f, 15, 15, SoundType.EMPTY);
		assertBlock(world, ThalatiumModBlocks.RRGE, RRGEBlock.class, 2f, 18f, 1f, 0, 0, SoundType.AMETHYST);
		assertBlock(world, ThalatiumModBlocks.SNOW, SnowBlock.class, 0.5f, 7f, 0.6f, 0, 15, SoundType.SNOW);
		// The egg's sounds are looked up by name when played: a plop when placed, a crack otherwise.
		DeferredSoundType egg = (DeferredSoundType) ThalatiumModBlocks.FISHEGG.get().properties.soundType;
		// Both names must be in the sound registry before the suppliers are called below. Each is
		// added only if missing, so no name is registered twice.
		for (String name : List.of("block.sniffer_egg.crack", "block.sniffer_egg.plop"))
			if (BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse(name)) == null)
				BuiltInRegistries.SOUND_EVENT.register(ResourceLocation.parse(name), new SoundEvent(ResourceLocation.parse(name)));
		// Each path loses its shared prefix, so block.sniffer_egg.plop compares as plop. The order
		// is break, step, place, hit, fall; only the place sound differs.
		assertEquals(List.of("crack", "crack", "plop", "crack", "crack"),
				Stream.of(egg.breakSound, egg.stepSound, egg.placeSound, egg.hitSound, egg.fallSound).map(s -> s.get().location().getPath().replace("block.sniffer_egg.", "")).toList());
	}

	/**
	 * Places the block, reads it back from the level and checks each value against the holder's
	 * id, so a failure names the block.
	 */
	private static void assertBlock(StandInWorld world, DeferredBlock<Block> holder, Class<?> type, float hardness, float resistance, float friction, int light, int lightBlock, SoundType sound) {
		// The x comes from how many blocks the overworld already holds. Calls in a row, each
		// adding one block, land on x 0, 1, 2 and so on, and never share a position.
		BlockPos pos = new BlockPos(world.overworld.blocks.size(), 64, 0);
		// Flag 3 updates neighbours and sends the change. The state is read back so the test
		// checks what the level stored.
		world.overworld.setBlock(pos, holder.get().defaultBlockState(), 3);
		BlockState state = world.overworld.getBlockState(pos);
		Block block = state.getBlock();
		String name = holder.getId().toString();
		// assertSame on the class demands that exact class; a subclass fails.
		assertSame(type, block.getClass(), name);
		assertEquals(hardness, block.properties.destroyTime, name);
		// Resistance goes through getExplosionResistance, so any override in the block class is
		// what gets checked.
		assertEquals(resistance, block.getExplosionResistance(), name);
		assertEquals(friction, block.properties.friction, name);
		// Light emission is a function of the state, so it is applied to the placed state;
		// PORTALICE gives 15.
		assertEquals(light, block.properties.lightEmission.applyAsInt(state), name);
		assertEquals(lightBlock, block.getLightBlock(state), name);
		// Only sounds given as a SoundType constant are compared by identity.
		if (sound != null)
			assertSame(sound, block.properties.soundType, name);
	}

	@Test
	void steppingOnTheFishEggCracksIt() {
		StandInWorld world = new StandInWorld();
		BlockPos pos = new BlockPos(1, 64, 1);
		world.overworld.setBlock(pos, ThalatiumModBlocks.FISHEGG.get().defaultBlockState(), 3);
		BlockState egg = world.overworld.getBlockState(pos);
		// The outline runs from 4/16 to 12/16 in x and z, which is 0.25 to 0.75, and from 0 to
		// 10/16 (0.625) in height. The collision context is passed as null.
		assertEquals(new VoxelShape(4 / 16d, 0, 4 / 16d, 12 / 16d, 10 / 16d, 12 / 16d), egg.getBlock().getShape(egg, world.overworld, pos, null));
		// The expected air matches FisheggQuandUneEntiteTombeSurLeBlocProcedure, which destroys
		// the block at the position with drops off.
		egg.getBlock().stepOn(world.overworld, pos, egg, world.player);
		assertSame(Blocks.AIR, world.overworld.getBlockState(pos).getBlock());
	}

	@Test
	void anEmptyHandHoldsTheBlockItemOfNoEgg() {
		// Built only for its setup; the eggs are read from their holders and from Blocks.
		new StandInWorld();
		// The item of ItemStack.EMPTY is air, so each of the four eggs must map to some item other
		// than air.
		for (Block egg : List.of(ThalatiumModBlocks.FISHEGG.get(), Blocks.TURTLE_EGG, Blocks.SNIFFER_EGG, Blocks.DRAGON_EGG))
			assertNotSame(ItemStack.EMPTY.getItem(), egg.asItem());
	}

	@Test
	void aPlayerInTheIcePortalOutsideTheOverworldIsSentToItsOverworldRespawnPoint() {
		StandInWorld world = new StandInWorld();
		ServerLevel cold = new ServerLevel(world.server, COLD);
		ServerPlayer player = new ServerPlayer(cold, new GameProfile(UUID.randomUUID(), "Alex"));
		player.setYRot(30);
		player.setXRot(-10);
		// Two effects of different length and level give two effect packets after the move, in the
		// order getActiveEffects lists them.
		player.addEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0, false, true));
		player.addEffect(new MobEffectInstance(MobEffects.HASTE, 200, 1, false, true));
		// An overworld respawn point at 10, 70, -5, with angle 0 and not forced.
		player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.OVERWORLD, new BlockPos(10, 70, -5), 0, false), false);
		enterPortal(cold, player);
		// The player must have moved level and must now be listed in the overworld only.
		assertSame(world.overworld, player.level());
		assertTrue(world.overworld.players.contains(player));
		assertFalse(cold.players.contains(player));
		assertAt(player, 10, 70, -5);
		// The teleport keeps yaw 30 and pitch -10 from before the move, not the respawn angle of
		// 0.
		assertEquals(new Teleport(10, 70, -5, 30, -10), player.connection.lastTeleport);
		// Copied first, so both expected effect packets use the same instances, in one fixed
		// order.
		List<MobEffectInstance> effects = List.copyOf(player.getActiveEffects());
		// The list and its order are checked exactly, so adding, dropping or reordering a packet
		// in the portal code fails here.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0), new ClientboundPlayerAbilitiesPacket(player.getAbilities()),
				new ClientboundUpdateMobEffectPacket(player.getId(), effects.get(0), false), new ClientboundUpdateMobEffectPacket(player.getId(), effects.get(1), false),
				new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false)), player.connection.sent);
	}

	@Test
	void theIcePortalFallsBackOnTheLevelSpawnLeavesOverworldPlayersAndSendsOtherEntitiesToZero() {
		StandInWorld world = new StandInWorld();
		ServerLevel cold = new ServerLevel(world.server, COLD);
		// Spawn at 100, 65, -100 is where players without a usable overworld respawn point land.
		world.overworld.getLevelData().setSpawn(new BlockPos(100, 65, -100));
		// Without a respawn point, or with one in another dimension, the player lands on the level spawn.
		ServerPlayer homeless = new ServerPlayer(cold, new GameProfile(UUID.randomUUID(), "Alex"));
		ServerPlayer coldBed = new ServerPlayer(cold, new GameProfile(UUID.randomUUID(), "Sam"));
		coldBed.setRespawnPosition(new ServerPlayer.RespawnConfig(COLD, new BlockPos(20, 90, 20), 0, false), false);
		// Both cases must give the same result: no respawn point at all, and a respawn point in
		// COLD.
		for (ServerPlayer player : List.of(homeless, coldBed)) {
			enterPortal(cold, player);
			assertSame(world.overworld, player.level());
			assertAt(player, 100, 65, -100);
			// These players never had their rotation set, so the teleport carries yaw and pitch 0.
			assertEquals(new Teleport(100, 65, -100, 0, 0), player.connection.lastTeleport);
		}
		// A player already in the overworld stays where it is, even with a respawn point set.
		world.player.setPos(5, 64, 5);
		// Set so the test shows that a respawn point is ignored for a player already in the
		// overworld.
		world.player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.OVERWORLD, new BlockPos(7, 7, 7), 0, false), false);
		enterPortal(world.overworld, world.player);
		assertAt(world.player, 5, 64, 5);
		// No packets and no teleport, so the portal does nothing at all to this player.
		assertEquals(List.of(), world.player.connection.sent);
		assertNull(world.player.connection.lastTeleport);
		// Any other entity goes to 0, 0, 0 of its own level.
		ItemEntity item = new ItemEntity(cold, 4, 80, 4, new ItemStack(ThalatiumModItems.FISHEGG.get()));
		enterPortal(cold, item);
		// The item stays in its own level, and only its position changes.
		assertSame(cold, item.level());
		assertAt(item, 0, 0, 0);
	}

	/**
	 * Puts a PORTALICE block where the entity stands and triggers the block as if the entity had
	 * walked in.
	 */
	private static void enterPortal(ServerLevel level, Entity entity) {
		// containing floors each coordinate, so an entity at 4.0, 80.0, 4.0 gets the portal at 4,
		// 80, 4.
		BlockPos pos = BlockPos.containing(entity.getX(), entity.getY(), entity.getZ());
		level.setBlock(pos, ThalatiumModBlocks.PORTALICE.get().defaultBlockState(), 3);
		BlockState portal = level.getBlockState(pos);
		// Without collision, an entity can overlap the block, which is the case entityInside
		// handles.
		assertFalse(portal.getBlock().properties.hasCollision);
		// Called directly, with null as the last argument, instead of waiting for a tick to find
		// the overlap.
		portal.getBlock().entityInside(portal, level, pos, entity, null);
	}

	private static void assertAt(Entity entity, double x, double y, double z) {
		// Comparing one list of three values shows every coordinate when an assertion fails.
		assertEquals(List.of(x, y, z), List.of(entity.getX(), entity.getY(), entity.getZ()));
	}
}
