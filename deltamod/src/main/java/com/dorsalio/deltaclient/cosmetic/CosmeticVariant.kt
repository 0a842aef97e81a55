/*
 * A colour variant ("palette") of a cosmetic. A null name or model means the base cosmetic's.
 */
package com.dorsalio.deltaclient.cosmetic

class CosmeticVariant(
    val id: String,
    val name: String?,
    val purchased: Boolean,
    val invisible: Boolean,
    val purchaseable: Boolean,
    val price: Int?,
    val displayModel: CosmeticDisplayModel?,
)
