/*
 * Defines a full block with amethyst sounds, a chime tone, destroy time 2 and blast resistance 18,
 * and drops only with the correct tool. Friction 1, above the default 0.6, makes entities glide
 * across it.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class PCrelestialicestoneblocklishedBlock extends Block {
	public PCrelestialicestoneblocklishedBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.AMETHYST).strength(2f, 18f).requiresCorrectToolForDrops().friction(1f).instrument(NoteBlockInstrument.CHIME));
	}

	/**
	 * Stops all light passing through, value 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
