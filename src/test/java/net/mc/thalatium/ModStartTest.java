/*
 * Verifies that loading the mod fills its registries. A fresh world starts the mod; then chosen
 * holders must resolve to the mod's own classes, each block's item must lead back to that block,
 * and each item's registry key must match its holder's id. Fixed counts of blocks, items and
 * distinct menus are checked, along with the bit particle's id. The four game rules must be
 * registered in order and read false on the overworld.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mc.thalatium.block.FisheggBlock;
import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModGameRules;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.init.ThalatiumModMenus;
import net.mc.thalatium.init.ThalatiumModParticleTypes;
import net.mc.thalatium.item.RunicrecipeTome3Item;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

class ModStartTest {
	@Test
	void theLoaderStartsTheModAndEveryRegistryResolvesToItsOwnClasses() {
		StandInWorld world = new StandInWorld();
		assertInstanceOf(FisheggBlock.class, ThalatiumModBlocks.FISHEGG.get());
		assertInstanceOf(RunicrecipeTome3Item.class, ThalatiumModItems.RUNICRECIPE_TOME_3.get());
		for (DeferredHolder<Block, ? extends Block> block : ThalatiumModBlocks.REGISTRY.getEntries())
			assertSame(block.get(), ((BlockItem) block.get().asItem()).getBlock());
		for (DeferredHolder<Item, ? extends Item> item : ThalatiumModItems.REGISTRY.getEntries())
			assertEquals(item.getId(), BuiltInRegistries.ITEM.getKey(item.get()));
		assertEquals(24, ThalatiumModBlocks.REGISTRY.getEntries().size());
		assertEquals(69, ThalatiumModItems.REGISTRY.getEntries().size());
		// distinct() counts two holders that resolve to one menu type only once, so twelve means
		// twelve separate types.
		assertEquals(12, ThalatiumModMenus.REGISTRY.getEntries().stream().map(DeferredHolder::get).distinct().count());
		assertEquals("thalatium:bit", BuiltInRegistries.PARTICLE_TYPE.getKey(ThalatiumModParticleTypes.BIT.get()).toString());
		// The load registered the four rules, so the server made after it holds each, at false.
		assertEquals(List.of("splabi", "donottouchoryourworldexplode", "icebeamtime", "finishedlab"), GameRules.GAME_RULE_TYPES.keySet().stream().map(GameRules.Key::getId).toList());
		// Each rule is read from the overworld's own rule set, which must start every one at
		// false.
		for (var rule : List.of(ThalatiumModGameRules.SPLABI, ThalatiumModGameRules.DONOTTOUCHORYOURWORLDEXPLODE, ThalatiumModGameRules.ICEBEAMTIME, ThalatiumModGameRules.FINISHEDLAB))
			assertFalse(world.overworld.getGameRules().getBoolean(rule));
	}
}
