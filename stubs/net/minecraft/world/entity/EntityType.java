// Stand-in for Minecraft's EntityType: the types the mod and the host name.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.DragonFireball;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.entity.projectile.WitherSkull;

/**
 * Only an id, without the factory Minecraft's types use to create entities.
 */
public record EntityType<T extends Entity>(String id) {
	public static final EntityType<LargeFireball> FIREBALL = new EntityType<>("fireball");
	public static final EntityType<DragonFireball> DRAGON_FIREBALL = new EntityType<>("dragon_fireball");
	public static final EntityType<WitherSkull> WITHER_SKULL = new EntityType<>("wither_skull");
	public static final EntityType<ItemEntity> ITEM = new EntityType<>("item");
	public static final EntityType<ExperienceOrb> EXPERIENCE_ORB = new EntityType<>("experience_orb");
	public static final EntityType<Player> PLAYER = new EntityType<>("player");
}
