package net.mc.thalatium;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModGameRules;
import net.mc.thalatium.init.ThalatiumModItems;
import net.mc.thalatium.init.ThalatiumModMenus;
import net.mc.thalatium.init.ThalatiumModParticleTypes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The mod's start: attaches every registry of the mod to the mod bus, registers its game rules and
 * runs queued server work.
 */
@Mod("thalatium")
public class ThalatiumMod {
	public static final String MODID = "thalatium";
	/**
	 * Concurrent so that work can be queued while the tick handler walks the queue.
	 */
	private static final ConcurrentLinkedQueue<Work> workQueue = new ConcurrentLinkedQueue<>();

	public ThalatiumMod(IEventBus modEventBus) {
		// Without this, tick below never receives ServerTickEvent.Post from the game bus.
		NeoForge.EVENT_BUS.register(this);
		ThalatiumModBlocks.REGISTRY.register(modEventBus);
		ThalatiumModItems.REGISTRY.register(modEventBus);
		ThalatiumModParticleTypes.REGISTRY.register(modEventBus);
		ThalatiumModMenus.REGISTRY.register(modEventBus);
		ThalatiumModGameRules.register();
	}

	/**
	 * Runs action on the server tick that comes tick ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// tick is counted down once per server tick; a value of 0 or less steps past 0 and never
		// runs.
		workQueue.add(new Work(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Work queued by the actions below is added after this count, so it starts counting on the
		// next tick.
		List<Work> actions = new ArrayList<>();
		for (Work work : workQueue) {
			// Pre-decrement: a count of 5 goes 4, 3, 2, 1, 0, so the work is picked on the fifth
			// tick after queueing.
			if (--work.ticks == 0)
				actions.add(work);
		}
		// Work keeps identity equals, so only the collected entries are removed, and all before
		// any action runs.
		workQueue.removeAll(actions);
		actions.forEach(work -> work.action.run());
	}

	private static class Work {
		private final Runnable action;
		private int ticks;

		private Work(Runnable action, int ticks) {
			this.action = action;
			this.ticks = ticks;
		}
	}
}
