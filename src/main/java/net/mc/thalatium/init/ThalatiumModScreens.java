/*
 * Connects each of the mod's menu types to the client screen class that draws it, during the
 * game's menu screen registration event on the client. The handler makes twelve registrations, one
 * per menu holder from ThalatiumModMenus. It also declares an interface through which open screens
 * can be told about state changes.
 */
package net.mc.thalatium.init;

import net.mc.thalatium.client.gui.BetaaltaruiScreen;
import net.mc.thalatium.client.gui.BooktutorialScreen;
import net.mc.thalatium.client.gui.ChangingthingsScreen;
import net.mc.thalatium.client.gui.EquipmentScreen;
import net.mc.thalatium.client.gui.HomeguiScreen;
import net.mc.thalatium.client.gui.IcestorereScreen;
import net.mc.thalatium.client.gui.LockedchestuiScreen;
import net.mc.thalatium.client.gui.PortaluiScreen;
import net.mc.thalatium.client.gui.RecipebagUIScreen;
import net.mc.thalatium.client.gui.RunicguiScreen;
import net.mc.thalatium.client.gui.StelaraltarScreen;
import net.mc.thalatium.client.gui.TankScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class ThalatiumModScreens {
	/**
	 * The event bus calls this handler once. A menu type opened without a matching entry here
	 * would have no screen to show on the client.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Each get() needs the menu registry already filled, which holds by the time this client
		// event fires. The constructor reference becomes the factory that builds the screen
		// whenever that menu opens.
		event.register(ThalatiumModMenus.RUNICGUI.get(), RunicguiScreen::new);
		event.register(ThalatiumModMenus.CHANGINGTHINGS.get(), ChangingthingsScreen::new);
		event.register(ThalatiumModMenus.PORTALUI.get(), PortaluiScreen::new);
		event.register(ThalatiumModMenus.BETAALTARUI.get(), BetaaltaruiScreen::new);
		event.register(ThalatiumModMenus.TANK.get(), TankScreen::new);
		event.register(ThalatiumModMenus.ICESTORERE.get(), IcestorereScreen::new);
		event.register(ThalatiumModMenus.LOCKEDCHESTUI.get(), LockedchestuiScreen::new);
		event.register(ThalatiumModMenus.STELARALTAR.get(), StelaraltarScreen::new);
		event.register(ThalatiumModMenus.EQUIPMENT.get(), EquipmentScreen::new);
		event.register(ThalatiumModMenus.BOOKTUTORIAL.get(), BooktutorialScreen::new);
		event.register(ThalatiumModMenus.HOMEGUI.get(), HomeguiScreen::new);
		event.register(ThalatiumModMenus.RECIPEBAG_UI.get(), RecipebagUIScreen::new);
	}

	/**
	 * Lets other code push a state change into an open screen without knowing the screen's
	 * concrete class.
	 */
	public interface ScreenAccessor {
		/**
		 * The element is picked by the elementType code together with its name, and elementState
		 * carries the new value as an untyped Object that the implementer must cast.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
