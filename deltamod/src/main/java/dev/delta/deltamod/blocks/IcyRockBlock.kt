/*
 * A small decorative icy rock on the ground, as hard as stone; packed ice stands in for it, as for the large rock.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1922
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_3726
import net.minecraft.class_4970

class IcyRockBlock : class_2248(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488()), DittoBlock {
    override fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265 = SHAPE

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10225.method_9564()

    companion object {
        /** A low rock in the middle of the block. */
        private val SHAPE: class_265 = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 6.0, 13.0)
    }
}
