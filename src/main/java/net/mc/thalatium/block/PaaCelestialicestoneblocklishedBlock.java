/*
 * Defines a slab block with amethyst sounds, a chime tone, destroy time 2, blast resistance 18 and
 * drops only with the correct tool. Friction 1, above the default 0.6, lets entities slide.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class PaaCelestialicestoneblocklishedBlock extends SlabBlock {
	public PaaCelestialicestoneblocklishedBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.AMETHYST).strength(2f, 18f).requiresCorrectToolForDrops().friction(1f).instrument(NoteBlockInstrument.CHIME));
	}
}
