/*
 * A crystal cluster of the deep sea, grown from the face it was placed on like a large amethyst bud, which stands in
 * for it with the same facing and waterlogging.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2680
import net.minecraft.class_4970
import net.minecraft.class_5542

class DeepSeaCrystalClusterBlock : class_5542(5.0f, 3.0f, class_4970.class_2251.method_9630(class_2246.field_27162)), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_27162.method_9564()
        .method_11657(field_27087, state.method_11654(field_27087))
        .method_11657(field_27086, state.method_11654(field_27086))
}
