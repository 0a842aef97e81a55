/*
 * A cosmetic together with the variant chosen, if any: one row of the wardrobe or one worn item.
 */
package com.dorsalio.deltaclient.cosmetic

data class EquippedCosmetic(val cosmetic: Cosmetic, val variant: CosmeticVariant? = null)
