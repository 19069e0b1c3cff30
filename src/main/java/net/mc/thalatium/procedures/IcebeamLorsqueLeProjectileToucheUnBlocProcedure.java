/*
 * Handles a projectile hitting a block. It sets the ICEBEAMTIME game rule to true, places the AZCT
 * block one block above the hit coordinates and notifies its neighbours, then queues a task that
 * sets the rule back to false. The rule only changes on a ServerLevel, but the block is placed on
 * any level.
 */
package net.mc.thalatium.procedures;

import net.mc.thalatium.ThalatiumMod;
import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class IcebeamLorsqueLeProjectileToucheUnBlocProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z) {
      if (world instanceof ServerLevel _level) {
         _level.getGameRules().getRule(ThalatiumModGameRules.ICEBEAMTIME).set(true, world.getServer());
      }

      // Flag 3 both triggers a block update and sends the change to clients.
      world.setBlock(BlockPos.containing(x, y + 1.0, z), ThalatiumModBlocks.AZCT.get().defaultBlockState(), 3);
      if (world instanceof Level _level) {
         BlockPos _bp = BlockPos.containing(x, y + 1.0, z);
         _level.updateNeighborsAt(_bp, _level.getBlockState(_bp).getBlock());
      }

      // The game rule is switched back off after 25 ticks
      ThalatiumMod.queueServerWork(25, () -> {
         if (world instanceof ServerLevel _level) {
            _level.getGameRules().getRule(ThalatiumModGameRules.ICEBEAMTIME).set(false, world.getServer());
         }
      });
   }
}
