package net.mc.thalatium.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

/**
 * Model layer "modelsproot_spellinou". Its geometry is art that is not in the sources: the mesh is a blank
 * placeholder.
 */
public class Modelsproot_spellinou {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("thalatium", "modelsproot_spellinou"), "main");

	public static LayerDefinition createBodyLayer() {
		// The texture is declared 64 by 64; with an empty mesh the layer has no parts, so nothing
		// of it is drawn.
		return LayerDefinition.create(new MeshDefinition(), 64, 64);
	}
}
