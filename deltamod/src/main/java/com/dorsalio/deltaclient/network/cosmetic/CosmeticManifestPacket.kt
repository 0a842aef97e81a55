/*
 * The V1 cosmetic manifest payload (delta:cosmetics/manifest): the cosmetics without their models.
 */
package com.dorsalio.deltaclient.network.cosmetic

import com.dorsalio.deltaclient.cosmetic.Cosmetic
import net.minecraft.class_2540
import net.minecraft.class_2960
import net.minecraft.class_8710
import net.minecraft.class_9139

/**
 * Only carries the decoded list; the ID and CODEC in the companion are built once and shared by
 * every instance.
 */
class CosmeticManifestPacket(val cosmetics: List<Cosmetic>) : class_8710 {

    companion object {
        /**
         * Channel delta:cosmetics/manifest, which keeps this V1 payload separate from manifest_v2.
         */
        val ID: class_8710.class_9154<CosmeticManifestPacket> =
            class_8710.class_9154(class_2960.method_60654("delta:cosmetics/manifest"))

        val CODEC: class_9139<class_2540, CosmeticManifestPacket> = CosmeticManifestPacketCodec()
    }

    /**
     * Returns the shared ID, so every instance reports the same payload type.
     */
    override fun method_56479() = ID
}
