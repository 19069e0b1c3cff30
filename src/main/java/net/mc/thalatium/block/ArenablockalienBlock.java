/*
 * Defines an unbreakable block: destroy time -1 stops mining and the huge blast resistance
 * survives explosions. It also glows at light level 9.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ArenablockalienBlock extends Block {
	public ArenablockalienBlock(BlockBehaviour.Properties properties) {
		super(properties.strength(-1f, 3600000f).lightLevel(s -> 9));
	}

	/**
	 * Stops all light passing through, even though the block itself emits level 9.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
