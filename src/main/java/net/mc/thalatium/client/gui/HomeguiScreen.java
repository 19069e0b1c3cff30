/*
 * Container screen for HomeguiMenu with a textured background and one button that sends button id
 * 0 of this menu to the server.
 */
package net.mc.thalatium.client.gui;

import net.mc.thalatium.world.inventory.HomeguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws its background texture, then its title.
 */
public class HomeguiScreen extends AbstractContainerScreen<HomeguiMenu> {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("thalatium:textures/screens/homegui.png");

	public HomeguiScreen(HomeguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Drawn unscaled from 0, 0 of a sheet sized imageWidth by imageHeight, at the centred
		// offsets.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	@Override
	protected void init() {
		// super.init must run first: it computes leftPos and topPos, which the button bounds read;
		// with the default 176 by 166 image on a 400 by 300 screen the 80 by 20 button sits at 112
		// + 48 = 160, 67 + 72 = 139.
		super.init();
		// The click goes to the server, which runs it through HomeguiMenu.clickMenuButton.
		this.addRenderableWidget(Button.builder(Component.translatable("gui.thalatium.homegui.button_home"), e -> this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, 0))
				.bounds(this.leftPos + 48, this.topPos + 72, 80, 20).build());
	}
}
