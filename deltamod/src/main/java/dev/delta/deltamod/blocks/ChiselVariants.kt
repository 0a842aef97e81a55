/*
 * The chisel's block variants. The code names no variant, so the object holds none: DeltaMod starts it by name only,
 * and init() only forces it to initialise, as CaveItems.init does.
 */
package dev.delta.deltamod.blocks

object ChiselVariants {
    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun init() {}
}
