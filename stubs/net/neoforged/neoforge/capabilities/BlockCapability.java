// Stand-in for NeoForge's BlockCapability: the name of a capability blocks may provide.
package net.neoforged.neoforge.capabilities;

import net.minecraft.resources.ResourceLocation;

public record BlockCapability<T, C>(ResourceLocation name) {
}
