/*
 * Returns a server player to the overworld and moves them to a spawn point. A player already in
 * the overworld returns at once and is not moved. Otherwise the player changes dimension at the
 * same coordinates and gets their abilities and effects resent, then moves to their respawn
 * position if it lies in their current level, else to that level's spawn position. Any other
 * entity skips the dimension change and is sent to 0, 0, 0.
 */
package net.mc.thalatium.procedures;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class BouttonpresserrentrermaisonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _level) {
			ResourceKey<Level> destinationType = Level.OVERWORLD;
			// This return leaves the whole method, so it also skips the spawn-point teleport
			// below.
			if (_player.level().dimension() == destinationType)
				return;
			// If the overworld cannot be found, the player stays in their current dimension but is
			// still moved by the code below.
			ServerLevel nextLevel = _level.getServer().getLevel(destinationType);
			if (nextLevel != null) {
				_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				// The empty relative set makes the coordinates and rotation absolute, keeping the
				// player's current position and facing.
				_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(),
						_player.getYRot(), _player.getXRot(), true);
				// Abilities and every active effect are resent after the move so the client
				// matches the server's state in the new level.
				_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
				for (MobEffectInstance _effectinstance : _player.getActiveEffects())
					_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
				_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			}
		}
		// This runs after the dimension change, so level() is now the overworld. A respawn set in
		// the overworld is used, and otherwise the overworld spawn position. Each axis evaluates
		// the same respawn check separately.
		entity.teleportTo(entity instanceof ServerPlayer _serverPlayer
				? (_serverPlayer.getRespawnConfig() != null
						&& _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension())
								? _serverPlayer.getRespawnConfig().pos().getX()
								: _serverPlayer.level().getLevelData().getSpawnPos().getX())
				: 0,
				entity instanceof ServerPlayer _serverPlayer
						? (_serverPlayer.getRespawnConfig() != null
								&& _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension())
										? _serverPlayer.getRespawnConfig().pos().getY()
										: _serverPlayer.level().getLevelData().getSpawnPos().getY())
						: 0,
				entity instanceof ServerPlayer _serverPlayer
						? (_serverPlayer.getRespawnConfig() != null
								&& _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension())
										? _serverPlayer.getRespawnConfig().pos().getZ()
										: _serverPlayer.level().getLevelData().getSpawnPos().getZ())
						: 0);
		// teleportTo moves the server-side entity, and this call also sends the same position and
		// the current rotation to the player's client.
		if (entity instanceof ServerPlayer _player)
			_player.connection.teleport(
					entity instanceof ServerPlayer _serverPlayer
							? (_serverPlayer.getRespawnConfig() != null
									&& _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension())
											? _serverPlayer.getRespawnConfig().pos().getX()
											: _serverPlayer.level().getLevelData().getSpawnPos().getX())
							: 0,
					entity instanceof ServerPlayer _serverPlayer
							? (_serverPlayer.getRespawnConfig() != null
									&& _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension())
											? _serverPlayer.getRespawnConfig().pos().getY()
											: _serverPlayer.level().getLevelData().getSpawnPos().getY())
							: 0,
					entity instanceof ServerPlayer _serverPlayer
							? (_serverPlayer.getRespawnConfig() != null
									&& _serverPlayer.getRespawnConfig().dimension().equals(_serverPlayer.level().dimension())
											? _serverPlayer.getRespawnConfig().pos().getZ()
											: _serverPlayer.level().getLevelData().getSpawnPos().getZ())
							: 0,
					entity.getYRot(), entity.getXRot());
	}
}
