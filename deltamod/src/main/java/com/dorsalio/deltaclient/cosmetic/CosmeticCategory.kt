/*
 * A fixed set of cosmetic kinds; the constants carry only a name and an ordinal.
 */
package com.dorsalio.deltaclient.cosmetic

enum class CosmeticCategory {
    HAT,
    BACKPACK,
    ACCESSORY,
    TAIL,
    FACE,
    SHIRT,
    FEET,
    NECK,
    FRONT_BODY,
    COMPANION,
}
