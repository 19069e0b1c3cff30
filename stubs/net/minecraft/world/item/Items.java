// Stand-in for Minecraft's Items: the vanilla items the mod names.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = new BlockItem(Blocks.AIR, new Item.Properties());
	public static final Item BOWL = new Item(new Item.Properties());
	public static final Item EGG = new Item(new Item.Properties().stacksTo(16));
	public static final Item BLUE_EGG = new Item(new Item.Properties().stacksTo(16));
	public static final Item BROWN_EGG = new Item(new Item.Properties().stacksTo(16));
	public static final Item TURTLE_EGG = new BlockItem(Blocks.TURTLE_EGG, new Item.Properties());
	public static final Item SNIFFER_EGG = new BlockItem(Blocks.SNIFFER_EGG, new Item.Properties());
	public static final Item DRAGON_EGG = new BlockItem(Blocks.DRAGON_EGG, new Item.Properties());
	/**
	 * The pickaxes are plain items with default properties, not the game's tool items with a
	 * material and durability.
	 */
	public static final Item WOODEN_PICKAXE = new Item(new Item.Properties());
	public static final Item STONE_PICKAXE = new Item(new Item.Properties());
	public static final Item IRON_PICKAXE = new Item(new Item.Properties());
	public static final Item GOLDEN_PICKAXE = new Item(new Item.Properties());
	public static final Item DIAMOND_PICKAXE = new Item(new Item.Properties());
	public static final Item NETHERITE_PICKAXE = new Item(new Item.Properties());
}
