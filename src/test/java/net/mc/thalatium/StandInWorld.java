package net.mc.thalatium;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * The host's part for a test: the mod loaded through the stand-in loader (client side, which
 * holds a server too), and a fresh server with an overworld and one player.
 */
public class StandInWorld {
	public final MinecraftServer server;
	public final ServerLevel overworld;
	public final ServerPlayer player;

	/**
	 * Each test builds its own world, so blocks, players and messages start empty.
	 */
	public StandInWorld() {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		overworld = new ServerLevel(server, Level.OVERWORLD);
		player = new ServerPlayer(overworld, new GameProfile(UUID.randomUUID(), "Steve"));
	}

	/**
	 * Each call advances the server tick count by one. Tests read message times against that
	 * count, so tick(n) moves the clock exactly n.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}
}
