/*
 * Defines a class_2318 block whose field_10927 is set opposite to the placement context's
 * method_7715 direction, and which reports itself as class_2246.field_10431 on that direction's
 * axis.
 */
package dev.delta.deltamod.blocks

import com.mojang.serialization.MapCodec

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_1750
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2318
import net.minecraft.class_2350
import net.minecraft.class_2465
import net.minecraft.class_2498
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2766
import net.minecraft.class_4970

@Suppress("OVERRIDE_DEPRECATION")
class MossyForestLogBlock : class_2318(class_4970.class_2251.method_9637().method_51368(class_2766.field_12651).method_9632(2.0F).method_9626(class_2498.field_11547).method_50013()), DittoBlock {
    init {
        // The default state has field_10927 set to field_11036.
        this.method_9590(this.field_10647.method_11664().method_11657(class_2318.field_10927, class_2350.field_11036))
    }

    override fun method_9605(blockPlaceContext: class_1750): class_2680 {
        return this.method_9564().method_11657(class_2318.field_10927, blockPlaceContext.method_7715().method_10153())
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        // This registration is what lets the init and method_9605 set field_10927.
        builder.method_11667(class_2318.field_10927)
    }

    override fun method_53969(): MapCodec<out class_2318>? {
        return CODEC
    }

    override fun getVanillaBlockState(state: class_2680): class_2680 {
        val direction = state.method_11654(class_2318.field_10927)
        // Only the axis survives, so two opposite field_10927 values yield the same field_11459
        // value.
        return class_2246.field_10431.method_9564().method_11657(class_2465.field_11459, direction.method_10166())
    }

    companion object {
        /**
         * Built by method_54094 from the no-argument constructor and returned by method_53969.
         */
        val CODEC: MapCodec<MossyForestLogBlock> = method_54094 { MossyForestLogBlock() }
    }
}
