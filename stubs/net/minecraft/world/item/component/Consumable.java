// Stand-in for Minecraft's Consumable: how long it takes to consume, and whether it is drunk.
package net.minecraft.world.item.component;

public record Consumable(float consumeSeconds, boolean drink) {
	public static class Builder {
		private float consumeSeconds = 1.6f;
		private final boolean drink;

		Builder(boolean drink) {
			this.drink = drink;
		}

		public Builder consumeSeconds(float consumeSeconds) {
			this.consumeSeconds = consumeSeconds;
			return this;
		}

		public Consumable build() {
			return new Consumable(consumeSeconds, drink);
		}
	}
}
