// Stand-in for Minecraft's player Abilities: what the player may do; the stand-in keeps none of it.
package net.minecraft.world.entity.player;

public class Abilities {
}
