// Stand-in for Minecraft's BlockEntity: a position and the data others keep on it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class BlockEntity {
	private final BlockPos pos;
	private final CompoundTag persistentData = new CompoundTag();

	public BlockEntity(BlockPos pos) {
		this.pos = pos;
	}

	public BlockPos getBlockPos() {
		return pos;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
