// Stand-in for Minecraft's ServerLevel: a level of the stand-in server; keeps the particles sent
// and the structures placed.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public class ServerLevel extends Level {
	public final List<PlacedStructure> structuresPlaced = new ArrayList<>();
	public final List<Particles> particles = new ArrayList<>();
	private final MinecraftServer server;
	private final StructureTemplateManager structureManager = new StructureTemplateManager();

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
		server.levels.put(dimension, this);
	}

	@Override
	public MinecraftServer getServer() {
		return server;
	}

	public GameRules getGameRules() {
		return server.getGameRules();
	}

	public StructureTemplateManager getStructureManager() {
		return structureManager;
	}

	/**
	 * Only records the particles and returns count; Minecraft sends them to nearby players and
	 * returns how many players received them.
	 */
	public int sendParticles(ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new Particles(server.getTickCount(), type, x, y, z, count, xDist, yDist, zDist, speed));
		return count;
	}

	public record Particles(int tick, ParticleOptions type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
	}

	public record PlacedStructure(ResourceLocation id, BlockPos pos, StructurePlaceSettings settings) {
	}
}
