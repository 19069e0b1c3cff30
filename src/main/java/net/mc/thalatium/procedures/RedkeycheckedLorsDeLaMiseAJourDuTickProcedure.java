/*
 * On each tick, checks for a 2×2 layout of key blocks around this one. When the layout is
 * complete, places the "watchaboom" structure from the thalatium namespace.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class RedkeycheckedLorsDeLaMiseAJourDuTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// This block sits at (x, z), blue at x+1, green at z+1 and black at (x+1, z+1), all on the
		// same y.
		if (world.getBlockState(BlockPos.containing(x + 1, y, z)).getBlock() == ThalatiumModBlocks.BLUEKEYCHECKED.get()
				&& world.getBlockState(BlockPos.containing(x, y, z + 1)).getBlock() == ThalatiumModBlocks.GREENKEYCHECKED.get()
				&& world.getBlockState(BlockPos.containing(x + 1, y, z + 1)).getBlock() == ThalatiumModBlocks.BLACKKEYCHECKED.get()) {
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("thalatium", "watchaboom"));
				// The template's corner sits 15 blocks toward negative x and negative z at the
				// same height. It uses no rotation or mirror, includes the template's entities and
				// places with flag 3.
				if (template != null)
					template.placeInWorld(_level, BlockPos.containing(x - 15, y, z - 15), BlockPos.containing(x - 15, y, z - 15),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.random, 3);
			}
		}
	}
}
