/*
 * With a 1-in-10 chance per call, gives a living entity Wither level III (amplifier 2) for 80
 * ticks, on the server side only.
 */
package net.mc.thalatium.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class PickpickQuandUneEntiteMarcheSurLeBlocProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The bounds are inclusive, so 1 out of the 10 values 1 to 10 applies the effect.
		double witherRoll = Mth.nextInt(RandomSource.create(), 1, 10);
		if (witherRoll == 1) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 2, false, true));
		}
	}
}
