/*
 * Defines a plain item, stack limit set through method_7889(64), that as a DittoItem maps to
 * class_1802.field_8449 and converts stacks to that item with the same count.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.ditto.DittoItem
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2561
import net.minecraft.class_9334

class EyeOfStakatakaItem : class_1792(class_1792.class_1793().method_7889(64)), DittoItem {
    override val vanillaItem: class_1792
        get() = class_1802.field_8449

    override fun getVanillaItemStack(stack: class_1799): class_1799 {
        val result = class_1799(class_1802.field_8449, stack.method_7947())
        // The component holds the literal "Eye of Stakataka", not a translatable key.
        result.method_57379(class_9334.field_50239, class_2561.method_43470("Eye of Stakataka"))
        return result
    }
}
