/*
 * Pairs a species with one of its forms and a display name, and reads base Speed and aspects from
 * the form.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.cobblemon.mod.common.api.pokemon.stats.Stats
import com.cobblemon.mod.common.pokemon.FormData
import com.cobblemon.mod.common.pokemon.Species

class SpeciesForm(val species: Species, val form: FormData, val displayName: String) {
    /**
     * If the form has no Speed entry, the value is 0.
     */
    val baseSpeed: Int get() = form.baseStats[Stats.SPEED] ?: 0

    val aspects: Set<String> get() = form.aspects.toSet()
}
