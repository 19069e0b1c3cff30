/*
 * Defines a small egg-shaped block with sniffer egg sounds that lets light and skylight through
 * and hides no neighbouring faces. Its visual shape is empty, its outline is an 8×10×8-pixel box,
 * and each step on top of it runs a procedure with the block position.
 */
package net.mc.thalatium.block;

import net.mc.thalatium.procedures.FisheggQuandUneEntiteTombeSurLeBlocProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.util.DeferredSoundType;

public class FisheggBlock extends Block {
	public FisheggBlock(BlockBehaviour.Properties properties) {
		// Each supplier looks the sound up in the registry only when it is played. In
		// DeferredSoundType's order (break, step, place, hit, fall), only placing uses plop and
		// the other four use crack.
		super(properties.sound(new DeferredSoundType(1f, 1f, () -> BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sniffer_egg.crack")),
				() -> BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sniffer_egg.crack")), () -> BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sniffer_egg.plop")),
				() -> BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sniffer_egg.crack")), () -> BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.sniffer_egg.crack"))))
				.strength(0.6f, 4f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false));
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state) {
		return true;
	}

	@Override
	public int getLightBlock(BlockState state) {
		return 0;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Box takes pixel units over 16, so the box spans 0.25 to 0.75 on X and Z and 0 to 0.625
		// in height, centred on the block.
		return box(4, 0, 4, 12, 10, 12);
	}

	@Override
	public void stepOn(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		// Default step handling runs first. The procedure then gets only the block coordinates,
		// not the entity.
		super.stepOn(world, pos, blockstate, entity);
		FisheggQuandUneEntiteTombeSurLeBlocProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
