/*
 * Places a two-block-tall block and maps it, as a DittoItem, to a fallback item chosen at
 * construction. method_7708 writes the upper-half state above the target, then lets the superclass
 * place the lower half; getVanillaItemStack names the fallback stack from this item's block via
 * method_9518.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1747
import net.minecraft.class_1750
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2680
import net.minecraft.class_2741
import net.minecraft.class_2756
import net.minecraft.class_9334

class SimpleDeltaDoubleHighBlockItem(
    block: class_2248,
    val fallback: class_1792
) : class_1747(block, class_1792.class_1793()), DittoItem {

    override val vanillaItem: class_1792
        get() = fallback

    override fun getVanillaItemStack(stack: class_1799): class_1799 {
        val result = class_1799(fallback, stack.method_7947())
        // method_7711 is called on this item, so the name follows the block given to the
        // constructor.
        result.method_57379(class_9334.field_50239, method_7711().method_9518())
        return result
    }

    // Places the upper half above the clicked position before the lower half is placed
    override fun method_7708(context: class_1750, state: class_2680): Boolean {
        val world = context.method_8045()
        val pos = context.method_8037().method_10084()
        // Only the written copy gets field_12533 set to field_12609; super still receives the
        // unmodified state for the lower cell.
        world.method_8652(pos, state.method_11657(class_2741.field_12533, class_2756.field_12609), 27)
        return super.method_7708(context, state)
    }
}
