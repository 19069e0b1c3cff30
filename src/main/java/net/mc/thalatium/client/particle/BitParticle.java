package net.mc.thalatium.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

/**
 * The BIT particle: made where it is spawned, with the speed it is given and a sprite from its set.
 */
public class BitParticle extends TextureSheetParticle {
	/**
	 * The factory the particle engine calls for each spawn of this type. It takes the spawn's
	 * position and speed as given and draws sprites from this set.
	 */
	public static ParticleProvider<SimpleParticleType> provider(SpriteSet spriteSet) {
		return (type, level, x, y, z, xSpeed, ySpeed, zSpeed) -> new BitParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
	}

	protected BitParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.xd = vx;
		this.yd = vy;
		this.zd = vz;
		// Picks one sprite of the set for this particle's whole life; the other sprites in the set
		// are not used by it.
		this.pickSprite(spriteSet);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_OPAQUE;
	}
}
