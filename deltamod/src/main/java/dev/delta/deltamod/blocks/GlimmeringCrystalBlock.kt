/*
 * A glimmering crystal, a crystal cave spike of the glimmering lands.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2498
import net.minecraft.class_4970

class GlimmeringCrystalBlock : CaveSpeleothemBlock(
    class_4970.class_2251.method_9630(class_2246.field_28048).method_9626(class_2498.field_27197)
)
