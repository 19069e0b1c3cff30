// Stand-in for Minecraft's RegistryFriendlyByteBuf: the extra data a menu is opened with, kept as
// the values written and read back in the same order.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;

public class RegistryFriendlyByteBuf {
	private final Queue<Integer> written = new ArrayDeque<>();

	public void writeEnum(Enum<?> value) {
		written.add(value.ordinal());
	}

	public <T extends Enum<T>> T readEnum(Class<T> type) {
		return type.getEnumConstants()[written.remove()];
	}
}
