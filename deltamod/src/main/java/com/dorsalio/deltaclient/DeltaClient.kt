/*
 * The client entry point of com.dorsalio.deltaclient. It registers the resource reload listener,
 * the cosmetic payloads and their receivers, and the key bindings that open the wardrobe and the
 * Speed Tiers screen. A manifest replaces the catalogue and an outfit state replaces the outfits;
 * an open wardrobe, and a picker over it, then re-read them.
 */
package com.dorsalio.deltaclient

import com.dorsalio.deltaclient.cosmetic.Cosmetic
import com.dorsalio.deltaclient.cosmetic.CosmeticRepository
import com.dorsalio.deltaclient.gui.cosmetic.CosmeticEditorScreen
import com.dorsalio.deltaclient.gui.cosmetic.CosmeticPurchaseScreen
import com.dorsalio.deltaclient.gui.cosmetic.CosmeticScreen
import com.dorsalio.deltaclient.gui.cosmetic.OutfitPickerScreen
import com.dorsalio.deltaclient.gui.speedtiers.SpeedTiersScreen
import com.dorsalio.deltaclient.network.cosmetic.CosmeticManifestPacket
import com.dorsalio.deltaclient.network.cosmetic.CosmeticManifestV2Packet
import com.dorsalio.deltaclient.network.cosmetic.CosmeticManifestV3Packet
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitActionPacket
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitStatePacket
import com.dorsalio.deltaclient.network.cosmetic.DeleteOutfitPacket
import com.dorsalio.deltaclient.network.cosmetic.RenameOutfitPacket

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.fabricmc.fabric.api.resource.ResourceManagerHelper
import net.minecraft.class_304
import net.minecraft.class_310
import net.minecraft.class_3264

import org.lwjgl.glfw.GLFW
import org.slf4j.Logger
import org.slf4j.LoggerFactory

object DeltaClient : ClientModInitializer {
    val logger: Logger = LoggerFactory.getLogger("deltaclient")

    /**
     * Both keys start unbound, as GLFW_KEY_UNKNOWN, so neither opens anything until the player
     * assigns it in the controls settings.
     */
    private val wardrobeKey = class_304("key.deltaclient.wardrobe", GLFW.GLFW_KEY_UNKNOWN, "key.categories.deltaclient")
    private val speedTiersKey = class_304("key.deltaclient.speed_tiers", GLFW.GLFW_KEY_UNKNOWN, "key.categories.deltaclient")

    /**
     * Fabric calls this once when the client starts, so each registration below happens a single
     * time.
     */
    override fun onInitializeClient() {
        ResourceManagerHelper.get(class_3264.field_14188).registerReloadListener(DeltaClientResourceReloadListener())

        // The receivers below listen on these ids, so each payload type is registered first; the
        // four S2C types arrive from the server and the three C2S types are what the wardrobe
        // sends back.
        PayloadTypeRegistry.playS2C().register(CosmeticManifestPacket.ID, CosmeticManifestPacket.CODEC)
        PayloadTypeRegistry.playS2C().register(CosmeticManifestV2Packet.ID, CosmeticManifestV2Packet.CODEC)
        PayloadTypeRegistry.playS2C().register(CosmeticManifestV3Packet.ID, CosmeticManifestV3Packet.CODEC)
        PayloadTypeRegistry.playS2C().register(CosmeticOutfitStatePacket.ID, CosmeticOutfitStatePacket.CODEC)
        PayloadTypeRegistry.playC2S().register(CosmeticOutfitActionPacket.ID, CosmeticOutfitActionPacket.CODEC)
        PayloadTypeRegistry.playC2S().register(RenameOutfitPacket.ID, RenameOutfitPacket.CODEC)
        PayloadTypeRegistry.playC2S().register(DeleteOutfitPacket.ID, DeleteOutfitPacket.CODEC)

        // All three manifest versions take the same path, since each carries a list of Cosmetic
        // and only the codec that fills it differs.
        ClientPlayNetworking.registerGlobalReceiver(CosmeticManifestPacket.ID) { packet, context -> manifest(packet.cosmetics, context.client()) }
        ClientPlayNetworking.registerGlobalReceiver(CosmeticManifestV2Packet.ID) { packet, context -> manifest(packet.cosmetics, context.client()) }
        ClientPlayNetworking.registerGlobalReceiver(CosmeticManifestV3Packet.ID) { packet, context -> manifest(packet.cosmetics, context.client()) }
        // The state is kept on the CosmeticScreen companion rather than on an open screen, so a
        // wardrobe opened later still reads the latest outfits.
        ClientPlayNetworking.registerGlobalReceiver(CosmeticOutfitStatePacket.ID) { packet, context ->
            CosmeticScreen.outfits = packet
            refreshWardrobe(context.client())
        }

        KeyBindingHelper.registerKeyBinding(wardrobeKey)
        KeyBindingHelper.registerKeyBinding(speedTiersKey)
        // Each loop keeps opening its screen while the key still reports a press, and the speed
        // tiers check runs second, so it wins when both keys fired in one tick.
        ClientTickEvents.END_CLIENT_TICK.register { client ->
            while (wardrobeKey.method_1436()) client.method_1507(CosmeticScreen())
            while (speedTiersKey.method_1436()) client.method_1507(SpeedTiersScreen())
        }
    }

    /**
     * The catalogue is replaced before the refresh, so the wardrobe's filter rebuilds its rows
     * against the new ownership and prices.
     */
    private fun manifest(cosmetics: List<Cosmetic>, client: class_310) {
        CosmeticRepository.update(cosmetics)
        refreshWardrobe(client)
    }

    /** The wardrobe on screen, or under a popup, re-reads its state; a purchase popup checks its own on its next tick. */
    private fun refreshWardrobe(client: class_310) {
        // With no screen open, or any other screen, no branch matches and nothing is redrawn; the
        // stored state is read when a wardrobe next opens.
        when (val screen = client.field_1755) {
            is CosmeticScreen -> screen.refresh()
            is OutfitPickerScreen -> { screen.wardrobe.refresh(); screen.refresh() }
            is CosmeticPurchaseScreen -> screen.wardrobe.refresh()
            is CosmeticEditorScreen -> screen.wardrobe.refresh()
        }
    }
}
