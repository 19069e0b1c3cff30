/*
 * Binds the client-side factory for the "bit" particle type to the sprite set that the game loads
 * for it, during the particle provider registration event on the client only.
 */
package net.mc.thalatium.init;

import net.mc.thalatium.client.particle.BitParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ThalatiumModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// BIT.get() only resolves here because the particle type registry is filled before this
		// client event fires.
		event.registerSpriteSet(ThalatiumModParticleTypes.BIT.get(), BitParticle::provider);
	}
}
