/*
 * Pairs a block with a class_1747 item whose DittoItem mapping uses the fallback given at
 * construction, copying the count into a fallback stack carrying a field_50239 component.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_9334

internal class CaveBlockItem(
    block: class_2248,
    private val fallback: class_1792,
    private val fallbackName: String
) : class_1747(block, class_1792.class_1793()), DittoItem {

    override val vanillaItem: class_1792
        get() = fallback

    override fun getVanillaItemStack(stack: class_1799): class_1799 {
        return class_1799(fallback, stack.method_7947()).apply {
            // Both arguments of method_48321 are fixed per item, so every converted stack gets the
            // same value.
            method_57379(class_9334.field_50239, class_2561.method_48321(method_7711().method_9539(), fallbackName))
        }
    }
}
