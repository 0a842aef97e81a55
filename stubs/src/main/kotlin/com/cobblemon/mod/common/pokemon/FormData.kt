// Stand-in for Cobblemon's FormData: one form of a species, with its base stats, aspects, abilities and types.
package com.cobblemon.mod.common.pokemon

import com.cobblemon.mod.common.api.abilities.PotentialAbility
import com.cobblemon.mod.common.api.pokemon.stats.Stat
import com.cobblemon.mod.common.api.types.ElementalType

class FormData(
    val name: String = "Normal",
    val baseStats: Map<Stat, Int> = emptyMap(),
    val aspects: List<String> = emptyList(),
    val abilities: List<PotentialAbility> = emptyList(),
    val primaryType: ElementalType = ElementalType("normal"),
    val secondaryType: ElementalType? = null,
) {
    lateinit var species: Species

    /** The species' name, and the form's after a dash for any form but the standard one, as one lower-case id. */
    fun showdownId(): String {
        val full = if (this === species.standardForm) species.name else "${species.name}-$name"
        return full.lowercase().replace(Regex("[^a-z0-9-]"), "")
    }
}
