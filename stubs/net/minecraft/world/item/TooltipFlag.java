// Stand-in for Minecraft's TooltipFlag: normal or advanced tooltips.
package net.minecraft.world.item;

public record TooltipFlag(boolean isAdvanced) {
	public static final TooltipFlag NORMAL = new TooltipFlag(false);
}
