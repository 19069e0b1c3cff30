/*
 * Block that turns on random ticking when it is built and, on each random tick, hands the world
 * and the block's integer x, y and z to FrostyvinesLorsDeLaMiseAJourDuTickProcedure.
 */
package net.mc.thalatium.block;

import net.mc.thalatium.procedures.FrostyvinesLorsDeLaMiseAJourDuTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Randomly ticking block that runs its growing procedure on each random tick.
 */
public class FrostyvinesBlock extends Block {
	public FrostyvinesBlock(BlockBehaviour.Properties properties) {
		// Without randomTicks() the game would not pick this block for random ticks, so the
		// procedure below would not run on its own.
		super(properties.randomTicks());
	}

	@Override
	public void randomTick(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.randomTick(blockstate, world, pos, random);
		// The procedure takes the position as three separate ints, not as the BlockPos.
		FrostyvinesLorsDeLaMiseAJourDuTickProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
