// Stand-in for Minecraft's server side of a player's connection: keeps the packets sent and the
// last teleport asked of the client.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.protocol.Packet;

public class ServerGamePacketListenerImpl {
	public final List<Packet> sent = new ArrayList<>();
	public Teleport lastTeleport;

	public void send(Packet packet) {
		sent.add(packet);
	}

	public void teleport(double x, double y, double z, float yRot, float xRot) {
		lastTeleport = new Teleport(x, y, z, yRot, xRot);
	}

	public record Teleport(double x, double y, double z, float yRot, float xRot) {
	}
}
