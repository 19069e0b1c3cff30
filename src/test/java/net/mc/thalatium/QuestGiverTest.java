/*
 * Tests the quest-giver block's right-click procedure. Each test places the block at a fixed
 * position, calls the procedure directly with the world's player, advances the server tick by
 * tick, and then reads the chat messages that the player list recorded. Each message is prefixed
 * with the tick it was sent on, so both the wording and the timing are checked. The tests cover a
 * first meeting, the count of connected players, the answer to each wrong egg, the reward for the
 * right egg, and repeated clicks before the reward.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.procedures.ItemQuestGiverLorsDunClicDroitSurLeBlocProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

class QuestGiverTest {
	/**
	 * Reward drops are checked to land exactly at these coordinates, (10, 70, -3).
	 */
	private static final BlockPos POS = new BlockPos(10, 70, -3);

	private static List<String> lines(StandInWorld world) {
		// Joins each recorded message's tick and text, e.g. "40 Hello…", so one list comparison
		// checks both what was said and when.
		return world.server.getPlayerList().messages.stream().map(m -> m.tick() + " " + m.text().getString()).toList();
	}

	/**
	 * Places the block with flag 3 and attaches a new block entity at the same position. With
	 * metYet true it pre-sets the "meetyet" boolean in the entity's persistent data, which sends
	 * the procedure down the later-visit path. The entity is returned so a test can read the flag
	 * back.
	 */
	private static BlockEntity questGiver(StandInWorld world, boolean metYet) {
		world.overworld.setBlock(POS, ThalatiumModBlocks.ARENABLOCKALIEN.get().defaultBlockState(), 3);
		BlockEntity blockEntity = new BlockEntity(POS);
		if (metYet)
			blockEntity.getPersistentData().putBoolean("meetyet", true);
		world.overworld.setBlockEntity(blockEntity);
		return blockEntity;
	}

	private static void click(StandInWorld world) {
		// Passes the block's position split into x, y and z, with Steve as the clicking entity.
		ItemQuestGiverLorsDunClicDroitSurLeBlocProcedure.execute(world.overworld, POS.getX(), POS.getY(), POS.getZ(), world.player);
	}

	/**
	 * A first visit sends eight lines, 40 ticks apart, from tick 0 (the click itself) to tick 280.
	 * "meetyet" is still false after 79 ticks and true after 379, so the flag is not written on
	 * the click itself.
	 */
	@Test
	void theFirstVisitTellsTheQuestFortyTicksApartAndSetsMeetyet() {
		StandInWorld world = new StandInWorld();
		BlockEntity questGiver = questGiver(world, false);
		click(world);
		world.tick(79);
		assertFalse(questGiver.getPersistentData().getBooleanOr("meetyet", false));
		world.tick(300);
		assertTrue(questGiver.getPersistentData().getBooleanOr("meetyet", false));
		// "Hello Steve" takes the player's name from its game profile.
		assertEquals(List.of("0 Hello Steve", "40 From what I can see, you're all alone today.", "80 From what I can see, this is also the first time we've met in person.",
				"120 I already know why you're here", "160 you want my key", "200 and I'm going to give it to you",
				"240 But first I'd like to leave this block, but for that I'd need a body", "280 Bring me an egg"), lines(world));
	}

	/**
	 * A second player, Alex, makes the count line read "2 of you". No block entity is placed, so
	 * nothing records the meeting, and the second click again gets the first-meeting line.
	 */
	@Test
	void theVisitorsAreCountedAndAQuestGiverWithoutBlockEntityMeetsAgainEachTime() {
		StandInWorld world = new StandInWorld();
		// Only constructing the player is needed for it to be counted; the object itself is not
		// kept.
		new ServerPlayer(world.overworld, new GameProfile(UUID.randomUUID(), "Alex"));
		click(world);
		world.tick(80);
		// This click happens at tick 80, so its third line, 80 ticks after the click, is logged at
		// 160.
		click(world);
		world.tick(80);
		List<String> lines = lines(world);
		assertTrue(lines.contains("40 From what I can see, there are 2 of you connected today."), lines::toString);
		assertTrue(lines.contains("160 From what I can see, this is also the first time we've met in person."), lines::toString);
	}

	/**
	 * For each held item, a fresh world with "meetyet" already set gets the question at tick 80
	 * and an answer 30 ticks later, at 110. An empty hand gets no answer. In every case nothing is
	 * dropped and the block stays as it is.
	 */
	@Test
	void aLaterVisitAnswersTheEggHeldThirtyTicksAfterAskingAndNothingElse() {
		// LinkedHashMap keeps the listed order, so failures show up in that order. A null answer,
		// used for air, means no line is expected at tick 110.
		Map<Item, String> answers = new LinkedHashMap<>();
		answers.put(Items.EGG, "it's too small");
		answers.put(Items.BLUE_EGG, "it's too small");
		answers.put(Items.BROWN_EGG, "it's too small");
		answers.put(ThalatiumModBlocks.FISHEGG.get().asItem(), "It's a clump of thousands of eggs, so it doesn't count");
		answers.put(Items.TURTLE_EGG, "Turtles scare me");
		answers.put(Items.SNIFFER_EGG, "This egg is taking too long to hatch");
		answers.put(Items.DRAGON_EGG, "I wouldn't dare touch such a trophy");
		answers.put(ThalatiumModItems.COOKED_SNOWFISH_EGG.get(), "Seriously ?");
		answers.put(Items.AIR, null);
		answers.forEach((egg, answer) -> {
			StandInWorld world = new StandInWorld();
			questGiver(world, true);
			world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg));
			click(world);
			world.tick(300);
			// The three shared lines, plus "110 " and the answer when one is expected.
			List<String> expected = answer == null ? List.of("0 Hello Steve", "40 From what I can see, you're all alone today.", "80 Did you find what I asked you for?")
					: List.of("0 Hello Steve", "40 From what I can see, you're all alone today.", "80 Did you find what I asked you for?", "110 " + answer);
			assertEquals(expected, lines(world), egg::toString);
			assertEquals(List.of(), world.overworld.entities);
			assertSame(ThalatiumModBlocks.ARENABLOCKALIEN.get(), world.overworld.getBlockState(POS).getBlock());
		});
	}

	/**
	 * With two adoptable enderman spawn eggs held, one egg is taken, seven single-item drops
	 * appear at the block, and the block becomes the cage.
	 */
	@Test
	void theAdoptableEndermanEggIsTakenForTheRewardAndTheBlockBecomesBonziesCage() {
		StandInWorld world = new StandInWorld();
		questGiver(world, true);
		ItemStack eggs = new ItemStack(ThalatiumModItems.ADOPTABLEENDERMAN_SPAWN_EGG.get(), 2);
		world.player.setItemInHand(InteractionHand.MAIN_HAND, eggs);
		click(world);
		// By tick 180 the egg has already been taken, but nothing has dropped yet.
		world.tick(180);
		assertEquals(1, eggs.getCount());
		assertEquals(List.of(), world.overworld.entities);
		// At tick 219 the block is still the quest giver, so the swap comes on the same tick as
		// "Thank you" (220) or later.
		world.tick(39);
		assertSame(ThalatiumModBlocks.ARENABLOCKALIEN.get(), world.overworld.getBlockState(POS).getBlock());
		world.tick(100);
		assertEquals(List.of("0 Hello Steve", "40 From what I can see, you're all alone today.", "80 Did you find what I asked you for?", "110 I've never seen an egg like that.",
				"140 He possesses part of Strykeur's code.", "180 It does the job perfectly.", "220 Thank you"), lines(world));
		assertEquals(1, eggs.getCount());
		// The seven drops, in spawn order: the key, the spider spawn egg, the wither stick and
		// four separate ice creams.
		assertEquals(List.of(ThalatiumModItems.BLACK_KEY.get(), ThalatiumModItems.ADOPTABLESPIDER_SPAWN_EGG.get(), ThalatiumModItems.WITHER_STICK.get(),
				ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get(), ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get(), ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get(),
				ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get()), world.overworld.entities.stream().map(e -> ((ItemEntity) e).getItem().getItem()).toList());
		// Every drop sits exactly on the block's corner coordinates, has a pickup delay of 10 and
		// holds one item.
		for (Entity drop : world.overworld.entities) {
			assertEquals(new Vec3(10, 70, -3), new Vec3(drop.getX(), drop.getY(), drop.getZ()));
			assertEquals(10, ((ItemEntity) drop).pickupDelay);
			assertEquals(1, ((ItemEntity) drop).getItem().getCount());
		}
		assertSame(ThalatiumModBlocks.BONZIESCAGE.get(), world.overworld.getBlockState(POS).getBlock());
	}

	/**
	 * Three clicks, 5 ticks apart, with one egg still give one reward: one "Thank you", seven
	 * drops, and the egg used up.
	 */
	@Test
	void clicksRepeatedBeforeTheRewardGiveOneRewardForOneEgg() {
		StandInWorld world = new StandInWorld();
		questGiver(world, true);
		ItemStack egg = new ItemStack(ThalatiumModItems.ADOPTABLEENDERMAN_SPAWN_EGG.get());
		world.player.setItemInHand(InteractionHand.MAIN_HAND, egg);
		for (int click = 0; click < 3; click++) {
			click(world);
			world.tick(5);
		}
		world.tick(400);
		assertTrue(egg.isEmpty());
		assertEquals(7, world.overworld.entities.size());
		// The supplier prints every line if the count is wrong.
		assertEquals(1, lines(world).stream().filter(line -> line.endsWith(" Thank you")).count(), lines(world)::toString);
	}
}
