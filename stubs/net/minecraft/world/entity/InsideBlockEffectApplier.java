// Stand-in for Minecraft's InsideBlockEffectApplier: effects of the blocks an entity is inside; the stand-in applies none.
package net.minecraft.world.entity;

public interface InsideBlockEffectApplier {
}
