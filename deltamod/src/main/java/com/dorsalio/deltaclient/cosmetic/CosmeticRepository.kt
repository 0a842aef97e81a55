/*
 * The client's copy of the cosmetic manifest. Each manifest the server sends replaces the whole
 * catalogue, ownership included, so only the server decides what is bought.
 */
package com.dorsalio.deltaclient.cosmetic

object CosmeticRepository {
    var cosmetics: Map<String, Cosmetic> = emptyMap()
        private set

    fun update(manifest: List<Cosmetic>) {
        cosmetics = manifest.associateBy { it.id }
    }

    fun get(id: String): Cosmetic? = cosmetics[id]

    fun isUnpurchased(cosmetic: Cosmetic) = !cosmetic.purchased

    fun isUnpurchased(variant: CosmeticVariant) = !variant.purchased

    fun isInvisible(cosmetic: Cosmetic) = cosmetic.invisible

    fun isInvisible(variant: CosmeticVariant) = variant.invisible
}
