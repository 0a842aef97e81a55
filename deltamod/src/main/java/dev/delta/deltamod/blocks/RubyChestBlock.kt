/*
 * The ruby chest: a chest whose block entity is a [RubyChestBlockEntity]. Two of them side by side join as a double chest,
 * whose menu is of the mod's own type, DeltaMenuTypes.RUBY_CHEST_DOUBLE. The vanilla chest stands in for it with the
 * same facing and waterlogging.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.blockentity.RubyChestBlockEntity
import dev.delta.deltamod.ditto.DittoBlock
import dev.delta.deltamod.menu.DeltaMenuTypes
import net.minecraft.class_1258
import net.minecraft.class_1707
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2281
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2561
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_2745
import net.minecraft.class_3908
import net.minecraft.class_4970
import net.minecraft.class_747

class RubyChestBlock(properties: class_4970.class_2251) :
    class_2281(properties, { DeltaBlockEntities.RUBY_CHEST }), class_2343, DittoBlock {
    override fun method_10123(pos: class_2338, state: class_2680): class_2586 = RubyChestBlockEntity(pos, state)

    /** A double ruby chest opens one six-row menu of its own type over both halves, the right half's slots first. */
    override fun method_17454(state: class_2680, world: class_1937, pos: class_2338): class_3908? {
        val type = state.method_11654(field_10770)
        val here = world.method_8321(pos) as? RubyChestBlockEntity
        val other = world.method_8321(pos.method_10093(method_9758(state))) as? RubyChestBlockEntity
        if (type == class_2745.field_12569 || here == null || other == null) return super.method_17454(state, world, pos)
        val both = if (type == class_2745.field_12571) class_1258(here, other) else class_1258(other, here)
        return class_747({ syncId, inventory, _ -> class_1707(DeltaMenuTypes.RUBY_CHEST_DOUBLE, syncId, inventory, both, 6) },
            class_2561.method_43471("container.chestDouble"))
    }

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10034.method_9564()
        .method_11657(field_10768, state.method_11654(field_10768))
        .method_11657(field_10772, state.method_11654(field_10772))
}
