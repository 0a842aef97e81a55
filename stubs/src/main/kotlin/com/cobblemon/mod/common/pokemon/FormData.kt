// Stand-in for Cobblemon's FormData: one form of a species, with its base stats and aspects.
package com.cobblemon.mod.common.pokemon

import com.cobblemon.mod.common.api.pokemon.stats.Stat

class FormData(
    val name: String = "Normal",
    val baseStats: Map<Stat, Int> = emptyMap(),
    val aspects: List<String> = emptyList(),
) {
    lateinit var species: Species

    /** The species' name, and the form's after a dash for any form but the standard one, as one lower-case id. */
    fun showdownId(): String {
        val full = if (this === species.standardForm) species.name else "${species.name}-$name"
        return full.lowercase().replace(Regex("[^a-z0-9-]"), "")
    }
}
