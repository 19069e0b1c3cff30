/*
 * Defines a full block with metal sounds, destroy time 1.4 and blast resistance 13, and drops only
 * with the correct tool.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondblockBlock extends Block {
	public DiamondblockBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.METAL).strength(1.4f, 13f).requiresCorrectToolForDrops());
	}

	/**
	 * Stops all light passing through, value 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
