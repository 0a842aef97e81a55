/*
 * Defines a bush block that copies its properties from class_2246.field_10479, accepts extra soil
 * blocks, and reports that block's default state from getVanillaBlockState.
 */
package dev.delta.deltamod.blocks

import com.mojang.serialization.MapCodec
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1922
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2261
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_4970

/** [soils]: blocks it may also be planted on, besides the usual ones. */
class SimpleDeltaBushBlock(private val soils: Set<class_2248> = emptySet()) : class_2261(class_4970.class_2251.method_9630(class_2246.field_10479)), DittoBlock {
    /**
     * Placement is allowed on anything the superclass accepts, plus any block in soils, so an
     * empty set leaves the superclass rule as is.
     */
    override fun method_9695(floor: class_2680, world: class_1922, pos: class_2338): Boolean =
        super.method_9695(floor, world, pos) || soils.any { floor.method_27852(it) }

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10479.method_9564()
    override fun method_53969(): MapCodec<out class_2261> = CODEC

    companion object {
        /**
         * Built with the no-argument constructor, so an instance made through this codec has empty
         * soils.
         */
        val CODEC: MapCodec<SimpleDeltaBushBlock> = method_54094 { SimpleDeltaBushBlock() }
    }
}
