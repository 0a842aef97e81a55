/*
 * A pointed crystal, the crystal kind of pointed dripstone: a cave spike of amethyst-like crystal that the crystal
 * features grow on desert sandstone and cobbled sand.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2498
import net.minecraft.class_2741
import net.minecraft.class_2753
import net.minecraft.class_2754
import net.minecraft.class_4970
import net.minecraft.class_5691

class PointedCrystalBlock : CaveSpeleothemBlock(
    class_4970.class_2251.method_9630(class_2246.field_28048).method_9626(class_2498.field_27197)
) {
    companion object {
        val TIP_DIRECTION: class_2753 = class_2741.field_28062
        val THICKNESS: class_2754<class_5691> = class_2741.field_28063
    }
}
