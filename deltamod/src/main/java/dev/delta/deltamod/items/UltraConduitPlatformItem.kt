/*
 * Wraps a block in a class_1747 item that, as a DittoItem, maps to class_1802.field_8524 and
 * converts stacks to it with the same count and the literal name "Ultra Conduit Platform".
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_9334

/**
 * The block only reaches the class_1747 base; the converted stack never depends on it.
 */
class UltraConduitPlatformItem(block: class_2248) : class_1747(block, class_1792.class_1793()), DittoItem {
    override fun getVanillaItemStack(stack: class_1799): class_1799 {
        val result = class_1799(class_1802.field_8524, stack.method_7947())
        result.method_57379(class_9334.field_50239, class_2561.method_43470("Ultra Conduit Platform"))
        return result
    }
    
    override val vanillaItem: class_1792
        get() = class_1802.field_8524
}
