/*
 * The mod's item data component types. The code names no component of its own, so the object registers none:
 * DeltaMod starts it by name only, and init() only forces it to initialise, as CaveItems.init does.
 */
package dev.delta.deltamod.items

object DeltaDataComponents {
    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun init() {}
}
