/*
 * Defines a stair block with ancient debris sounds and tool-gated drops. It does not hide
 * neighbouring faces, conducts no redstone and only partly dims light.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ChiseledHardenitestairsBlock extends StairBlock {
	public ChiseledHardenitestairsBlock(BlockBehaviour.Properties properties) {
		super(Blocks.AIR.defaultBlockState(), properties.sound(SoundType.ANCIENT_DEBRIS).strength(1.05f, 10f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false));
	}

	/**
	 * Returns the same 10 given to strength, so the resistance does not come from the air base
	 * state passed to the stair constructor.
	 */
	@Override
	public float getExplosionResistance() {
		return 10f;
	}

	/**
	 * Cuts light passing through by 4 instead of blocking all of it.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 4;
	}
}
