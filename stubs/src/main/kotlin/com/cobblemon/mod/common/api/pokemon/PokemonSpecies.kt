// Stand-in for Cobblemon's species registry: it holds the species that are registered with it, and no others.
package com.cobblemon.mod.common.api.pokemon

import com.cobblemon.mod.common.pokemon.Species

object PokemonSpecies {
    private val species = mutableListOf<Species>()

    fun getSpecies(): Collection<Species> = species

    fun register(entry: Species) {
        species += entry
    }
}
