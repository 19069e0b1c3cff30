package net.mc.thalatium.example;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.mc.thalatium.ThalatiumMod;
import net.mc.thalatium.init.ThalatiumModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod on the stand-in host, as a dedicated server would, and runs two of its jobs: a
 * player steps on a fish egg, and work is queued to run after server ticks.
 */
public class Example {
	/**
	 * Order matters: the mod must be loaded before FISHEGG.get() can return the block, and the
	 * level must exist before the player is made in it.
	 */
	public static void main(String[] args) {
		ModLoader.load(Dist.DEDICATED_SERVER);
		MinecraftServer server = new MinecraftServer();
		ServerLevel overworld = new ServerLevel(server, Level.OVERWORLD);
		ServerPlayer player = new ServerPlayer(overworld, new GameProfile(UUID.randomUUID(), "Steve"));

		BlockPos egg = new BlockPos(0, 64, 0);
		// Flag 3 is 1 (update neighbours) plus 2 (send the change to clients).
		overworld.setBlock(egg, ThalatiumModBlocks.FISHEGG.get().defaultBlockState(), 3);
		System.out.println("Fish egg placed at " + egg + ": " + (overworld.getBlockState(egg).getBlock() == ThalatiumModBlocks.FISHEGG.get()));
		overworld.getBlockState(egg).getBlock().stepOn(overworld, egg, overworld.getBlockState(egg), player);
		System.out.println(player.getDisplayName().getString() + " stepped on it; the egg is still there: " + (overworld.getBlockState(egg).getBlock() == ThalatiumModBlocks.FISHEGG.get()));

		// A one-slot array, since the lambda may only capture effectively final locals; -1 means
		// the work never ran.
		int[] ranOnTick = {-1};
		ThalatiumMod.queueServerWork(5, () -> ranOnTick[0] = server.getTickCount());
		// Ten ticks is twice the delay, so the work runs during the fifth.
		for (int tick = 1; tick <= 10; tick++)
			server.tickServer();
		System.out.println("Work queued for 5 ticks ran on server tick " + ranOnTick[0]);
	}
}
