// Stand-in for Minecraft's Level: keeps blocks, block entities, entities, players, biome, spawn
// and the explosions asked for, plainly, with no physics or world generation.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

public abstract class Level implements LevelAccessor, ILevelExtension {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("overworld"));
	public final RandomSource random = RandomSource.create();
	public final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<Entity> entities = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public Biome biome = new Biome(0.8f);
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final LevelData levelData = new LevelData();

	protected Level(ResourceKey<Level> dimension, boolean isClientSide) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	public LevelData getLevelData() {
		return levelData;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored: no neighbour updates or client sync follow, as they would in the
		// game.
		return blocks.put(pos, state) != state;
	}

	@Override
	public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
		// Only plain AIR counts as empty and nothing drops whatever dropBlock says; the game also
		// treats cave and void air as air.
		return getBlockState(pos).getBlock() != Blocks.AIR && setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
	}

	@Override
	public Holder<Biome> getBiome(BlockPos pos) {
		// The same biome for every position.
		return Holder.direct(biome);
	}

	@Override
	public List<? extends Player> players() {
		return players;
	}

	@Override
	public MinecraftServer getServer() {
		// Always null here, even for a server level, where the game returns its server.
		return null;
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		explosions.add(new Explosion(source, x, y, z, radius, interaction));
	}

	/** Neighbours react to changes only through the game's physics, which the stand-in leaves out. */
	public void updateNeighborsAt(BlockPos pos, Block block) {
	}

	/** Clients are told of block changes only over the network, which the stand-in leaves out. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}

	public record Explosion(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
	}
}
