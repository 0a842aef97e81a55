/*
 * See-through crystal glass; plain glass stands in for it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2680
import net.minecraft.class_4970

class CrystalGlassBlock : class_2248(class_4970.class_2251.method_9630(class_2246.field_10033)), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10033.method_9564()
}
