/*
 * Breaks no ties beyond hiddenness, so two regular or two hidden abilities compare equal.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.cobblemon.mod.common.api.abilities.PotentialAbility
import com.cobblemon.mod.common.pokemon.abilities.HiddenAbility

/** Orders regular abilities before hidden ones. */
class AbilityHiddenLastComparator<T> : Comparator<PotentialAbility> {
    override fun compare(a: PotentialAbility, b: PotentialAbility): Int {
        // false sorts before true, which places non-hidden abilities first.
        return compareValues(a is HiddenAbility, b is HiddenAbility)
    }
}
