/*
 * Reacts to an entity finishing use of an item. On a server level, the used stack loses one
 * durability point. A player gains 2 food and 0.6 saturation. Then one of eight status effects,
 * picked at random, is given for 100 ticks. A null entity makes the call do nothing, and a living
 * non-player skips the food changes but can still get the effect.
 */
package net.mc.thalatium.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class FruitCakeLeJoueurTermineDutiliserLitemProcedure {
   public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
      if (entity == null) {
         return;
      } else {
         if (world instanceof ServerLevel _level) {
            // Damage is applied only on a server level, and the callback run when the stack breaks
            // is empty, so breaking adds no further action.
            itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
            });
         }

         if (entity instanceof Player _player) {
            // The current food level is read back and raised by 2, so 15 becomes 17.
            _player.getFoodData()
               .setFoodLevel((entity instanceof Player _plrFood ? _plrFood.getFoodData().getFoodLevel() : 0) + 2);
         }

         if (entity instanceof Player _player) {
            // Saturation gains 0.6, computed as a double and cast back to float, so 5.0 becomes
            // 5.6.
            _player.getFoodData()
               .setSaturation(
                  (float)((entity instanceof Player _plrSat ? _plrSat.getFoodData().getSaturationLevel() : 0.0F) + 0.6)
               );
         }

         // One random effect out of eight
         double effect = Mth.nextInt(RandomSource.create(), 1, 8);
         // Mth.nextInt includes both bounds, so the draw is one of 1 to 8 and exactly one of these
         // eight checks matches. Each effect lasts 100 ticks at amplifier 0, is not ambient, shows
         // particles, and is only added when the entity's level is not client side.
         if (effect == 1.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0, false, true));
         }

         if (effect == 2.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, false, true));
         }

         if (effect == 3.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.HASTE, 100, 0, false, true));
         }

         if (effect == 4.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 100, 0, false, true));
         }

         if (effect == 5.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 100, 0, false, true));
         }

         if (effect == 6.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0, false, true));
         }

         if (effect == 7.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            // Outcomes 1, 7 and 8 give nausea, blindness and weakness, while the other five give
            // beneficial effects.
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0, false, true));
         }

         if (effect == 8.0 && entity instanceof LivingEntity _livingEntity && !_livingEntity.level().isClientSide()) {
            _livingEntity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 0, false, true));
         }
      }
   }
}
