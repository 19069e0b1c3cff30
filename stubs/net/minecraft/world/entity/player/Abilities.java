// Stand-in for Minecraft's player Abilities: what the player may do; the stand-in keeps only flying and building.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean mayfly;
	public boolean flying;
	public boolean instabuild;
}
