/*
 * Defines a full block with snow sounds, destroy time 0.5 and blast resistance 7, and drops only
 * with the correct tool.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SnowBlock extends Block {
	public SnowBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.SNOW).strength(0.5f, 7f).requiresCorrectToolForDrops());
	}

	/**
	 * Stops all light passing through, value 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
