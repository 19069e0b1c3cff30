/*
 * Exercises the mod's client side: it opens each registered menu into its screen and renders it,
 * presses the home menu's button to move players across dimensions, checks the recipe bag's slot
 * layout, and looks up model layers and the bit particle. Screens are reached two ways. open
 * builds one straight from a menu type, while useBag runs the held item's use and replays the last
 * packet the server sent, so the bag must already be in the main hand. Both set the client's
 * player before acting, and tests read results back through MC.screen, the player's level and
 * position, and the packets on its connection.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mc.thalatium.client.particle.BitParticle;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.init.ThalatiumModMenus;
import net.mc.thalatium.init.ThalatiumModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundOpenScreenPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl.Teleport;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.items.SlotItemHandler;
import net.neoforged.neoforge.registries.DeferredHolder;

class ClientTest {
	/**
	 * One client instance shared by every test; open and useBag reassign its player and tests set
	 * its level, so whatever one test leaves here stays until another overwrites it.
	 */
	private static final Minecraft MC = Minecraft.getInstance();

	/**
	 * Builds the screen for a menu type through MenuScreens with container id 7 and the literal
	 * title "Title", then reads it back from MC.screen; the cast fails if the created screen is
	 * not a container screen.
	 */
	private static AbstractContainerScreen<?> open(DeferredHolder<MenuType<?>, ? extends MenuType<?>> menu, ServerPlayer player) {
		// Set first so the menu and screen are made for this player, which the tests confirm
		// through its containerMenu.
		MC.player = player;
		MenuScreens.create(menu.get(), MC, 7, Component.literal("Title"), null);
		return (AbstractContainerScreen<?>) MC.screen;
	}

	/** The bag's menu is opened only by using the bag: the client's screen is made from what the server sent. */
	private static AbstractContainerScreen<?> useBag(ServerPlayer player) {
		MC.player = player;
		// Runs the held item's own use on the server side; for the bag this leaves an open-screen
		// packet on the player's connection.
		player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
		// Only the newest sent packet is handled, so any packet the use sent after the open-screen
		// packet would break this cast.
		MC.getConnection().handleOpenScreen((ClientboundOpenScreenPacket) player.connection.sent.get(player.connection.sent.size() - 1));
		return (AbstractContainerScreen<?>) MC.screen;
	}

	/**
	 * Gives a player in a new dimension whose respawn point lies in the overworld; the start
	 * position (5, 90, -5) lets tests tell whether a teleport happened.
	 */
	private static ServerPlayer awayWithHomeInOverworld(StandInWorld world, BlockPos home) {
		ServerLevel away = new ServerLevel(world.server, ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse("thalatium:somewhere")));
		ServerPlayer player = new ServerPlayer(away, new GameProfile(UUID.randomUUID(), "Alex"));
		player.setPos(5, 90, -5);
		// The respawn dimension is what the home logic looks at; one test later moves it into the
		// player's own dimension to reach the world-spawn fallback.
		player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.OVERWORLD, home, 0, false), false);
		return player;
	}

	/**
	 * Position as a Vec3 so it can be checked with a single assertEquals.
	 */
	private static Vec3 at(ServerPlayer player) {
		return new Vec3(player.getX(), player.getY(), player.getZ());
	}

	@Test
	void eachMenuOpensItsOwnScreenOverItDrawingItsBackgroundAndTitle() {
		StandInWorld world = new StandInWorld();
		// The bag must be held before the loop, because RECIPEBAG_UI is reached through useBag,
		// which uses whatever is in the main hand.
		world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ThalatiumModItems.RECIPE_BAG.get()));
		// Exactly twelve menus; adding or removing one changes this count.
		assertEquals(12, ThalatiumModMenus.REGISTRY.getEntries().size());
		for (var menu : ThalatiumModMenus.REGISTRY.getEntries()) {
			// RECIPEBAG_UI goes through the item; every other menu is built directly from its
			// type.
			AbstractContainerScreen<?> screen = menu == ThalatiumModMenus.RECIPEBAG_UI ? useBag(world.player) : open(menu, world.player);
			// Screen and menu classes must share a stem: a screen class XScreen must pair with a
			// menu class XMenu, and the lower-cased stem x names the texture screens/x.png.
			String name = screen.getClass().getSimpleName().replace("Screen", "");
			assertEquals(name + "Menu", screen.getMenu().getClass().getSimpleName());
			assertSame(world.player.containerMenu, screen.getMenu());
			assertSame(menu.get(), screen.getMenu().getType());
			GuiGraphics graphics = new GuiGraphics();
			screen.render(graphics, 0, 0, 0);
			// The first drawn element must be the background blit and the second the title; a
			// render that draws in another order fails these casts.
			var background = (GuiGraphics.Blit) graphics.drawn.get(0);
			assertEquals("thalatium:textures/screens/" + name.toLowerCase() + ".png", background.texture().toString());
			// Also requires the texture file on the test classpath, not just a well-formed path.
			assertNotNull(ClientTest.class.getResource("/assets/thalatium/textures/screens/" + name.toLowerCase() + ".png"));
			// The bag's title is its item translation key because it was opened through the item;
			// the others carry the literal "Title" that open passes.
			assertEquals(menu == ThalatiumModMenus.RECIPEBAG_UI ? "item.thalatium.recipe_bag" : "Title", ((GuiGraphics.Text) graphics.drawn.get(1)).text());
		}
	}

	@Test
	void theHomeButtonSendsAPlayerInAnotherDimensionToItsOverworldRespawnPoint() {
		StandInWorld world = new StandInWorld();
		// Respawn point (12, 70, -30) in the overworld, while the player starts at (5, 90, -5)
		// elsewhere.
		ServerPlayer player = awayWithHomeInOverworld(world, new BlockPos(12, 70, -30));
		// Yaw 45 must survive the teleport, which the Teleport record below checks as yaw 45 and
		// pitch 0.
		player.setYRot(45);
		// The first child of the home screen is taken as its button; pressing it runs the move.
		open(ThalatiumModMenus.HOMEGUI, player).children().get(0).onPress();
		assertSame(world.overworld, player.level());
		assertTrue(world.overworld.players.contains(player));
		// The player lands exactly on the respawn block's coordinates, with no half-block offset.
		assertEquals(new Vec3(12, 70, -30), at(player));
		assertEquals(new Teleport(12, 70, -30, 45, 0), player.connection.lastTeleport);
		// The sent packets must be exactly these three in this order; an extra or missing packet
		// fails the equality.
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0), new ClientboundPlayerAbilitiesPacket(player.getAbilities()),
				new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false)), player.connection.sent);
	}

	@Test
	void theHomeMenuAnswersOnlyButtonZeroFallsBackToTheSpawnAndLeavesOverworldPlayersAlone() {
		StandInWorld world = new StandInWorld();
		ServerPlayer away = awayWithHomeInOverworld(world, new BlockPos(12, 70, -30));
		var menu = open(ThalatiumModMenus.HOMEGUI, away).getMenu();
		// Any button other than 0 is refused: false comes back, the player stays at (5, 90, -5)
		// and nothing is sent.
		assertFalse(menu.clickMenuButton(away, 1));
		assertEquals(new Vec3(5, 90, -5), at(away));
		assertTrue(away.connection.sent.isEmpty());
		// With the respawn point moved into the player's own dimension it no longer points to the
		// overworld, so button 0 falls back to the overworld's world spawn set just below.
		away.setRespawnPosition(new ServerPlayer.RespawnConfig(away.level().dimension(), new BlockPos(12, 70, -30), 0, false), false);
		world.overworld.getLevelData().setSpawn(new BlockPos(-8, 66, 40));
		assertTrue(menu.clickMenuButton(away, 0));
		assertEquals(new Vec3(-8, 66, 40), at(away));
		// A player already in the overworld, even with an overworld respawn point, is not moved
		// and gets no packets.
		world.player.setPos(1, 64, 1);
		world.player.setRespawnPosition(new ServerPlayer.RespawnConfig(Level.OVERWORLD, new BlockPos(12, 70, -30), 0, false), false);
		open(ThalatiumModMenus.HOMEGUI, world.player).children().get(0).onPress();
		assertEquals(new Vec3(1, 64, 1), at(world.player));
		assertTrue(world.player.connection.sent.isEmpty());
	}

	@Test
	void theRecipeBagScreenIsOverTheHeldBagsTwentySlotsThenTheInventory() {
		StandInWorld world = new StandInWorld();
		world.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ThalatiumModItems.RECIPE_BAG.get()));
		// The bag opens over 56 slots: its 20 item-handler slots, then 36 slots of the player's
		// inventory.
		var slots = useBag(world.player).getMenu().slots;
		assertEquals(56, slots.size());
		for (int i = 0; i < 56; i++) {
			// Past the bag the inventory index is (i - 11) % 36, so menu slot 20 is inventory 9,
			// slot 46 is 35 and slot 47 wraps to 0; the main rows 9 to 35 come before the hotbar 0
			// to 8.
			assertEquals(i < 20 ? i : (i - 11) % 36, slots.get(i).getContainerSlot());
			// Only the first 20 slots are item-handler slots, and every later one reads the
			// player's own inventory.
			assertEquals(i < 20, slots.get(i) instanceof SlotItemHandler);
			assertTrue(i < 20 || slots.get(i).container == world.player.getInventory());
		}
	}

	@Test
	void theLayerEventRegisteredNineteenDistinctBlankModelLayers() {
		// The world is built only so the mod's registration events run and fill
		// MC.layerDefinitions.
		new StandInWorld();
		// Nineteen layers, each under a thalatium:model… name with layer "main" and a definition
		// whose mesh is present.
		assertEquals(19, MC.layerDefinitions.size());
		for (var layer : MC.layerDefinitions.entrySet()) {
			assertTrue(layer.getKey().model().toString().startsWith("thalatium:model"));
			assertEquals("main", layer.getKey().layer());
			assertNotNull(layer.getValue().get().mesh());
		}
	}

	@Test
	void spawningBitMakesABitParticleThereWithItsSpeedAndTheBitSprite() {
		new StandInWorld();
		// A client level is set first so the particle engine has a level to create the particle
		// in.
		MC.level = new ClientLevel(Level.OVERWORLD);
		// Arguments are the position (1.5, 64, -2.5) followed by the speed (0.1, 0.2, -0.1), both
		// checked on the result.
		var particle = MC.particleEngine.createParticle(ThalatiumModParticleTypes.BIT.get(), 1.5, 64, -2.5, 0.1, 0.2, -0.1);
		BitParticle bit = assertInstanceOf(BitParticle.class, particle);
		assertEquals(new Vec3(1.5, 64, -2.5), bit.getPos());
		assertEquals(new Vec3(0.1, 0.2, -0.1), bit.getSpeed());
		assertEquals("thalatium:bit", bit.getSprite().name().toString());
	}
}
