// Stand-in for Minecraft's ServerPlayer: a player on the stand-in server, with its connection,
// game mode and respawn point; changing level moves it between the levels' player lists. A menu
// opened with extra data sends that data to the client with the menu's type, id and title.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.Set;
import java.util.function.Consumer;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Relative;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
	private RespawnConfig respawnConfig;

	public ServerPlayer(ServerLevel level, GameProfile profile) {
		super(level, profile);
		level.getServer().getPlayerList().players.add(this);
	}

	/**
	 * Always returns true here; Minecraft returns false when the player already has that mode.
	 */
	public boolean setGameMode(GameType gameMode) {
		this.gameMode.gameModeForPlayer = gameMode;
		return true;
	}

	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
		OptionalInt containerId = openMenu(provider);
		RegistryFriendlyByteBuf extraData = new RegistryFriendlyByteBuf();
		extraDataWriter.accept(extraData);
		connection.send(new ClientboundOpenScreenPacket(containerId.getAsInt(), containerMenu.getType(), provider.getDisplayName(), extraData));
		return containerId;
	}

	public RespawnConfig getRespawnConfig() {
		return respawnConfig;
	}

	public void setRespawnPosition(RespawnConfig respawnConfig, boolean showMessage) {
		this.respawnConfig = respawnConfig;
	}

	public boolean teleportTo(ServerLevel newLevel, double x, double y, double z, Set<Relative> relatives, float yRot, float xRot, boolean setCamera) {
		level.players.remove(this);
		newLevel.players.add(this);
		level = newLevel;
		teleportTo(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		return true;
	}

	public record RespawnConfig(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced) {
	}
}
