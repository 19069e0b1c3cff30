/*
 * Container screen for RecipebagUIMenu whose only drawing of its own is one background texture.
 */
package net.mc.thalatium.client.gui;

import net.mc.thalatium.world.inventory.RecipebagUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws its background texture, then its title.
 */
public class RecipebagUIScreen extends AbstractContainerScreen<RecipebagUIMenu> {
	/**
	 * The path is all lowercase, unlike the class name, as resource locations reject capital
	 * letters and parse would throw at class load.
	 */
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("thalatium:textures/screens/recipebagui.png");

	public RecipebagUIScreen(RecipebagUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Read from 0, 0 at exactly imageWidth by imageHeight with no scaling.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
