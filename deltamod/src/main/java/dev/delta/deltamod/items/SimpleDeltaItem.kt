/*
 * A plain item built from the given settings. As a DittoItem it maps to the fallback item, and a stack of it to a
 * fallback stack of the same count named after this item.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2561
import net.minecraft.class_9334

class SimpleDeltaItem(settings: class_1792.class_1793, val fallback: class_1792) : class_1792(settings), DittoItem {
    override val vanillaItem: class_1792
        get() = fallback

    override fun getVanillaItemStack(stack: class_1799): class_1799 =
        class_1799(fallback, stack.method_7947()).apply {
            method_57379(class_9334.field_50239, class_2561.method_43471(this@SimpleDeltaItem.method_7876()))
        }
}
