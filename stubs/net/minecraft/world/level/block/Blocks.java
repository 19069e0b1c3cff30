// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of());
	public static final Block CAVE_AIR = new Block(BlockBehaviour.Properties.of());
	public static final Block VOID_AIR = new Block(BlockBehaviour.Properties.of());
	/**
	 * Default properties here, so water collides and occludes, unlike the game's.
	 */
	public static final Block WATER = new Block(BlockBehaviour.Properties.of());
	public static final Block TURTLE_EGG = new Block(BlockBehaviour.Properties.of());
	public static final Block SNIFFER_EGG = new Block(BlockBehaviour.Properties.of());
	public static final Block DRAGON_EGG = new Block(BlockBehaviour.Properties.of());
}
