// Stand-in for Minecraft's ItemCooldowns: the cooldown, in ticks, last put on each item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	public final Map<Item, Integer> cooldowns = new HashMap<>();

	public void addCooldown(ItemStack stack, int ticks) {
		// Never counts down or expires, unlike the game.
		cooldowns.put(stack.getItem(), ticks);
	}
}
