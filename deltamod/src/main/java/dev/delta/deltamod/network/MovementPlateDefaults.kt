/*
 * The movement-plate settings each player has chosen for the plates they place, kept by player id. A player who chose
 * nothing, and a placement with no player, get the defaults of [Defaults]: facing only, and visible.
 */
package dev.delta.deltamod.network

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object MovementPlateDefaults {
    data class Defaults(val omnidirectional: Boolean = false, val invisible: Boolean = false)

    private val byPlayer = ConcurrentHashMap<UUID, Defaults>()

    /** The defaults of the player with [id]; the plain defaults for a null or unknown id. */
    fun get(id: UUID?): Defaults = id?.let { byPlayer[it] } ?: Defaults()

    /** Records the defaults the player with [id] chose. */
    fun set(id: UUID, defaults: Defaults) {
        byPlayer[id] = defaults
    }
}
