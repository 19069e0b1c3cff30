/*
 * Defines a stair block with amethyst sounds, a chime tone, destroy time 2 and tool-gated drops.
 * Friction 1 lets entities slide.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class RRGEBlock extends StairBlock {
	public RRGEBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.AMETHYST).strength(2f, 18f).requiresCorrectToolForDrops().friction(1f).instrument(NoteBlockInstrument.CHIME));
	}

	/**
	 * Returns the 18 given to strength, so the resistance does not come from the air base state
	 * passed to the stair constructor.
	 */
	@Override
	public float getExplosionResistance() {
		return 18f;
	}
}
