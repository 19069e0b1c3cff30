/*
 * Pushes a colliding entity downward by adding -0.1 to its vertical motion.
 */
package net.mc.thalatium.procedures;

import net.minecraft.world.entity.Entity;

public class RedRayQuandLentiteEntreEnCollisionAvecLeBlocProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.push(0, (-0.1), 0);
	}
}
