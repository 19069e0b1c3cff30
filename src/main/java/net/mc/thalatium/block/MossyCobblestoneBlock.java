/*
 * Defines a full block with the default sound, destroy time 1.05 and blast resistance 10, and
 * drops only with the correct tool.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class MossyCobblestoneBlock extends Block {
	public MossyCobblestoneBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(1.05f, 10f).requiresCorrectToolForDrops());
	}

	/**
	 * Stops all light passing through, value 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
