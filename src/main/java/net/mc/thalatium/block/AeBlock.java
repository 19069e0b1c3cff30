/*
 * Defines a wall block with amethyst sounds, a chime note-block tone and drops only with the
 * correct tool; friction 1, above the default 0.6, lets entities slide.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class AeBlock extends WallBlock {
	public AeBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.AMETHYST).strength(2f, 18f).requiresCorrectToolForDrops().friction(1f).instrument(NoteBlockInstrument.CHIME).forceSolidOn());
	}
}
