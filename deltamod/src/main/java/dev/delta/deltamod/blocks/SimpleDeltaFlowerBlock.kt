/*
 * Defines a flower block that accepts extra soil blocks the same way SimpleDeltaBushBlock does and
 * reports fallback's default state as its vanilla counterpart.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1294
import net.minecraft.class_1922
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2356
import net.minecraft.class_2680
import net.minecraft.class_4970

/** [soils]: blocks it may also be planted on, besides the usual ones. */
class SimpleDeltaFlowerBlock(properties: class_4970.class_2251, val fallback: class_2248, private val soils: Set<class_2248> = emptySet()) :
    class_2356(class_1294.field_5922, 0.35f, properties), DittoBlock {
    /**
     * Allows the superclass's soils plus any block in soils.
     */
    override fun method_9695(floor: class_2680, world: class_1922, pos: class_2338): Boolean =
        super.method_9695(floor, world, pos) || soils.any { floor.method_27852(it) }

    /**
     * Ignores state, so every state of this flower maps to fallback's single default state.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 = fallback.method_9564()
}
