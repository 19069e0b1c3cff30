// Stand-in for Minecraft's ClientPacketListener: the players the client has been told of, and the
// screen it opens over the menu the server opened, made from the extra data the server sent.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> playerInfo = new HashMap<>();

	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfo.get(id);
	}

	public void handleOpenScreen(ClientboundOpenScreenPacket packet) {
		// Runs on the calling thread, not rescheduled.
		MenuScreens.create(packet.type(), Minecraft.getInstance(), packet.containerId(), packet.title(), packet.extraData());
	}
}
