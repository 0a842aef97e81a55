/*
 * The vanilla side of a mod item: the vanilla item that stands in for it, and the stand-in stack for one of its stacks
 * (same count, named after the mod item).
 */
package dev.delta.deltamod.ditto

import net.minecraft.class_1792
import net.minecraft.class_1799

interface DittoItem {
    /** The vanilla item shown in this item's place. */
    val vanillaItem: class_1792

    /** The vanilla stack that stands in for [stack]. */
    fun getVanillaItemStack(stack: class_1799): class_1799
}
