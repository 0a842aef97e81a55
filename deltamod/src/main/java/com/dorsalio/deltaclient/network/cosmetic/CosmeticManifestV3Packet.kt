/*
 * Defines the V3 cosmetic manifest payload, its identifier and a codec that only reads. The codec
 * reads a list of cosmetics through decodeCosmetic and wraps it in a new packet.
 */
package com.dorsalio.deltaclient.network.cosmetic

import com.dorsalio.deltaclient.cosmetic.Cosmetic
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

/**
 * Paquete V3 (delta:cosmetics/manifest_v3) con la lista de cosméticos del manifiesto.
 * Cada cosmético se lee incluyendo el modelo y el color.
 */
class CosmeticManifestV3Packet(val cosmetics: List<Cosmetic>) : class_8710 {

    companion object {
        /**
         * Created once in the companion, so method_56479 returns this same object for every
         * packet.
         */
        val ID: class_8710.class_9154<CosmeticManifestV3Packet> =
            class_8710.class_9154(class_2960.method_60654("delta:cosmetics/manifest_v3"))

        val CODEC: class_9139<class_2540, CosmeticManifestV3Packet> = object : class_9139<class_2540, CosmeticManifestV3Packet> {

            override fun encode(buf: class_2540, packet: CosmeticManifestV3Packet) {
                // No se escribe nada
            }

            override fun decode(buf: class_2540): CosmeticManifestV3Packet {
                // Both includeModel and hasColor are set here, while V1 passes neither and V2
                // passes only includeModel.
                val list = buf.method_34066 { decodeCosmetic(it, includeModel = true, hasColor = true) }
                return CosmeticManifestV3Packet(list)
            }
        }
    }

    override fun method_56479() = ID
}
