package net.mc.thalatium.init;

import net.minecraft.world.level.GameRules;

/**
 * Boolean game rules that procedures read and set; each starts false.
 */
public class ThalatiumModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> SPLABI = GameRules.register("splabi", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
	public static final GameRules.Key<GameRules.BooleanValue> DONOTTOUCHORYOURWORLDEXPLODE = GameRules.register("donottouchoryourworldexplode", GameRules.Category.MISC,
			GameRules.BooleanValue.create(false));
	public static final GameRules.Key<GameRules.BooleanValue> ICEBEAMTIME = GameRules.register("icebeamtime", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
	public static final GameRules.Key<GameRules.BooleanValue> FINISHEDLAB = GameRules.register("finishedlab", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
}
