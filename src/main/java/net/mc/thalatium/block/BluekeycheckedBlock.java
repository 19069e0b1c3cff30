/*
 * Defines an unbreakable block with lodestone sounds: destroy time -1 blocks mining, and blast
 * resistance 3600000 keeps it intact in explosions.
 */
package net.mc.thalatium.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BluekeycheckedBlock extends Block {
	public BluekeycheckedBlock(BlockBehaviour.Properties properties) {
		super(properties.sound(SoundType.LODESTONE).strength(-1f, 3600000f));
	}

	/**
	 * Stops all light passing through, value 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}
}
