// Stand-in for Minecraft's StructureTemplateManager: one template per name.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public StructureTemplate getOrCreate(ResourceLocation id) {
		// Loads no structure file for any name.
		return templates.computeIfAbsent(id, StructureTemplate::new);
	}
}
