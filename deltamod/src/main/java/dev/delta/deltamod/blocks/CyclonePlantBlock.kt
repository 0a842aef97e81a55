/*
 * A two-block-tall plant of the cyclone lands, placed and broken like tall grass, which stands in for it half for half.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2320
import net.minecraft.class_2680
import net.minecraft.class_4970

class CyclonePlantBlock : class_2320(class_4970.class_2251.method_9630(class_2246.field_10214)), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_10214.method_9564().method_11657(field_10929, state.method_11654(field_10929))
}
