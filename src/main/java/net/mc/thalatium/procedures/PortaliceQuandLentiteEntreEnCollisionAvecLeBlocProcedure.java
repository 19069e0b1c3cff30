/*
 * Handles an entity that touches the block. A server player outside the Overworld is moved to the
 * same coordinates there, with the win-game event, and is then placed at a spawn point. Any other
 * entity is moved to 0, 0, 0 in its own level.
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

public class PortaliceQuandLentiteEntreEnCollisionAvecLeBlocProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel _serverLevel) {
			ResourceKey<Level> destinationType = Level.OVERWORLD;
			// This return exits execute entirely, so a player already in the Overworld also skips
			// the spawn teleport below.
			if (_player.level().dimension() == destinationType)
				return;
			ServerLevel nextLevel = _serverLevel.getServer().getLevel(destinationType);
			if (nextLevel != null) {
				_player.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
				// The player keeps their x, y, z and rotation, and the empty set means none of
				// these values are relative.
				_player.teleportTo(nextLevel, _player.getX(), _player.getY(), _player.getZ(), Set.of(), _player.getYRot(), _player.getXRot(), true);
				// After the move, the player's abilities and each active effect are sent to the
				// client again.
				_player.connection.send(new ClientboundPlayerAbilitiesPacket(_player.getAbilities()));
				for (MobEffectInstance _effectinstance : _player.getActiveEffects())
					_player.connection.send(new ClientboundUpdateMobEffectPacket(_player.getId(), _effectinstance, false));
				_player.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
			}
		}
		// A server player goes to their respawn position if its dimension matches their current
		// level, which is the Overworld after the move above; otherwise they go to the level's
		// world spawn. The values are whole block coordinates, so a spawn at 100, 64, -20 becomes
		// 100.0, 64.0, -20.0.
		entity.teleportTo(entity instanceof ServerPlayer _sp
				? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension()) ? _sp.getRespawnConfig().pos().getX() : _sp.level().getLevelData().getSpawnPos().getX())
				: 0,
				entity instanceof ServerPlayer _sp
						? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension()) ? _sp.getRespawnConfig().pos().getY() : _sp.level().getLevelData().getSpawnPos().getY())
						: 0,
				entity instanceof ServerPlayer _sp
						? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension()) ? _sp.getRespawnConfig().pos().getZ() : _sp.level().getLevelData().getSpawnPos().getZ())
						: 0);
		// The same recomputed position and the current rotation are sent to the player's client.
		if (entity instanceof ServerPlayer _player)
			_player.connection.teleport(entity instanceof ServerPlayer _sp
					? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension()) ? _sp.getRespawnConfig().pos().getX() : _sp.level().getLevelData().getSpawnPos().getX())
					: 0,
					entity instanceof ServerPlayer _sp
							? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension()) ? _sp.getRespawnConfig().pos().getY() : _sp.level().getLevelData().getSpawnPos().getY())
							: 0,
					entity instanceof ServerPlayer _sp
							? (_sp.getRespawnConfig() != null && _sp.getRespawnConfig().dimension().equals(_sp.level().dimension()) ? _sp.getRespawnConfig().pos().getZ() : _sp.level().getLevelData().getSpawnPos().getZ())
							: 0,
					entity.getYRot(), entity.getXRot());
	}
}
