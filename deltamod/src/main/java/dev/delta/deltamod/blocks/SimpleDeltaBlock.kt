/*
 * A plain block built from the given settings, which shows clients without the mod the vanilla state it was given.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2248
import net.minecraft.class_2680
import net.minecraft.class_4970

class SimpleDeltaBlock(properties: class_4970.class_2251, private val vanilla: class_2680) : class_2248(properties), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = vanilla
}
