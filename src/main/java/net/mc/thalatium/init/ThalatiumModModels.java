/*
 * Registers the client-side body layer shapes for the mod's custom entity and block models, so
 * that renderers can bake and fetch them by layer key. The subscriber is loaded only on the
 * client, and the game calls its single handler once while it sets up entity renderers. Each call
 * pairs a model class's LAYER_LOCATION key with a reference to that class's createBodyLayer
 * factory. The factory runs later, when layers are baked, not at registration time.
 */
package net.mc.thalatium.init;

import net.mc.thalatium.client.model.Modelanimatedstatue;
import net.mc.thalatium.client.model.Modelaubin_statue;
import net.mc.thalatium.client.model.Modelaxe_sproot;
import net.mc.thalatium.client.model.Modelbeaconraymoving;
import net.mc.thalatium.client.model.Modelguardian_statue;
import net.mc.thalatium.client.model.Modelmimic;
import net.mc.thalatium.client.model.Modelmini_spawner;
import net.mc.thalatium.client.model.Modelmovingkey;
import net.mc.thalatium.client.model.Modelsnow_amalgam_piece;
import net.mc.thalatium.client.model.Modelsnow_fish;
import net.mc.thalatium.client.model.Modelspell_sproot;
import net.mc.thalatium.client.model.Modelsproot_spellinou;
import net.mc.thalatium.client.model.Modelstatue;
import net.mc.thalatium.client.model.Modelstrykeurstatue;
import net.mc.thalatium.client.model.Modelthecubebeacon;
import net.mc.thalatium.client.model.Modelthemetacube;
import net.mc.thalatium.client.model.Modelvill1;
import net.mc.thalatium.client.model.Modelvill2;
import net.mc.thalatium.client.model.Modelyouaremyspecial;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the model
 * classes and the client event type are not available.
 */
@EventBusSubscriber(Dist.CLIENT)
public class ThalatiumModModels {
	/**
	 * The event bus calls this static handler because of the annotation, so nothing else in the
	 * mod invokes it. It makes 19 registrations in total. Each new model class needs its own line
	 * here before any renderer asks for its layer.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The method reference is stored unevaluated; the geometry is built only when the game
		// bakes its layer definitions.
		event.registerLayerDefinition(Modelmini_spawner.LAYER_LOCATION, Modelmini_spawner::createBodyLayer);
		event.registerLayerDefinition(Modelanimatedstatue.LAYER_LOCATION, Modelanimatedstatue::createBodyLayer);
		event.registerLayerDefinition(Modelsnow_fish.LAYER_LOCATION, Modelsnow_fish::createBodyLayer);
		event.registerLayerDefinition(Modelmimic.LAYER_LOCATION, Modelmimic::createBodyLayer);
		event.registerLayerDefinition(Modelvill2.LAYER_LOCATION, Modelvill2::createBodyLayer);
		event.registerLayerDefinition(Modelmovingkey.LAYER_LOCATION, Modelmovingkey::createBodyLayer);
		event.registerLayerDefinition(Modelsnow_amalgam_piece.LAYER_LOCATION, Modelsnow_amalgam_piece::createBodyLayer);
		event.registerLayerDefinition(Modelstrykeurstatue.LAYER_LOCATION, Modelstrykeurstatue::createBodyLayer);
		event.registerLayerDefinition(Modelvill1.LAYER_LOCATION, Modelvill1::createBodyLayer);
		event.registerLayerDefinition(Modelaxe_sproot.LAYER_LOCATION, Modelaxe_sproot::createBodyLayer);
		event.registerLayerDefinition(Modelspell_sproot.LAYER_LOCATION, Modelspell_sproot::createBodyLayer);
		event.registerLayerDefinition(Modelstatue.LAYER_LOCATION, Modelstatue::createBodyLayer);
		event.registerLayerDefinition(Modelyouaremyspecial.LAYER_LOCATION, Modelyouaremyspecial::createBodyLayer);
		event.registerLayerDefinition(Modelthecubebeacon.LAYER_LOCATION, Modelthecubebeacon::createBodyLayer);
		event.registerLayerDefinition(Modelbeaconraymoving.LAYER_LOCATION, Modelbeaconraymoving::createBodyLayer);
		event.registerLayerDefinition(Modelaubin_statue.LAYER_LOCATION, Modelaubin_statue::createBodyLayer);
		event.registerLayerDefinition(Modelguardian_statue.LAYER_LOCATION, Modelguardian_statue::createBodyLayer);
		event.registerLayerDefinition(Modelthemetacube.LAYER_LOCATION, Modelthemetacube::createBodyLayer);
		event.registerLayerDefinition(Modelsproot_spellinou.LAYER_LOCATION, Modelsproot_spellinou::createBodyLayer);
	}
}
