// Stand-in for Minecraft's ClientPacketListener: the players the client has been told of.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ClientPacketListener {
	public final Map<UUID, PlayerInfo> playerInfo = new HashMap<>();

	public PlayerInfo getPlayerInfo(UUID id) {
		return playerInfo.get(id);
	}
}
