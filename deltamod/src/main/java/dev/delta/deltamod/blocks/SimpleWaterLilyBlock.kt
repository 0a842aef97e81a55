/*
 * A lily pad built from the given settings: it floats on a water source with no fluid above it, and goes when that
 * water goes. The vanilla lily pad stands in for it.
 */
package dev.delta.deltamod.blocks

import com.mojang.serialization.MapCodec
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1922
import net.minecraft.class_2246
import net.minecraft.class_2261
import net.minecraft.class_2338
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_3612
import net.minecraft.class_3726
import net.minecraft.class_4970

class SimpleWaterLilyBlock(properties: class_4970.class_2251) : class_2261(properties), DittoBlock {
    override fun method_9695(floor: class_2680, world: class_1922, pos: class_2338): Boolean {
        val water = world.method_8316(pos)
        return water.method_39360(class_3612.field_15910) && water.method_15771() && world.method_8316(pos.method_10084()).method_15769()
    }

    override fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265 = SHAPE

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10588.method_9564()

    override fun method_53969(): MapCodec<out class_2261> = CODEC

    companion object {
        val CODEC: MapCodec<SimpleWaterLilyBlock> = method_54094(::SimpleWaterLilyBlock)
        /** A pad a little over one pixel thick. */
        private val SHAPE: class_265 = method_9541(1.0, 0.0, 1.0, 15.0, 1.5, 15.0)
    }
}
