/*
 * Builds block-item wrappers and plain items, registers each under the "delta" namespace with
 * class_2378.method_10230 on class_7923.field_41178, and appends the returned value to ALL. Three
 * helpers build a specific wrapper from a block and a fallback item, while registerItem accepts
 * any class_1792 subtype and keeps its type.
 */
package dev.delta.deltamod.items

import net.minecraft.class_1792
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

// Registers items in the game's item registry and keeps every registered item in ALL.
object DeltaItems {
    /**
     * Grows in call order, one entry per registration call that returns, and nothing here removes
     * entries.
     */
    val ALL = mutableListOf<class_1792>()

    fun registerBlock(id: String, block: class_2248, fallback: class_1792): SimpleDeltaBlockItem {
        val item: SimpleDeltaBlockItem = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaBlockItem(block, fallback))
        ALL.add(item)
        return item
    }

    fun <T : class_1792> registerItem(id: String, item: T): T {
        // Adds the registry call's return value rather than the argument, so ALL holds what the
        // registry gave back.
        val registered: T = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), item)
        ALL.add(registered)
        return registered
    }

    fun registerWaterLily(id: String, block: class_2248, fallback: class_1792): SimpleDeltaPlaceOnWaterBlockItem {
        val item: SimpleDeltaPlaceOnWaterBlockItem = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaPlaceOnWaterBlockItem(block, fallback))
        ALL.add(item)
        return item
    }

    fun registerDoubleBlockItem(id: String, block: class_2248, fallback: class_1792): SimpleDeltaDoubleHighBlockItem {
        val item: SimpleDeltaDoubleHighBlockItem = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("delta", id), SimpleDeltaDoubleHighBlockItem(block, fallback))
        ALL.add(item)
        return item
    }
}
