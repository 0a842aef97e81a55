/*
 * The sand of the glimmering and cosmic lands, a falling block like sand, which stands in for it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2680
import net.minecraft.class_4970
import net.minecraft.class_8805
import net.minecraft.class_8812

class DeltaSandBlock : class_8812(class_8805(14406560), class_4970.class_2251.method_9630(class_2246.field_10102)), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10102.method_9564()
}
