/*
 * Defines a block item whose vanilla counterpart is fallback, both as an item and for each
 * converted stack.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_9334

class SimpleDeltaBlockItem(block: class_2248, val fallback: class_1792) :
    class_1747(block, class_1792.class_1793()), DittoItem {
    /**
     * The copy keeps only the stack count; its one data component is set from this item's block
     * via method_7711().method_9518().
     */
    override fun getVanillaItemStack(stack: class_1799): class_1799 =
        class_1799(fallback, stack.method_7947()).apply {
            method_57379(class_9334.field_50239, this@SimpleDeltaBlockItem.method_7711().method_9518())
        }

    override val vanillaItem: class_1792
        get() = fallback
}
