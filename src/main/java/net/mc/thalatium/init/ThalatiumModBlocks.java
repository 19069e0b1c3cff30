/*
 * Registers every block of the mod with one NeoForge deferred register, under the mod id, each
 * holder under a lowercase registry name. The holders only give a block once the register's
 * entries have been registered. Menus, tests and procedures call get() on these holders, so get()
 * must not be called before registration runs. Block items are not made here. The test reads them
 * from ThalatiumModItems.
 */
package net.mc.thalatium.init;

import net.mc.thalatium.ThalatiumMod;
import net.mc.thalatium.block.AeBlock;
import net.mc.thalatium.block.ArenablockalienBlock;
import net.mc.thalatium.block.BlackkeycheckedBlock;
import net.mc.thalatium.block.BluekeycheckedBlock;
import net.mc.thalatium.block.CelestialiceblockBlock;
import net.mc.thalatium.block.CelestialicestoneblockBlock;
import net.mc.thalatium.block.ChiseledHardenitestairsBlock;
import net.mc.thalatium.block.DdgsBlock;
import net.mc.thalatium.block.DiamondblockBlock;
import net.mc.thalatium.block.FisheggBlock;
import net.mc.thalatium.block.FrostyvinesBlock;
import net.mc.thalatium.block.GreenkeycheckedBlock;
import net.mc.thalatium.block.HteaBlock;
import net.mc.thalatium.block.MossyCobblestoneBlock;
import net.mc.thalatium.block.PCelestialicestoneblocklishedBlock;
import net.mc.thalatium.block.PCrelestialicestoneblocklishedBlock;
import net.mc.thalatium.block.PaCelestialicestoneblocklishedBlock;
import net.mc.thalatium.block.PaaCelestialicestoneblocklishedBlock;
import net.mc.thalatium.block.PortaliceBlock;
import net.mc.thalatium.block.RRGEBlock;
import net.mc.thalatium.block.SnowBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * One entry per block of the mod, named after its class; REHA, AZCT and BONZIESCAGE are plain
 * blocks that only procedures place.
 */
public class ThalatiumModBlocks {
	/**
	 * Every holder below is added to this register. A name used twice would be refused when the
	 * second entry is added. The names are the ids that saved chunks store, so renaming one
	 * changes which block a saved world loads.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks(ThalatiumMod.MODID);
	/**
	 * Each factory is handed the properties that registerBlock supplies, and builds its own class
	 * from them.
	 */
	public static final DeferredBlock<Block> AE = REGISTRY.registerBlock("ae", AeBlock::new);
	public static final DeferredBlock<Block> ARENABLOCKALIEN = REGISTRY.registerBlock("arenablockalien", ArenablockalienBlock::new);
	/**
	 * BLACKKEYCHECKED, BLUEKEYCHECKED and GREENKEYCHECKED share hardness -1, resistance 3600000
	 * and lodestone sounds, as the block test asserts.
	 */
	public static final DeferredBlock<Block> BLACKKEYCHECKED = REGISTRY.registerBlock("blackkeychecked", BlackkeycheckedBlock::new);
	public static final DeferredBlock<Block> BLUEKEYCHECKED = REGISTRY.registerBlock("bluekeychecked", BluekeycheckedBlock::new);
	public static final DeferredBlock<Block> CELESTIALICEBLOCK = REGISTRY.registerBlock("celestialiceblock", CelestialiceblockBlock::new);
	public static final DeferredBlock<Block> CELESTIALICESTONEBLOCK = REGISTRY.registerBlock("celestialicestoneblock", CelestialicestoneblockBlock::new);
	/**
	 * The holder is typed as plain Block, whatever shape the class gives itself. Code that needs
	 * the subclass has to cast get().
	 */
	public static final DeferredBlock<Block> CHISELED_HARDENITESTAIRS = REGISTRY.registerBlock("chiseled_hardenitestairs", ChiseledHardenitestairsBlock::new);
	public static final DeferredBlock<Block> DIAMONDBLOCK = REGISTRY.registerBlock("diamondblock", DiamondblockBlock::new);
	/**
	 * Stepping on FISHEGG destroys it, and its sounds come from a DeferredSoundType; BlocksTest
	 * checks both.
	 */
	public static final DeferredBlock<Block> FISHEGG = REGISTRY.registerBlock("fishegg", FisheggBlock::new);
	public static final DeferredBlock<Block> GREENKEYCHECKED = REGISTRY.registerBlock("greenkeychecked", GreenkeycheckedBlock::new);
	public static final DeferredBlock<Block> HTEA = REGISTRY.registerBlock("htea", HteaBlock::new);
	public static final DeferredBlock<Block> MOSSY_COBBLESTONE = REGISTRY.registerBlock("mossy_cobblestone", MossyCobblestoneBlock::new);
	/**
	 * These four names differ only in prefix and spelling. Each is a separate id, and swapping two
	 * of them swaps the blocks saved worlds hold.
	 */
	public static final DeferredBlock<Block> P_CELESTIALICESTONEBLOCKLISHED = REGISTRY.registerBlock("p_celestialicestoneblocklished", PCelestialicestoneblocklishedBlock::new);
	public static final DeferredBlock<Block> P_CRELESTIALICESTONEBLOCKLISHED = REGISTRY.registerBlock("p_crelestialicestoneblocklished", PCrelestialicestoneblocklishedBlock::new);
	public static final DeferredBlock<Block> PA_CELESTIALICESTONEBLOCKLISHED = REGISTRY.registerBlock("pa_celestialicestoneblocklished", PaCelestialicestoneblocklishedBlock::new);
	public static final DeferredBlock<Block> PAA_CELESTIALICESTONEBLOCKLISHED = REGISTRY.registerBlock("paa_celestialicestoneblocklished", PaaCelestialicestoneblocklishedBlock::new);
	/**
	 * PORTALICE has no collision, so entities pass into it. Its entityInside moves players to the
	 * overworld and other entities to 0, 0, 0.
	 */
	public static final DeferredBlock<Block> PORTALICE = REGISTRY.registerBlock("portalice", PortaliceBlock::new);
	public static final DeferredBlock<Block> RRGE = REGISTRY.registerBlock("rrge", RRGEBlock::new);
	public static final DeferredBlock<Block> SNOW = REGISTRY.registerBlock("snow", SnowBlock::new);
	public static final DeferredBlock<Block> DDGS = REGISTRY.registerBlock("ddgs", DdgsBlock::new);
	public static final DeferredBlock<Block> FROSTYVINES = REGISTRY.registerBlock("frostyvines", FrostyvinesBlock::new);
	/**
	 * These last three use Block itself, so they have only the supplied properties and no code of
	 * their own.
	 */
	public static final DeferredBlock<Block> REHA = REGISTRY.registerBlock("reha", Block::new);
	public static final DeferredBlock<Block> AZCT = REGISTRY.registerBlock("azct", Block::new);
	public static final DeferredBlock<Block> BONZIESCAGE = REGISTRY.registerBlock("bonziescage", Block::new);
}
