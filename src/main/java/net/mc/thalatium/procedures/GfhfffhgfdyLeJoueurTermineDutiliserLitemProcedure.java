/*
 * Grants a living entity four status effects at amplifier 1, shown as level II, when run on the
 * server side: regeneration for 100 ticks, absorption and resistance for 400, and speed for 350.
 * Null or non-living entities receive nothing.
 */
package net.mc.thalatium.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GfhfffhgfdyLeJoueurTermineDutiliserLitemProcedure {
   public static void execute(Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Each effect has its own check, and at 20 ticks per second, 100 ticks is 5 seconds and
         // 400 is 20.
         if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, true));
         }

         if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 400, 1, false, true));
         }

         if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 400, 1, false, true));
         }

         if (entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 350, 1, false, true));
         }
      }
   }
}
