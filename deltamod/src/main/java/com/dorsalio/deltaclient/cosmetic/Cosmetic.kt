/*
 * One cosmetic of the server's manifest, as the player sees it: whether it is bought, hidden or for
 * sale, its price, its model and its colour variants. A new manifest brings new instances, so an
 * identity check tells whether a cosmetic is still the current one.
 */
package com.dorsalio.deltaclient.cosmetic

class Cosmetic(
    val id: String,
    val name: String,
    val category: CosmeticCategory,
    val purchased: Boolean,
    val invisible: Boolean,
    val purchaseable: Boolean,
    val price: Int?,
    val displayModel: CosmeticDisplayModel,
    /** A colour sent with the V3 manifest (0xRRGGBB), null before it. */
    val color: Int?,
    /** Colour variants; null when the manifest sent none. */
    val variants: List<CosmeticVariant>?,
)
