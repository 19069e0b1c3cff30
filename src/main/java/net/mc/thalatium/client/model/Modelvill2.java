package net.mc.thalatium.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer "modelvill2". Its geometry is art that is not in the sources: the mesh is a blank
 * placeholder.
 */
public class Modelvill2 {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("thalatium", "modelvill2"), "main");

	public static LayerDefinition createBodyLayer() {
		// Texture declared 64 by 64; the empty mesh gives the layer no parts, so nothing of it is
		// drawn.
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
