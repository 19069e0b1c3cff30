// Stand-in for Minecraft's ParticleEngine: the provider of each particle type, with the sprites
// its assets/<namespace>/particles/<name>.json lists (each needs its texture), and the particles
// made.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private static final Pattern TEXTURES = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");
	private final Minecraft minecraft;
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	public ParticleEngine(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Loads the sprite list from the classpath at once, whereas Minecraft fills sprite sets
		// later, on resource reload.
		providers.put(type, registration.create(loadSprites(BuiltInRegistries.PARTICLE_TYPE.getKey(type))));
	}

	private static SpriteSet loadSprites(ResourceLocation id) {
		Matcher textures = TEXTURES.matcher(read("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json"));
		if (!textures.find())
			throw new IllegalStateException("Missing texture list for particle " + id);
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		for (Matcher name = NAME.matcher(textures.group(1)); name.find();) {
			ResourceLocation texture = ResourceLocation.parse(name.group(1));
			// Only checks that the texture exists; unlike Minecraft, no image is stitched into an
			// atlas.
			read("assets/" + texture.getNamespace() + "/textures/particle/" + texture.getPath() + ".png");
			sprites.add(new TextureAtlasSprite(texture));
		}
		return random -> sprites.get(random.nextInt(sprites.size()));
	}

	private static String read(String path) {
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				throw new IllegalStateException("Missing resource " + path);
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, minecraft.level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(particle);
		return particle;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
