// Stand-in for Minecraft's SoundType: a block's sounds; the vanilla ones are kept only as names to compare.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType(1f, 1f);
	public static final SoundType EMPTY = new SoundType(0f, 1f);
	public static final SoundType AMETHYST = new SoundType(1f, 1f);
	public static final SoundType LODESTONE = new SoundType(1f, 1f);
	public static final SoundType ANCIENT_DEBRIS = new SoundType(1f, 1f);
	public static final SoundType METAL = new SoundType(1f, 1.5f);
	public static final SoundType SNOW = new SoundType(1f, 1f);
	public final float volume;
	public final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}
