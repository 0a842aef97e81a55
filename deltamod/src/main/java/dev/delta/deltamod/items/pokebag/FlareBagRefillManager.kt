/*
 * Refills the flare bag. The code names nothing it refills or when, so the object does nothing: DeltaMod starts it by
 * name only, and init() only forces it to initialise, as CaveItems.init does.
 */
package dev.delta.deltamod.items.pokebag

object FlareBagRefillManager {
    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun init() {}
}
