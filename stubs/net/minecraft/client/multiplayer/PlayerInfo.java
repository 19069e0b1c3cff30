// Stand-in for Minecraft's PlayerInfo: what the client knows of a player on the server.
package net.minecraft.client.multiplayer;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.level.GameType;

public record PlayerInfo(GameProfile getProfile, GameType getGameMode) {
}
