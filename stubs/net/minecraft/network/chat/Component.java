// Stand-in for Minecraft's Component: chat text, literal or a translation key.
package net.minecraft.network.chat;

public interface Component {
	/** The literal text, or the translation key as is: the stand-in has no language files. */
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key, true);
	}
}
