/*
 * Decides what a block becomes after a player breaks it, based on the breaker's game mode and held
 * item. getEntityGameType reads the mode from the server player's game mode manager or, on the
 * client, from the connection's player list, and execute acts only when that mode is survival.
 * With one of the ten listed pickaxes in the main hand, the position is not set to water and only
 * an energy capability lookup runs. Any other held item puts water at the position.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.init.ThalatiumModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.energy.IEnergyStorage;

public class IcebloQuandLeBlocEstDetruitParUnJoueurProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Creative, adventure and spectator players, and entities for which no mode is found
         // (null), change nothing.
         if (getEntityGameType(entity) == GameType.SURVIVAL) {
            // Broken without a pickaxe in survival, the block turns into water
            if (ThalatiumModItems.THALASIUM_PICKAXE.get()
                  == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || ThalatiumModItems.IRONE_PICKAXE.get()
                  == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || ThalatiumModItems.ER_RPICK.get()
                  == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || ThalatiumModItems.CELESTIAL_THALASIUM_PICKAXE.get()
                  == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || Items.WOODEN_PICKAXE == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || Items.STONE_PICKAXE == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || Items.IRON_PICKAXE == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || Items.GOLDEN_PICKAXE == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || Items.DIAMOND_PICKAXE == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()
               || Items.NETHERITE_PICKAXE
                  == (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem()) {
               // The energy capability is looked up at the block position with no side, and only
               // when the level supports capability queries.
               if (world instanceof ILevelExtension _ext) {
                  IEnergyStorage _blockEnergyStorage = _ext.getCapability(Capabilities.EnergyStorage.BLOCK, BlockPos.containing(x, y, z), null);
                  if (_blockEnergyStorage != null) {
                     _blockEnergyStorage.receiveEnergy(0, false);
                  }
               }
            } else {
               // An empty hand or a non-living entity gives an air item, which matches none of the
               // ten pickaxes, so this branch runs.
               world.setBlock(BlockPos.containing(x, y, z), Blocks.WATER.defaultBlockState(), 3);
            }
         }
      }
   }

   private static GameType getEntityGameType(Entity entity) {
      if (entity instanceof ServerPlayer serverPlayer) {
         return serverPlayer.gameMode.getGameModeForPlayer();
      } else {
         // On the client a Player is not a ServerPlayer, so the mode comes from the player info
         // the connection holds for the player's profile id.
         if (entity instanceof Player player && player.level().isClientSide()) {
            PlayerInfo playerInfo = Minecraft.getInstance().getConnection().getPlayerInfo(player.getGameProfile().getId());
            if (playerInfo != null) {
               return playerInfo.getGameMode();
            }
         }
         // Non-player entities, and players whose client-side info is missing, give null.
         return null;
      }
   }
}
