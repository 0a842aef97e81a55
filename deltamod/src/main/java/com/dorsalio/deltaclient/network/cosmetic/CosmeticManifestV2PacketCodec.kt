/*
 * Builds a CosmeticManifestV2Packet from an incoming buffer by reading a list whose entries
 * decodeCosmetic reads with includeModel set; encoding writes nothing.
 */
package com.dorsalio.deltaclient.network.cosmetic

import net.minecraft.class_2540
import net.minecraft.class_9139

/**
 * Codec para el paquete de manifiesto de cosméticos V2.
 * Solo decodifica; cada cosmético se lee incluyendo el modelo.
 */
internal class CosmeticManifestV2PacketCodec : class_9139<class_2540, CosmeticManifestV2Packet> {

    /**
     * Nothing is written, so this codec only reads packets.
     */
    override fun encode(buffer: class_2540, packet: CosmeticManifestV2Packet) {
        // No se escribe nada
    }

    override fun decode(buffer: class_2540): CosmeticManifestV2Packet {
        return CosmeticManifestV2Packet(buffer.method_34066 { decodeCosmetic(it, includeModel = true) })
    }
}
