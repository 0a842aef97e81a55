/*
 * Checks an outfit name typed for creating or renaming, against caps on outfit count and name
 * length and against existing names.
 */
package com.dorsalio.deltaclient.gui.cosmetic

enum class OutfitNameEdit {
    CREATE,
    RENAME;

    companion object {
        const val MAX_OUTFITS = 10
        const val MAX_NAME_LENGTH = 16

        /** Length by Unicode code points: a supplementary character counts once. */
        fun fits(value: String) = value.codePointCount(0, value.length) <= MAX_NAME_LENGTH
    }

    fun valid(input: String, active: String, names: List<String>): Boolean {
        val name = input.trim()
        if (name.isEmpty() || !fits(name) || name.any(Char::isISOControl)) return false
        if (this == CREATE && names.size >= MAX_OUTFITS) return false
        // Case-insensitive duplicates are rejected, except that a rename may match the active
        // outfit's own name, so "Main" can become "MAIN".
        return names.none {
            it.equals(name, ignoreCase = true) &&
                !(this != CREATE && it == active)
        }
    }
}
