// Stand-in for Minecraft's MutableComponent: text with an optional colour.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
	public final String text;
	public final boolean translatable;
	public Integer color;

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public MutableComponent withColor(int color) {
		this.color = color;
		return this;
	}

	@Override
	public String getString() {
		return text;
	}

	/**
	 * Gives the bare text; Minecraft prints the component's structure.
	 */
	@Override
	public String toString() {
		return text;
	}
}
