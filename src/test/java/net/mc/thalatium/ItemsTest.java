/*
 * Checks the mod's items against the properties they declare: the celestial pickaxe's experience
 * drop, the shared material and per-tool damage and speed of the five celestial tools, food
 * values, runic tome tooltips and durability, and rarity, stack size, fire resistance and glint of
 * keys and plain items. Each test first makes a fresh world, so the registries are filled before
 * any holder's get is called. The assert helpers take a DeferredItem and pass its registry path as
 * the failure message, so a failing row names its item.
 */
package net.mc.thalatium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mc.thalatium.init.ThalatiumModBlocks;
import net.mc.thalatium.init.ThalatiumModItems;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.registries.DeferredItem;

class ItemsTest {
	@Test
	void miningWithTheCelestialPickaxeDropsOneExperienceOrbAtTheBlockOnTheServerOnly() {
		StandInWorld world = new StandInWorld();
		ItemStack pickaxe = new ItemStack(ThalatiumModItems.CELESTIAL_THALASIUM_PICKAXE.get());
		world.player.setItemInHand(InteractionHand.MAIN_HAND, pickaxe);
		BlockPos pos = new BlockPos(2, 60, -3);
		// The block must be real in the level so mineBlock gets the state read back from the same
		// position.
		world.overworld.setBlock(pos, ThalatiumModBlocks.CELESTIALICEBLOCK.get().defaultBlockState(), 3);
		BlockState state = world.overworld.getBlockState(pos);
		// On the server level mining returns true and adds one orb worth 1 experience at the
		// block's corner (2, 60, -3), not its centre.
		assertTrue(pickaxe.getItem().mineBlock(pickaxe, world.overworld, state, pos, world.player));
		assertEquals(1, world.overworld.entities.size());
		ExperienceOrb orb = assertInstanceOf(ExperienceOrb.class, world.overworld.entities.get(0));
		assertEquals(1, orb.getValue());
		assertEquals(List.of(2.0, 60.0, -3.0), List.of(orb.getX(), orb.getY(), orb.getZ()));
		// The same call on a client level must add no entity; its return value is not checked
		// there.
		ClientLevel client = new ClientLevel(Level.OVERWORLD);
		pickaxe.getItem().mineBlock(pickaxe, client, state, pos, world.player);
		assertEquals(List.of(), client.entities);
	}

	@Test
	void theFiveCelestialToolsCarryTheirMaterialAndDamage() {
		new StandInWorld();
		assertTool(ThalatiumModItems.CELECTIAL_THALASIUM_AXE, 19f, -3f);
		assertTool(ThalatiumModItems.CELESTIAL_THALASIUM_HOE, 5f, -2.5f);
		assertTool(ThalatiumModItems.CELESTIAL_THALASIUM_PICKAXE, 9f, -2.5f);
		assertTool(ThalatiumModItems.CELESTIAL_THALASIUM_SHOVEL, 9f, -3f);
		assertTool(ThalatiumModItems.CELESTIAL_THALASIUM_SWORD, 17f, -2.5f);
	}

	/**
	 * The expected material differs per tool only in its repair tag, named after the item's path,
	 * e.g. celestial_thalasium_pickaxe gives thalatium:celestial_thalasium_pickaxe_repair_items.
	 */
	private static void assertTool(DeferredItem<Item> tool, float damage, float speed) {
		Item.Properties properties = tool.get().properties;
		String name = tool.getId().getPath();
		assertEquals(new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6120, 20, 0, 40, TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("thalatium", name + "_repair_items"))),
				properties.toolMaterial, name);
		// A fresh stack's max damage must agree with the material's 6120.
		assertEquals(6120, new ItemStack(tool.get()).getMaxDamage(), name);
		assertEquals(damage, properties.attackDamage, name);
		assertEquals(speed, properties.attackSpeed, name);
		// Every celestial tool must be fire resistant.
		assertTrue(properties.fireResistant, name);
	}

	@Test
	void eachFoodGivesTheNutritionSaturationDrinkTimeAndBowlItDeclares() {
		new StandInWorld();
		// RAMEN alone leaves a bowl and stacks to 1; the other two leave nothing and stack to 64.
		assertFood(ThalatiumModItems.RAMEN, 12, 84f, new Consumable(2.5f, true), Items.BOWL, 1);
		assertFood(ThalatiumModItems.RJR, 4, 8f, new Consumable(1.6f, false), null, 64);
		assertFood(ThalatiumModItems.SNOWFISHR, 3, 1.8f, new Consumable(1.6f, false), null, 64);
	}

	private static void assertFood(DeferredItem<Item> food, int nutrition, float saturation, Consumable consumable, Item leftover, int stack) {
		Item.Properties properties = food.get().properties;
		FoodProperties eaten = properties.food;
		String name = food.getId().getPath();
		assertEquals(nutrition, eaten.nutrition(), name);
		// Saturation is compared within 1e-5 since float values such as 1.8f are not exact.
		assertEquals(saturation, eaten.saturation(), 1e-5f, name);
		assertEquals(consumable, properties.consumable, name);
		// assertSame, so the leftover must be the very Items.BOWL instance, or null for no
		// leftover.
		assertSame(leftover, properties.usingConvertsTo, name);
		assertEquals(stack, properties.maxStackSize, name);
	}

	@Test
	void eachRunicTomeTooltipListsItsSixDescriptionsInOrderAfterItsName() {
		StandInWorld world = new StandInWorld();
		// Durability follows the rows: 5 for the epic tomes, 15 for the uncommon ones except
		// RUNIRECIPSHEARS at 200, and 20 for the common one.
		assertTome(world, ThalatiumModItems.RUNICRECIPE_TOME_3, Rarity.UNCOMMON, 15);
		assertTome(world, ThalatiumModItems.RUNICRECIPE_TOME_5, Rarity.EPIC, 5);
		assertTome(world, ThalatiumModItems.RUNICRECIPE_TOMEICE, Rarity.UNCOMMON, 15);
		assertTome(world, ThalatiumModItems.RUNICRECIPE_TOMEMAGICORB, Rarity.COMMON, 20);
		assertTome(world, ThalatiumModItems.RUNICRECIPE_TOMETOOLS, Rarity.EPIC, 5);
		assertTome(world, ThalatiumModItems.RUNIRECIPCAVEBLOK, Rarity.UNCOMMON, 15);
		assertTome(world, ThalatiumModItems.RUNIRECIPEDOLOREAN, Rarity.EPIC, 5);
		assertTome(world, ThalatiumModItems.RUNIRECIPEEGINNEHAMMER, Rarity.EPIC, 5);
		assertTome(world, ThalatiumModItems.RUNIRECIPEPOTION, Rarity.EPIC, 5);
		assertTome(world, ThalatiumModItems.RUNIRECIPSHEARS, Rarity.UNCOMMON, 200);
	}

	private static void assertTome(StandInWorld world, DeferredItem<Item> tome, Rarity rarity, int durability) {
		ItemStack stack = new ItemStack(tome.get());
		// The tooltip is checked against raw keys, so getString must return each key unchanged.
		String key = "item.thalatium." + tome.getId().getPath();
		// Builds [key, key.description_0, …, key.description_5]; an extra, missing or reordered
		// line fails the list equality.
		assertEquals(Stream.concat(Stream.of(key), IntStream.range(0, 6).mapToObj(i -> key + ".description_" + i)).toList(),
				stack.getTooltipLines(Item.TooltipContext.EMPTY, world.player, TooltipFlag.NORMAL).stream().map(Component::getString).toList());
		assertEquals(rarity, tome.get().properties.rarity, key);
		assertEquals(durability, stack.getMaxDamage(), key);
		// Every tome must stack to one.
		assertEquals(1, stack.getMaxStackSize(), key);
	}

	@Test
	void eachKeyAndPlainItemHasTheRarityStackFireResistanceAndGlintItDeclares() {
		new StandInWorld();
		// item, rarity, stack size, fire resistant, glint
		assertItem(ThalatiumModItems.BLACK_KEY, Rarity.RARE, 64, false, false);
		// The three broken keys are the only keys here that are fire resistant and that stack to
		// one.
		assertItem(ThalatiumModItems.BROKEN_KEY_1, Rarity.EPIC, 1, true, false);
		assertItem(ThalatiumModItems.BROKEN_KEY_2, Rarity.EPIC, 1, true, false);
		assertItem(ThalatiumModItems.BROKEN_KEY_3, Rarity.EPIC, 1, true, false);
		assertItem(ThalatiumModItems.GREEN_KEY, Rarity.UNCOMMON, 64, false, false);
		assertItem(ThalatiumModItems.KEYTOTHEDROUGHTGUARDIAN, Rarity.RARE, 64, false, true);
		assertItem(ThalatiumModItems.REDKEY, Rarity.UNCOMMON, 64, false, false);
		// EREER is the only plain item here with both glint and a stack size of one.
		assertItem(ThalatiumModItems.EREER, Rarity.EPIC, 1, false, true);
		assertItem(ThalatiumModItems.INGO, Rarity.RARE, 64, false, false);
		assertItem(ThalatiumModItems.MAGICORB, Rarity.UNCOMMON, 64, false, false);
		assertItem(ThalatiumModItems.TRZHTRS, Rarity.UNCOMMON, 64, false, false);
		assertItem(ThalatiumModItems.UYTRE, Rarity.UNCOMMON, 64, false, false);
		// These six carry the defaults: common rarity, stacks of 64, no fire resistance and no
		// glint.
		for (DeferredItem<Item> plain : List.of(ThalatiumModItems.DIAMONDOLD, ThalatiumModItems.HARDENITEINGOT, ThalatiumModItems.HR_Z, ThalatiumModItems.ICEBALL, ThalatiumModItems.IRONKEY,
				ThalatiumModItems.RAWHARDENITE))
			assertItem(plain, Rarity.COMMON, 64, false, false);
	}

	private static void assertItem(DeferredItem<Item> holder, Rarity rarity, int stack, boolean fireResistant, boolean glint) {
		Item item = holder.get();
		String name = holder.getId().getPath();
		assertEquals(rarity, item.properties.rarity, name);
		assertEquals(stack, item.properties.maxStackSize, name);
		assertEquals(fireResistant, item.properties.fireResistant, name);
		// Glint is read from a fresh, unenchanted stack, so it must come from the item itself.
		assertEquals(glint, item.isFoil(new ItemStack(item)), name);
	}
}
