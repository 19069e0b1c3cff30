// Stand-in for Minecraft's MobEffects: the effects the mod gives.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

/**
 * Direct holders of name-only effects, whereas Minecraft registers each effect and holds registry
 * references.
 */
public class MobEffects {
	public static final Holder<MobEffect> SPEED = Holder.direct(new MobEffect("speed"));
	public static final Holder<MobEffect> HASTE = Holder.direct(new MobEffect("haste"));
	public static final Holder<MobEffect> JUMP_BOOST = Holder.direct(new MobEffect("jump_boost"));
	public static final Holder<MobEffect> NAUSEA = Holder.direct(new MobEffect("nausea"));
	public static final Holder<MobEffect> REGENERATION = Holder.direct(new MobEffect("regeneration"));
	public static final Holder<MobEffect> RESISTANCE = Holder.direct(new MobEffect("resistance"));
	public static final Holder<MobEffect> FIRE_RESISTANCE = Holder.direct(new MobEffect("fire_resistance"));
	public static final Holder<MobEffect> BLINDNESS = Holder.direct(new MobEffect("blindness"));
	public static final Holder<MobEffect> NIGHT_VISION = Holder.direct(new MobEffect("night_vision"));
	public static final Holder<MobEffect> WEAKNESS = Holder.direct(new MobEffect("weakness"));
	public static final Holder<MobEffect> WITHER = Holder.direct(new MobEffect("wither"));
	public static final Holder<MobEffect> ABSORPTION = Holder.direct(new MobEffect("absorption"));
}
