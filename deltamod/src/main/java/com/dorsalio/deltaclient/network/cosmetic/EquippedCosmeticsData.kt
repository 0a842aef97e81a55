/*
 * The wire form of an outfit's worn cosmetics: for each category, the cosmetic id and the variant
 * id. Encoded as a VarInt count, then per slot the category (ordinal), the cosmetic id and the
 * variant id (nullable); decode reads the same order.
 */
package com.dorsalio.deltaclient.network.cosmetic

import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import net.minecraft.class_2540

data class EquippedCosmeticsData(val slots: Map<CosmeticCategory, Slot>) {

    data class Slot(val cosmetic: String, val variant: String? = null)

    companion object {
        fun encode(buf: class_2540, data: EquippedCosmeticsData) {
            buf.method_34062(data.slots.entries) { b, (category, slot) ->
                b.method_10817(category)
                b.method_10814(slot.cosmetic)
                b.method_43826(slot.variant) { out, id -> out.method_10814(id) }
            }
        }

        fun decode(buf: class_2540): EquippedCosmeticsData = EquippedCosmeticsData(
            buf.method_34066 { b ->
                b.method_10818(CosmeticCategory::class.java) to
                    Slot(b.method_19772(), b.method_43827 { it.method_19772() })
            }.toMap()
        )
    }
}
