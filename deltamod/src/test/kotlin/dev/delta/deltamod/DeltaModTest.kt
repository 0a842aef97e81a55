package dev.delta.deltamod

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.standInWorld
import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaItems
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry
import net.minecraft.class_1761
import net.minecraft.class_1792
import net.minecraft.class_2350
import net.minecraft.class_2465
import net.minecraft.class_7701
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class DeltaModTest {
    @Test
    fun theDeltaTabListsEveryDeltaItemThenEveryCaveItem() {
        standInWorld()
        val listed = mutableListOf<class_1792>()
        DeltaModItemGroups.deltaItemEntries(class_1761.class_8128(class_7701.field_40182, false, null)) { listed += it.method_8389() }
        assertEquals(DeltaItems.ALL + CaveItems.ALL, listed)
    }

    /** Registered as DeltaMod registers them; the registry refuses a block without an axis, so MOSSY_FOREST_LOG must have one. */
    @Test
    fun anAxeStripsTheFourLogsToTheirStrippedLogsKeepingTheAxis() {
        standInWorld()
        StrippableBlockRegistry.register(DeltaBlocks.FOREST_LOG, DeltaBlocks.STRIPPED_FOREST_LOG)
        StrippableBlockRegistry.register(DeltaBlocks.MOSSY_FOREST_LOG, DeltaBlocks.STRIPPED_FOREST_LOG)
        StrippableBlockRegistry.register(DeltaBlocks.BLOOM_LOG, DeltaBlocks.STRIPPED_BLOOM_LOG)
        StrippableBlockRegistry.register(DeltaBlocks.CYCLONE_LOG, DeltaBlocks.STRIPPED_CYCLONE_LOG)
        mapOf(
            DeltaBlocks.FOREST_LOG to DeltaBlocks.STRIPPED_FOREST_LOG,
            DeltaBlocks.MOSSY_FOREST_LOG to DeltaBlocks.STRIPPED_FOREST_LOG,
            DeltaBlocks.BLOOM_LOG to DeltaBlocks.STRIPPED_BLOOM_LOG,
            DeltaBlocks.CYCLONE_LOG to DeltaBlocks.STRIPPED_CYCLONE_LOG,
        ).forEach { (log, stripped) ->
            val axis = class_2465.field_11459
            val lying = log.method_9564().method_11657(axis, class_2350.class_2351.field_11048)
            assertEquals(stripped.method_9564().method_11657(axis, class_2350.class_2351.field_11048), StrippableBlockRegistry.getStrippedState(lying))
        }
    }
}
