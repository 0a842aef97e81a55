/*
 * The ruby chest: a chest whose block entity is a [RubyChestBlockEntity]. The vanilla chest stands in for it with the
 * same facing and waterlogging.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.blockentity.RubyChestBlockEntity
import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_2246
import net.minecraft.class_2281
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_4970

class RubyChestBlock(properties: class_4970.class_2251) :
    class_2281(properties, { DeltaBlockEntities.RUBY_CHEST }), class_2343, DittoBlock {
    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = RubyChestBlockEntity(pos, state)

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10034.method_9564()
        .method_11657(field_10768, state.method_11654(field_10768))
        .method_11657(field_10772, state.method_11654(field_10772))
}
