/*
 * Defines an unbreakable, silent block with no collision and no map colour that emits full light
 * and runs a procedure for each entity inside it. With no collision, entities can move into the
 * block, so entityInside fires on each tick they overlap it. The default handling runs before the
 * procedure.
 */
package net.mc.thalatium.block;

import net.mc.thalatium.procedures.PortaliceQuandLentiteEntreEnCollisionAvecLeBlocProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PortaliceBlock extends Block {
	public PortaliceBlock(BlockBehaviour.Properties properties) {
		super(properties.mapColor(MapColor.NONE).sound(SoundType.EMPTY).strength(-1f, 3600000f).lightLevel(s -> 15).noCollission().instrument(NoteBlockInstrument.COW_BELL));
	}

	/**
	 * Tints beacon beams that pass through with one fixed colour, which ARGB.opaque forces to full
	 * alpha.
	 */
	@Override
	public Integer getBeaconColorMultiplier(BlockState state, LevelReader world, BlockPos pos, BlockPos beaconPos) {
		return ARGB.opaque(-7746403);
	}

	/**
	 * Stops all light passing through, even though the block itself glows at 15.
	 */
	@Override
	public int getLightBlock(BlockState state) {
		return 15;
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity, InsideBlockEffectApplier insideBlockEffectApplier) {
		super.entityInside(blockstate, world, pos, entity, insideBlockEffectApplier);
		PortaliceQuandLentiteEntreEnCollisionAvecLeBlocProcedure.execute(entity);
	}
}
