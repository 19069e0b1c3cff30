// Stand-in for Minecraft's Consumables: the default ways to eat and drink.
package net.minecraft.world.item.component;

public class Consumables {
	public static Consumable.Builder defaultFood() {
		return new Consumable.Builder(false);
	}

	public static Consumable.Builder defaultDrink() {
		return new Consumable.Builder(true);
	}
}
