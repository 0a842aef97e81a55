/*
 * Defines a plain item that, as a DittoItem, maps to class_1802.field_8477 and converts stacks to
 * it, keeping the count.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_9334

class UltraConduitItem : class_1792(class_1792.class_1793()), DittoItem {
    override fun getVanillaItemStack(stack: class_1799): class_1799 {
        val result = class_1799(class_1802.field_8477, stack.method_7947())
        // Shared with UltraConduitExtenderItem's vanilla item; this literal name distinguishes
        // them.
        result.method_57379(class_9334.field_50239, class_2561.method_43470("Ultra Conduit"))
        return result
    }
    
    override val vanillaItem: class_1792
        get() = class_1802.field_8477
}
