/*
 * The vanilla side of a mod block: each implementer maps every one of its states to the vanilla state that a client
 * without the mod is shown in its place, carrying over the properties the two blocks share.
 */
package dev.delta.deltamod.ditto

import net.minecraft.class_2680

interface DittoBlock {
    /** The vanilla state that stands in for [state]. */
    fun getVanillaBlockState(state: class_2680): class_2680
}
