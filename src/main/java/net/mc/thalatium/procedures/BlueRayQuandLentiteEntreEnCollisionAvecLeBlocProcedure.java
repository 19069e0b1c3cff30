/*
 * Pushes a colliding entity upward by adding 0.1 to its Y velocity, and ignores a null entity.
 */
package net.mc.thalatium.procedures;

import net.minecraft.world.entity.Entity;

public class BlueRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.push(0, 0.1, 0);
	}
}
