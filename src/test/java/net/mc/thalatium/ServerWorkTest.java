/*
 * Checks when work queued through ThalatiumMod runs, against the server's tick count.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ServerWorkTest {
	/**
	 * Work queued for n ticks runs on the nth tick: e at tick 1, then a and b at tick 3 in queue
	 * order. c and d are queued while a runs at tick 3, and run at ticks 4 and 5, not during tick
	 * 3.
	 */
	@Test
	void workRunsOnTheNthTickAfterAndWorkQueuedByWorkRunsLaterInOrder() {
		StandInWorld world = new StandInWorld();
		List<String> ran = new ArrayList<>();
		ThalatiumMod.queueServerWork(3, () -> {
			ran.add("a" + world.server.getTickCount());
			ThalatiumMod.queueServerWork(2, () -> ran.add("d" + world.server.getTickCount()));
			ThalatiumMod.queueServerWork(1, () -> ran.add("c" + world.server.getTickCount()));
		});
		ThalatiumMod.queueServerWork(3, () -> ran.add("b" + world.server.getTickCount()));
		ThalatiumMod.queueServerWork(1, () -> ran.add("e" + world.server.getTickCount()));
		world.tick(2);
		assertEquals(List.of("e1"), ran);
		world.tick(1);
		assertEquals(List.of("e1", "a3", "b3"), ran);
		world.tick(5);
		assertEquals(List.of("e1", "a3", "b3", "c4", "d5"), ran);
	}
}
