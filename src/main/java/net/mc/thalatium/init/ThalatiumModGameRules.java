package net.mc.thalatium.init;

import net.minecraft.world.level.GameRules;

/**
 * Boolean game rules that procedures read and set; each starts false. A server holds only the
 * rules registered when it is made, so the mod registers them while it loads.
 */
public class ThalatiumModGameRules {
	/**
	 * These stay null until register() runs; reading one earlier gives null rather than a key.
	 */
	public static GameRules.Key<GameRules.BooleanValue> SPLABI;
	public static GameRules.Key<GameRules.BooleanValue> DONOTTOUCHORYOURWORLDEXPLODE;
	public static GameRules.Key<GameRules.BooleanValue> ICEBEAMTIME;
	public static GameRules.Key<GameRules.BooleanValue> FINISHEDLAB;

	/**
	 * Must run once, before any server is made. A second call registers the same names again and
	 * fails.
	 */
	public static void register() {
		SPLABI = GameRules.register("splabi", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		DONOTTOUCHORYOURWORLDEXPLODE = GameRules.register("donottouchoryourworldexplode", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		ICEBEAMTIME = GameRules.register("icebeamtime", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		FINISHEDLAB = GameRules.register("finishedlab", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
	}
}
