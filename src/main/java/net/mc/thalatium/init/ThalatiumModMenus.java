/*
 * Registers the mod's menu types. Each is built with IMenuTypeExtension.create, so the client
 * builds its copy of a menu from the window id, the player's inventory and a buffer the server
 * filled when opening it. Each menu constructor calls get() on its own holder here, so this
 * register must have run before any menu opens. Only RecipebagUIMenu reads that buffer; every
 * other menu ignores it.
 */
package net.mc.thalatium.init;

import net.mc.thalatium.ThalatiumMod;
import net.mc.thalatium.world.inventory.BetaaltaruiMenu;
import net.mc.thalatium.world.inventory.BooktutorialMenu;
import net.mc.thalatium.world.inventory.ChangingthingsMenu;
import net.mc.thalatium.world.inventory.EquipmentMenu;
import net.mc.thalatium.world.inventory.HomeguiMenu;
import net.mc.thalatium.world.inventory.IcestorereMenu;
import net.mc.thalatium.world.inventory.LockedchestuiMenu;
import net.mc.thalatium.world.inventory.PortaluiMenu;
import net.mc.thalatium.world.inventory.RecipebagUIMenu;
import net.mc.thalatium.world.inventory.RunicguiMenu;
import net.mc.thalatium.world.inventory.StelaraltarMenu;
import net.mc.thalatium.world.inventory.TankMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu types of the mod; each screen in ThalatiumModScreens is bound to one of them.
 */
public class ThalatiumModMenus {
	/**
	 * One register for all twelve types. The string given to each entry is its id, and an id may
	 * appear only once.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, ThalatiumMod.MODID);
	/**
	 * The factory is a method reference to the menu's buffer constructor. Changing that
	 * constructor's parameters breaks this line.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RunicguiMenu>> RUNICGUI = REGISTRY.register("runicgui", () -> IMenuTypeExtension.create(RunicguiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChangingthingsMenu>> CHANGINGTHINGS = REGISTRY.register("changingthings", () -> IMenuTypeExtension.create(ChangingthingsMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<PortaluiMenu>> PORTALUI = REGISTRY.register("portalui", () -> IMenuTypeExtension.create(PortaluiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BetaaltaruiMenu>> BETAALTARUI = REGISTRY.register("betaaltarui", () -> IMenuTypeExtension.create(BetaaltaruiMenu::new));
	/**
	 * TANK, like most entries here, has a menu with no slots, so the type only lets its screen
	 * open.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<TankMenu>> TANK = REGISTRY.register("tank", () -> IMenuTypeExtension.create(TankMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<IcestorereMenu>> ICESTORERE = REGISTRY.register("icestorere", () -> IMenuTypeExtension.create(IcestorereMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<LockedchestuiMenu>> LOCKEDCHESTUI = REGISTRY.register("lockedchestui", () -> IMenuTypeExtension.create(LockedchestuiMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<StelaraltarMenu>> STELARALTAR = REGISTRY.register("stelaraltar", () -> IMenuTypeExtension.create(StelaraltarMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<EquipmentMenu>> EQUIPMENT = REGISTRY.register("equipment", () -> IMenuTypeExtension.create(EquipmentMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<BooktutorialMenu>> BOOKTUTORIAL = REGISTRY.register("booktutorial", () -> IMenuTypeExtension.create(BooktutorialMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<HomeguiMenu>> HOMEGUI = REGISTRY.register("homegui", () -> IMenuTypeExtension.create(HomeguiMenu::new));
	/**
	 * RecipeBagItem opens this one with the hand written into the buffer, and RecipebagUIMenu
	 * reads the hand back. The write in openMenu and the read in the constructor must stay in the
	 * same order and type.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<RecipebagUIMenu>> RECIPEBAG_UI = REGISTRY.register("recipebag_ui", () -> IMenuTypeExtension.create(RecipebagUIMenu::new));
}
