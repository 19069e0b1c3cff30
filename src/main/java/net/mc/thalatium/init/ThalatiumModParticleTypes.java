/*
 * Declares the mod's particle types through a deferred register in the "thalatium" namespace,
 * holding one simple particle type called "bit".
 */
package net.mc.thalatium.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ThalatiumModParticleTypes {
	/**
	 * Entries in this register only become real registry objects once REGISTRY has been attached
	 * to the mod event bus.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "thalatium");
	/**
	 * The true argument is the override-limiter flag, so spawning skips the client's usual
	 * particle limits.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BIT = REGISTRY.register("bit", () -> new SimpleParticleType(true));
}
