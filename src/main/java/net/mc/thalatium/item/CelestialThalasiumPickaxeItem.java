/*
 * Fire-resistant pickaxe built on plain Item with pickaxe properties. Each block it mines also
 * runs an extra procedure at that block's position.
 */
package net.mc.thalatium.item;

import net.mc.thalatium.procedures.CelestialThalasiumPickaxeQuandLeBlocEstDetruitAvecLoutilProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class CelestialThalasiumPickaxeItem extends Item {
	/**
	 * The material gives the netherite harvest tier, 6120 durability, speed 20, enchantability 40
	 * and a repair tag for this pickaxe alone.
	 */
	private static final ToolMaterial TOOL_MATERIAL = new ToolMaterial(BlockTags.INCORRECT_FOR_NETHERITE_TOOL, 6120, 20, 0, 40,
			TagKey.create(Registries.ITEM, ResourceLocation.parse("thalatium:celestial_thalasium_pickaxe_repair_items")));

	public CelestialThalasiumPickaxeItem(Item.Properties properties) {
		// properties.pickaxe applies the mining rules and attack modifiers: damage 9, and -2.5
		// speed on a base of 4, giving 1.5 swings per second.
		super(properties.pickaxe(TOOL_MATERIAL, 9, -2.5f).fireResistant());
	}

	@Override
	public boolean mineBlock(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		// Calling super first keeps the normal durability cost and return value for the mined
		// block.
		boolean retval = super.mineBlock(itemstack, world, blockstate, pos, entity);
		// The procedure runs whatever super returned, and it gets only the level and integer block
		// coordinates, not the tool or the miner.
		CelestialThalasiumPickaxeQuandLeBlocEstDetruitAvecLoutilProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
		return retval;
	}
}
