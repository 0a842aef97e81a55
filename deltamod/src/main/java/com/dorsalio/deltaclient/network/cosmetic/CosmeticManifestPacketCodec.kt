/*
 * Builds a CosmeticManifestPacket from an incoming buffer by reading a list of cosmetics with
 * decodeCosmetic's default options; encoding writes nothing.
 */
package com.dorsalio.deltaclient.network.cosmetic

import net.minecraft.class_2540
import net.minecraft.class_9139

/**
 * Codec para el paquete de manifiesto de cosméticos V1.
 * Solo decodifica; cada cosmético se lee con los valores por defecto de decodeCosmetic.
 */
internal class CosmeticManifestPacketCodec : class_9139<class_2540, CosmeticManifestPacket> {

    /**
     * The body is empty, so sending a packet through this codec puts no bytes for its cosmetics
     * into the buffer.
     */
    override fun encode(buffer: class_2540, packet: CosmeticManifestPacket) {
        // No se escribe nada
    }

    override fun decode(buffer: class_2540): CosmeticManifestPacket {
        return CosmeticManifestPacket(buffer.method_34066 { decodeCosmetic(it) })
    }
}
