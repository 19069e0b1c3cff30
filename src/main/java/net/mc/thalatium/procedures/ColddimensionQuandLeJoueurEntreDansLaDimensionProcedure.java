/*
 * Moves an entering entity to one of four fixed points chosen at random, then builds five
 * structure templates the first time. The SPLABI game rule works as a done flag. While it is
 * false, the rule is set to true and the templates are placed, so later arrivals are only
 * teleported. All positions are absolute in whatever level the entity is in.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.init.ThalatiumModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ColddimensionQuandLeJoueurEntreDansLaDimensionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The range is inclusive, so each of the four corners has probability 1/4. Together they
		// form a square with corners 29 blocks apart, from (1,73,1) to (30,73,30).
		double arrivalCorner = Mth.nextInt(RandomSource.create(), 1, 4);
		if (arrivalCorner == 1) {
			// For a player, the server entity and the client connection are both moved so the
			// client shows the new position.
			entity.teleportTo(1, 73, 1);
			if (entity instanceof ServerPlayer _player)
				_player.connection.teleport(1, 73, 1, entity.getYRot(), entity.getXRot());
		}
		if (arrivalCorner == 2) {
			entity.teleportTo(1, 73, 30);
			if (entity instanceof ServerPlayer _player)
				_player.connection.teleport(1, 73, 30, entity.getYRot(), entity.getXRot());
		}
		if (arrivalCorner == 3) {
			entity.teleportTo(30, 73, 1);
			if (entity instanceof ServerPlayer _player)
				_player.connection.teleport(30, 73, 1, entity.getYRot(), entity.getXRot());
		}
		if (arrivalCorner == 4) {
			entity.teleportTo(30, 73, 30);
			if (entity instanceof ServerPlayer _player)
				_player.connection.teleport(30, 73, 30, entity.getYRot(), entity.getXRot());
		}
		// When world is not a ServerLevel the left side is false, so this branch is entered, but
		// each inner step checks for ServerLevel again and does nothing.
		if ((world instanceof ServerLevel _level && _level.getGameRules().getBoolean(ThalatiumModGameRules.SPLABI)) == false) {
			// The rule is set before any placement, so a template that is missing or fails is not
			// retried on a later arrival.
			if (world instanceof ServerLevel _level)
				_level.getGameRules().getRule(ThalatiumModGameRules.SPLABI).set(true, world.getServer());
			if (world instanceof ServerLevel _level) {
				// The same point is given as position and pivot, and flag 3 updates neighbours and
				// clients. With setIgnoreEntities(false), entities saved in the template are
				// placed too.
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("thalatium", "labirinteunjeuasmode"));
				if (template != null)
					template.placeInWorld(_level, new BlockPos(10000, 70, 0), new BlockPos(10000, 70, 0),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("thalatium", "themysteriousboxquest"));
				// Placed 10000 blocks along -X, mirroring the previous template at +X.
				if (template != null)
					template.placeInWorld(_level, new BlockPos(-10000, 70, 0), new BlockPos(-10000, 70, 0),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("thalatium", "ubinhousebutnobecausemyantiplotarmor"));
				// Placed 10000 blocks along +Z.
				if (template != null)
					template.placeInWorld(_level, new BlockPos(0, 70, 10000), new BlockPos(0, 70, 10000),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("thalatium", "lasaldeskofre"));
				// Placed 10000 blocks along -Z.
				if (template != null)
					template.placeInWorld(_level, new BlockPos(0, 70, -10000), new BlockPos(0, 70, -10000),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
			}
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager().getOrCreate(ResourceLocation.fromNamespaceAndPath("thalatium", "spawnfra"));
				// This template goes at the origin, next to the arrival corners, which lie between
				// 1 and 30 on X and Z.
				if (template != null)
					template.placeInWorld(_level, new BlockPos(0, 70, 0), new BlockPos(0, 70, 0),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false),
							_level.random, 3);
			}
		}
	}
}
