/*
 * Declares a class_5542 block whose settings are copied from class_2246.field_27161 and which
 * reports itself as field_27161 through DittoBlock.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2246
import net.minecraft.class_2680
import net.minecraft.class_3620
import net.minecraft.class_4970
import net.minecraft.class_5542

class IceCrystalBlock : class_5542(
    7.0f, 3.0f, class_4970.class_2251.method_9630(class_2246.field_27161).method_31710(class_3620.field_16016).method_9631 { 4 }
), DittoBlock {
    // Carries over field_27087 and field_27086, so the returned state keeps both property values
    // of the input.
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_27161.method_9564()
        .method_11657(class_5542.field_27087, state.method_11654(class_5542.field_27087))
        .method_11657(class_5542.field_27086, state.method_11654(class_5542.field_27086))
}
