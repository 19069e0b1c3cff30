/*
 * Defines a slab block with amethyst sounds, a chime tone, blast resistance 18 and tool-gated
 * drops. Friction 1, above the default 0.6, lets entities slide across it.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class HteaBlock extends SlabBlock {
	public HteaBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.AMETHYST).strength(2f, 18f).requiresCorrectToolForDrops().friction(1f).instrument(NoteBlockInstrument.CHIME));
	}
}
