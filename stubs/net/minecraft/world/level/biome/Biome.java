// Stand-in for Minecraft's Biome: only its base temperature.
package net.minecraft.world.level.biome;

public record Biome(float getBaseTemperature) {
}
