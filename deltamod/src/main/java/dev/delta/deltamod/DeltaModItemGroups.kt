/*
 * Declares the key for the mod's "delta" tab and fills that tab: deltaItemEntries hands each entry
 * of DeltaItems.ALL, then of CaveItems.ALL, to the entries collector, so the tab's order follows
 * those two lists.
 */
package dev.delta.deltamod

import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1761
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7923

/**
 * Item groups (creative tabs) of the mod.
 */
object DeltaModItemGroups {
    val DELTA: class_5321<class_1761> = create("delta")

    /**
     * Adds every Delta item, then every cave item, to the tab in list order.
     */
    fun deltaItemEntries(
        @Suppress("UNUSED_PARAMETER") displayContext: class_1761.class_8128,
        entries: class_1761.class_7704,
    ) {
        DeltaItems.ALL.forEach { entries.method_45421(it) }
        // Cave items always follow every Delta item, and an item in both lists is added twice.
        CaveItems.ALL.forEach { entries.method_45421(it) }
    }

    private fun create(name: String): class_5321<class_1761> =
        class_5321.method_29179(
            class_7923.field_44687.method_30517(),
            class_2960.method_60655("delta", name),
        )
}
