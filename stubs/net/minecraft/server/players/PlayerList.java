// Stand-in for Minecraft's PlayerList: the players, and the system messages broadcast to them
// with the server tick they were sent on.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
	public final List<ServerPlayer> players = new ArrayList<>();
	public final List<Message> messages = new ArrayList<>();
	private final MinecraftServer server;

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	/**
	 * overlay is ignored here; Minecraft shows such messages above the hotbar.
	 */
	public void broadcastSystemMessage(Component message, boolean overlay) {
		messages.add(new Message(server.getTickCount(), message));
	}

	public record Message(int tick, Component text) {
	}
}
