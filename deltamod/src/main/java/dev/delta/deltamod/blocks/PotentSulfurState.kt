/*
 * The phases of potent sulfur, written in block states under their lowercase names: DRY with no water source above,
 * WET over anything but magma or lava, DORMANT and ERUPTING in turn over magma, CONTINUOUS over a lava source.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_3542

enum class PotentSulfurState : class_3542 {
    DRY,
    WET,
    DORMANT,
    ERUPTING,
    CONTINUOUS;

    override fun method_15434(): String = name.lowercase()
}
