/*
 * Tests the tick and break procedures of several blocks, calling them directly on a server or
 * client level and inspecting that level's block map, biome and list of placed structures. The
 * blocks covered are DDGS (spreading or vanishing depending on a game rule), frosty vines (growing
 * upward), celestial ice (melting by biome, or turning to water when broken, depending on tool and
 * game mode), the key pattern (placing a structure), and the labyrinth block (removed when a game
 * rule is on). Random outcomes are checked over many repeats, against sets or bounds rather than
 * exact values.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModGameRules;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.procedures.IcebloLorsDeLaMiseAJourDuTickProcedure;
import net.mc.thalatium.procedures.IcebloQuandLeBlocEstDetruitParUnJoueurProcedure;
import net.mc.thalatium.procedures.MulalamaProcedure;
import net.mc.thalatium.procedures.RedkeycheckedLorsDeLaMiseAJourDuTickProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;

class TickingBlocksTest {
	private static final BlockPos POS = new BlockPos(4, 64, -7);
	/**
	 * One block above POS.
	 */
	private static final BlockPos ABOVE = new BlockPos(4, 65, -7);

	private static Block at(Level level, BlockPos pos) {
		return level.getBlockState(pos).getBlock();
	}

	/**
	 * Flag 3 is the same flag the procedures' own placements are compared against.
	 */
	private static void place(Level level, BlockPos pos, Block block) {
		level.setBlock(pos, block.defaultBlockState(), 3);
	}

	/**
	 * With the rule off, each random tick copies DDGS onto exactly one of its six face neighbours.
	 * After enough tries, all six neighbours have been seen, and ticking the world for 60 ticks
	 * leaves the original in place.
	 */
	@Test
	void ddgsWithTheRuleOffCopiesItselfOntoOneOfItsSixNeighbours() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		Block ddgs = ThalatiumModBlocks.DDGS.get();
		Set<BlockPos> grown = new HashSet<>();
		// Each try starts from an empty block map. The loop stops once six distinct neighbours are
		// collected, or after 300 tries.
		for (int i = 0; i < 300 && grown.size() < 6; i++) {
			level.blocks.clear();
			place(level, POS, ddgs);
			ddgs.randomTick(ddgs.defaultBlockState(), level, POS, level.random);
			// Exactly two blocks: the original plus one copy.
			assertEquals(2, level.blocks.size());
			level.blocks.forEach((pos, state) -> {
				assertSame(ddgs, state.getBlock());
				grown.add(pos);
			});
			// Drops the original so only grown positions remain in the set.
			grown.remove(POS);
		}
		// The six face neighbours of (4, 64, -7), each 1 away along y, z or x.
		assertEquals(Set.of(ABOVE, new BlockPos(4, 63, -7), new BlockPos(4, 64, -6), new BlockPos(4, 64, -8), new BlockPos(5, 64, -7), new BlockPos(3, 64, -7)), grown);
		world.tick(60);
		assertSame(ddgs, at(level, POS));
	}

	/**
	 * With the rule on, each of 200 blocks, ticked once, turns to air within 1 to 50 server ticks,
	 * and no copies appear. The delays spread out: the earliest is under 10 ticks and the latest
	 * over 40.
	 */
	@Test
	void ddgsWithTheRuleOnTurnsToAirOneToFiftyTicksLaterAndSpreadsNoMore() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		level.getGameRules().getRule(ThalatiumModGameRules.DONOTTOUCHORYOURWORLDEXPLODE).set(true, world.server);
		Block ddgs = ThalatiumModBlocks.DDGS.get();
		List<BlockPos> placed = new ArrayList<>();
		for (int i = 0; i < 200; i++) {
			// Spacing the blocks 3 apart on x keeps their neighbours apart: block i's +x neighbour
			// is at 3i+1 and block i+1's −x neighbour is at 3i+2.
			BlockPos pos = new BlockPos(i * 3, 64, 0);
			place(level, pos, ddgs);
			ddgs.randomTick(ddgs.defaultBlockState(), level, pos, level.random);
			placed.add(pos);
		}
		Map<BlockPos, Integer> goneAt = new HashMap<>();
		// Checks run before each tick, including before the first (tick 0). putIfAbsent keeps the
		// first tick a position was seen as air.
		for (int tick = 0; tick <= 50; tick++) {
			for (BlockPos pos : placed)
				if (at(level, pos) == Blocks.AIR)
					goneAt.putIfAbsent(pos, tick);
			world.tick(1);
		}
		assertEquals(200, goneAt.size());
		// The block map ends with as many entries as blocks were placed.
		assertEquals(200, level.blocks.size());
		assertTrue(Collections.min(goneAt.values()) >= 1 && Collections.min(goneAt.values()) < 10 && Collections.max(goneAt.values()) > 40, goneAt.values()::toString);
	}

	/**
	 * Repeated random ticks turn the air above into REHA, then into frosty vines. The loop records
	 * each change, stops once vines appear, and nothing else is written.
	 */
	@Test
	void frostyVinesGrowRehaIntoTheAirAboveThenTurnItIntoFrostyVines() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		Block vines = ThalatiumModBlocks.FROSTYVINES.get();
		place(level, POS, vines);
		List<Block> above = new ArrayList<>(List.of(Blocks.AIR));
		// Stops as soon as the last recorded block is the vines, or after 200 ticks.
		for (int i = 0; i < 200 && above.get(above.size() - 1) != vines; i++) {
			vines.randomTick(vines.defaultBlockState(), level, POS, level.random);
			if (at(level, ABOVE) != above.get(above.size() - 1))
				above.add(at(level, ABOVE));
		}
		assertEquals(List.of(Blocks.AIR, ThalatiumModBlocks.REHA.get(), vines), above);
		assertEquals(Set.of(POS, ABOVE), level.blocks.keySet());
	}

	/**
	 * Cave air and void air above count as empty, so REHA grows into them. Water above stays water
	 * over 60 ticks.
	 */
	@Test
	void frostyVinesTakeCaveAndVoidAirAsEmptyAndLeaveAnyOtherBlockAbove() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		Block vines = ThalatiumModBlocks.FROSTYVINES.get();
		place(level, POS, vines);
		for (Block empty : List.of(Blocks.CAVE_AIR, Blocks.VOID_AIR)) {
			place(level, ABOVE, empty);
			// Ticks until the empty block changes, with at most 100 tries.
			for (int i = 0; i < 100 && at(level, ABOVE) == empty; i++)
				vines.randomTick(vines.defaultBlockState(), level, POS, level.random);
			assertSame(ThalatiumModBlocks.REHA.get(), at(level, ABOVE));
		}
		place(level, ABOVE, Blocks.WATER);
		for (int i = 0; i < 60; i++)
			vines.randomTick(vines.defaultBlockState(), level, POS, level.random);
		assertSame(Blocks.WATER, at(level, ABOVE));
	}

	/**
	 * In the level's default biome, each of 500 fresh ice blocks, ticked once, either melts into
	 * water or stays ice. Between 1 and 149 of them melt. When a survival player breaks it with a
	 * sword, it turns to water.
	 */
	@Test
	void iceMeltsSometimesInAWarmBiomeAndTurnsToWaterWhenBrokenInSurvivalWithoutAPickaxe() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		Block ice = ThalatiumModBlocks.CELESTIALICEBLOCK.get();
		int melted = 0;
		for (int i = 0; i < 500; i++) {
			place(level, POS, ice);
			IcebloLorsDeLaMiseAJourDuTickProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ());
			if (at(level, POS) == Blocks.WATER)
				melted++;
			else
				assertSame(ice, at(level, POS));
		}
		assertTrue(melted > 0 && melted < 150, "melted " + melted + " of 500");
		place(level, POS, ice);
		world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD.get()));
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), world.player);
		assertSame(Blocks.WATER, at(level, POS));
	}

	@Test
	void iceStaysInAColdBiomeAndWhenBrokenWithAListedPickaxeOutsideSurvivalOrByNoPlayer() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		Block ice = ThalatiumModBlocks.CELESTIALICEBLOCK.get();
		place(level, POS, ice);
		// Swaps the level's biome for one built from 0f, which the test treats as cold. Under it,
		// 200 ticks leave the ice alone.
		level.biome = new Biome(0f);
		for (int i = 0; i < 200; i++)
			IcebloLorsDeLaMiseAJourDuTickProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ());
		assertSame(ice, at(level, POS));
		// Ten pickaxes, from the mod and the base game. Breaking with any of them leaves the ice.
		for (Item pickaxe : List.of(ThalatiumModItems.THALASIUM_PICKAXE.get(), ThalatiumModItems.IRONE_PICKAXE.get(), ThalatiumModItems.ER_RPICK.get(),
				ThalatiumModItems.CELESTIAL_THALASIUM_PICKAXE.get(), Items.WOODEN_PICKAXE, Items.STONE_PICKAXE, Items.IRON_PICKAXE, Items.GOLDEN_PICKAXE, Items.DIAMOND_PICKAXE,
				Items.NETHERITE_PICKAXE)) {
			world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(pickaxe));
			IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), world.player);
			assertSame(ice, at(level, POS), pickaxe::toString);
		}
		world.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// The ice also stays when a creative player breaks it empty-handed, when the breaker is an
		// item entity, and when there is no breaker (null).
		world.player.setGameMode(GameType.CREATIVE);
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), world.player);
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), new ItemEntity(level, 0, 0, 0, ItemStack.EMPTY));
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), null);
		assertSame(ice, at(level, POS));
	}

	/**
	 * On a ClientLevel, the breaker's game mode is read from the client connection's player info.
	 * With no entry the ice stays, with creative it stays, and with survival it turns to water.
	 */
	@Test
	void onTheClientTheBreakersGameModeComesFromTheConnectionsPlayerInfo() {
		new StandInWorld();
		ClientLevel level = new ClientLevel(Level.OVERWORLD);
		GameProfile profile = new GameProfile(UUID.randomUUID(), "Alex");
		// An empty anonymous subclass gives a bare client-side player.
		Player player = new Player(level, profile) {
		};
		Block ice = ThalatiumModBlocks.CELESTIALICEBLOCK.get();
		place(level, POS, ice);
		Map<UUID, PlayerInfo> playerInfo = Minecraft.getInstance().getConnection().playerInfo;
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), player);
		assertSame(ice, at(level, POS));
		playerInfo.put(profile.getId(), new PlayerInfo(profile, GameType.CREATIVE));
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), player);
		assertSame(ice, at(level, POS));
		playerInfo.put(profile.getId(), new PlayerInfo(profile, GameType.SURVIVAL));
		IcebloQuandLeBlocEstDetruitParUnJoueurProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ(), player);
		assertSame(Blocks.WATER, at(level, POS));
		// Minecraft.getInstance() is shared, so the entry is removed to keep it out of other
		// tests.
		playerInfo.remove(profile.getId());
	}

	/**
	 * With blue at +x, green at +z and black at +x+z next to POS, one run at POS places
	 * "thalatium:watchaboom" 15 blocks back on x and z, at (4−15, 64, −7−15) = (−11, 64, −22),
	 * with no rotation or mirror.
	 */
	@Test
	void theKeyPatternPlacesWatchaboomFifteenBlocksBackOnXAndZ() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		place(level, new BlockPos(5, 64, -7), ThalatiumModBlocks.BLUEKEYCHECKED.get());
		place(level, new BlockPos(4, 64, -6), ThalatiumModBlocks.GREENKEYCHECKED.get());
		place(level, new BlockPos(5, 64, -6), ThalatiumModBlocks.BLACKKEYCHECKED.get());
		RedkeycheckedLorsDeLaMiseAJourDuTickProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ());
		assertEquals(1, level.structuresPlaced.size());
		ServerLevel.PlacedStructure placed = level.structuresPlaced.get(0);
		assertEquals("thalatium:watchaboom", placed.id().toString());
		assertEquals(new BlockPos(-11, 64, -22), placed.pos());
		assertEquals(Rotation.NONE, placed.settings().rotation);
		assertEquals(Mirror.NONE, placed.settings().mirror);
	}

	@Test
	void aKeyPatternMissingAnyOneKeyPlacesNothing() {
		StandInWorld world = new StandInWorld();
		ServerLevel level = world.overworld;
		List<BlockPos> keys = List.of(new BlockPos(5, 64, -7), new BlockPos(4, 64, -6), new BlockPos(5, 64, -6));
		List<Block> blocks = List.of(ThalatiumModBlocks.BLUEKEYCHECKED.get(), ThalatiumModBlocks.GREENKEYCHECKED.get(), ThalatiumModBlocks.BLACKKEYCHECKED.get());
		// Each pass rewrites all three key positions, with one of them set to air. The three
		// passes each leave out a different key, and none of them places a structure.
		for (int missing = 0; missing < 3; missing++) {
			for (int i = 0; i < 3; i++)
				place(level, keys.get(i), i == missing ? Blocks.AIR : blocks.get(i));
			RedkeycheckedLorsDeLaMiseAJourDuTickProcedure.execute(level, POS.getX(), POS.getY(), POS.getZ());
		}
		assertEquals(List.of(), level.structuresPlaced);
	}

	/**
	 * With FINISHEDLAB on, one run turns the block at POS into air.
	 */
	@Test
	void theLabyrinthBlockIsDestroyedOnceFinishedlabIsOn() {
		StandInWorld world = new StandInWorld();
		place(world.overworld, POS, ThalatiumModBlocks.ARENABLOCKALIEN.get());
		world.overworld.getGameRules().getRule(ThalatiumModGameRules.FINISHEDLAB).set(true, world.server);
		MulalamaProcedure.execute(world.overworld, POS.getX(), POS.getY(), POS.getZ());
		assertSame(Blocks.AIR, at(world.overworld, POS));
	}

	/**
	 * With FINISHEDLAB off, 100 runs leave the block alone. After the rule is turned on for the
	 * server, a run on a separate ClientLevel still leaves that level's block alone.
	 */
	@Test
	void theLabyrinthBlockStaysWhileFinishedlabIsOffAndOnAClientLevel() {
		StandInWorld world = new StandInWorld();
		Block block = ThalatiumModBlocks.ARENABLOCKALIEN.get();
		place(world.overworld, POS, block);
		for (int i = 0; i < 100; i++)
			MulalamaProcedure.execute(world.overworld, POS.getX(), POS.getY(), POS.getZ());
		assertSame(block, at(world.overworld, POS));
		world.overworld.getGameRules().getRule(ThalatiumModGameRules.FINISHEDLAB).set(true, world.server);
		ClientLevel client = new ClientLevel(Level.OVERWORLD);
		place(client, POS, block);
		MulalamaProcedure.execute(client, POS.getX(), POS.getY(), POS.getZ());
		assertSame(block, at(client, POS));
	}
}
