/*
 * Gives a block a class_1765 item that, as a DittoItem, always maps to class_1802.field_8594 and
 * turns a stack of itself into a field_8594 stack of equal method_7947 count carrying a
 * field_50239 component.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1765
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2248
import net.minecraft.class_2561
import net.minecraft.class_9334

class AirLockDoorItem(
    block: class_2248,
    private val fallbackName: String
) : class_1765(block, class_1792.class_1793()), DittoItem {

    override val vanillaItem: class_1792
        get() = class_1802.field_8594

    override fun getVanillaItemStack(stack: class_1799): class_1799 {
        return class_1799(class_1802.field_8594, stack.method_7947()).apply {
            // Inside apply, unqualified calls go to the new stack first and otherwise to this
            // item.
            method_57379(class_9334.field_50239, class_2561.method_48321(method_7711().method_9539(), fallbackName))
        }
    }
}
