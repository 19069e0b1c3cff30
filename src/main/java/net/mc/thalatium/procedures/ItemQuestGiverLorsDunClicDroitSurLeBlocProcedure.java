/*
 * Runs a timed dialogue when the block is right-clicked, and every line is broadcast to all
 * players on the server. Each step is scheduled with ThalatiumMod.queueServerWork inside the step
 * before it, so the delays add up. A boolean "meetyet" in the block entity's persistent data picks
 * the branch. When it is unset, the introduction plays and the flag is set. When it is set, the
 * clicking entity's main-hand item is checked. Only the adoptable enderman spawn egg goes further:
 * it removes the egg, drops a bundle of items at the block and replaces the block.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.ThalatiumMod;
import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ItemQuestGiverLorsDunClicDroitSurLeBlocProcedure {
	/**
	 * The class keeps no state. Every queued step reuses the captured world, coordinates and
	 * entity, so each step sees the world as it is when that step runs, not as it was at the
	 * click.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The greeting uses the clicker's display name right away. Like every message here, it is
		// sent only on a ServerLevel, but the queueing below does not depend on that check.
		if (world instanceof ServerLevel _level)
			_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Hello " + entity.getDisplayName().getString())).withColor(65280), false);
		ThalatiumMod.queueServerWork(40, () -> {
			// The count is read 40 ticks after the click and covers the players in this level
			// only. Zero or one player gives the "alone" line, and two or more give the count, so
			// 3 players produce "there are 3 of you".
			if (world.players().size() < 2) {
				if (world instanceof ServerLevel _level1)
					_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("From what I can see, you're all alone today.")).withColor(65280), false);
			} else if (world.players().size() > 1) {
				if (world instanceof ServerLevel _level1)
					_level1.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("From what I can see, there are " + world.players().size() + " of you connected today.")).withColor(65280), false);
			}
			ThalatiumMod.queueServerWork(40, () -> {
				// This runs 80 ticks after the click. A missing block entity or an absent tag
				// reads as false, which selects the introduction. The flag is set before the long
				// chain, so a later click whose check runs after this point already takes the egg
				// branch.
				if (!getBlockNBTLogic(world, BlockPos.containing(x, y, z), "meetyet") == true) {
					if (!world.isClientSide()) {
						BlockPos _bp = BlockPos.containing(x, y, z);
						BlockEntity _blockEntity = world.getBlockEntity(_bp);
						BlockState _bs = world.getBlockState(_bp);
						// Without a block entity the flag cannot be stored, and the introduction
						// plays again on the next click.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().putBoolean("meetyet", true);
						// The old and new states passed here are the same, because only block
						// entity data changed; the call sends the block to clients again.
						if (world instanceof Level _level)
							_level.sendBlockUpdated(_bp, _bs, _bs, 3);
					}
					if (world instanceof ServerLevel _level) {
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("From what I can see, this is also the first time we've met in person.")).withColor(65280), false);
					}
					// Each further line comes 40 ticks after the previous one, so "Bring me an
					// egg" arrives 280 ticks after the click (80 + 5 × 40).
					ThalatiumMod.queueServerWork(40, () -> {
						if (world instanceof ServerLevel _level3)
							_level3.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("I already know why you're here")).withColor(65280), false);
						ThalatiumMod.queueServerWork(40, () -> {
							if (world instanceof ServerLevel _level4)
								_level4.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("you want my key")).withColor(65280), false);
							ThalatiumMod.queueServerWork(40, () -> {
								if (world instanceof ServerLevel _level5)
									_level5.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("and I'm going to give it to you")).withColor(65280), false);
								ThalatiumMod.queueServerWork(40, () -> {
									if (world instanceof ServerLevel _level6)
										_level6.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("But first I'd like to leave this block, but for that I'd need a body")).withColor(65280), false);
									ThalatiumMod.queueServerWork(40, () -> {
										if (world instanceof ServerLevel _level7)
											_level7.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Bring me an egg")).withColor(65280), false);
									});
								});
							});
						});
					});
				} else {
					if (world instanceof ServerLevel _level)
						_level.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Did you find what I asked you for?")).withColor(65280), false);
					// The hand is read 30 ticks after the question, which is 110 ticks after the
					// click. What counts is the item held at that moment, not at the click.
					ThalatiumMod.queueServerWork(30, () -> {
						// Each branch compares only the item type of the main-hand stack. A
						// non-living entity reads as an empty stack and matches nothing, and any
						// item not listed also ends the chain with no reply.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.EGG
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.BLUE_EGG
								|| (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Items.BROWN_EGG) {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("it's too small")).withColor(65280), false);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ThalatiumModBlocks.FISHEGG.get().asItem()) {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("It's a clump of thousands of eggs, so it doesn't count")).withColor(65280), false);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.TURTLE_EGG.asItem()) {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Turtles scare me")).withColor(65280), false);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.SNIFFER_EGG.asItem()) {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("This egg is taking too long to hatch")).withColor(65280), false);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == Blocks.DRAGON_EGG.asItem()) {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("I wouldn't dare touch such a trophy")).withColor(65280), false);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ThalatiumModItems.COOKED_SNOWFISH_EGG.get()) {
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Seriously ?")).withColor(65280), false);
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == ThalatiumModItems.ADOPTABLEENDERMAN_SPAWN_EGG.get()) {
							// Only this branch continues. The egg is removed 30 + 40 ticks later,
							// and the items drop 40 ticks after that, 220 ticks after the click in
							// total.
							if (world instanceof ServerLevel _level2)
								_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("I've never seen an egg like that.")).withColor(65280), false);
							ThalatiumMod.queueServerWork(30, () -> {
								if (world instanceof ServerLevel _level3)
									_level3.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("He possesses part of Strykeur's code.")).withColor(65280), false);
								ThalatiumMod.queueServerWork(40, () -> {
									if (world instanceof ServerLevel _level4)
										_level4.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("It does the job perfectly.")).withColor(65280), false);
									// This removes at most one matching spawn egg from the
									// player's inventory. It fires 70 ticks after the check, so it
									// may find none, and then the chain ends with no reward.
									if (entity instanceof Player _player && _player.getInventory().clearOrCountMatchingItems(p -> p.getItem() == ThalatiumModItems.ADOPTABLEENDERMAN_SPAWN_EGG.get(), 1,
											_player.inventoryMenu.getCraftSlots()) == 0)
										return;
									// This is queued only when one egg was actually removed,
									// because the return above leaves the chain first.
									ThalatiumMod.queueServerWork(40, () -> {
										if (world instanceof ServerLevel _level2)
											_level2.getServer().getPlayerList().broadcastSystemMessage(Component.literal(("Thank you")).withColor(65280), false);
										// Seven single-item stacks drop at the click coordinates:
										// a key, a spawn egg, a stick and four ice creams, each
										// with a 10-tick pickup delay.
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.BLACK_KEY.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.ADOPTABLESPIDER_SPAWN_EGG.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.WITHER_STICK.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										if (world instanceof ServerLevel _serverlevel) {
											ItemEntity entityToSpawn = new ItemEntity(_serverlevel, x, y, z, new ItemStack(ThalatiumModItems.ENCHANTEDGOLDENICECREAM.get()));
											entityToSpawn.setPickUpDelay(10);
											_serverlevel.addFreshEntity(entityToSpawn);
										}
										// The block is swapped for the default state of
										// BONZIESCAGE only after all drops are added. Flag 3
										// updates neighbors and clients.
										world.setBlock(BlockPos.containing(x, y, z), ThalatiumModBlocks.BONZIESCAGE.get().defaultBlockState(), 3);
									});
								});
							});
						}
					});
				}
			});
		});
	}

	/**
	 * Both a missing block entity and an absent tag give false, so "never set" cannot be told
	 * apart from "set to false".
	 */
	private static boolean getBlockNBTLogic(LevelAccessor world, BlockPos pos, String tag) {
		BlockEntity blockEntity = world.getBlockEntity(pos);
		if (blockEntity != null)
			return blockEntity.getPersistentData().getBooleanOr(tag, false);
		return false;
	}
}
