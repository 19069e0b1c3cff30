package net.mc.thalatium.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer "modelaxe_sproot". Its geometry is art that is not in the sources: the mesh is a blank
 * placeholder.
 */
public class Modelaxe_sproot {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("thalatium", "modelaxe_sproot"), "main");

	public static LayerDefinition createBodyLayer() {
		// Texture declared 64 by 64; the empty mesh gives the layer no parts, so nothing of it is
		// drawn.
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
