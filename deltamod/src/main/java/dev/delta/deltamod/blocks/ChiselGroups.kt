/*
 * The groups of blocks the chisel turns into one another. The code names no group, so the object holds none:
 * DeltaMod starts it by name only, and init() only forces it to initialise, as CaveItems.init does.
 */
package dev.delta.deltamod.blocks

object ChiselGroups {
    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun init() {}
}
