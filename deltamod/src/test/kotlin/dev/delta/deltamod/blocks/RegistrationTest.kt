/*
 * Checks that the mod's blocks and items are registered under the delta namespace in the order
 * they are declared. declared reads an object's fields by reflection and keeps those of a given
 * type, and those lists are compared against the ALL lists and against the registries.
 * assertRegisteredInOrder maps each entry to its id and compares that list with the registry's own
 * id order. Both tests call standInWorld() first, which runs init on DeltaBlocks, CaveBlocks,
 * DeltaItems and CaveItems before anything is looked up.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class RegistrationTest {
    /**
     * Fields whose type is a subclass of type count too, and the list keeps the order
     * declaredFields returns.
     */
    private fun <T> declared(owner: Any, type: Class<T>): List<T> = owner.javaClass.declaredFields
        .filter { type.isAssignableFrom(it.type) }
        .map { it.isAccessible = true; type.cast(it.get(owner)) }

    /** Each entry stands under delta:<id>, and the registry holds them in the order given. */
    private fun <T> assertRegisteredInOrder(registry: class_2378<T>, entries: List<T>) {
        // The !! makes the test fail with a NullPointerException for any entry method_10221 gives
        // no id for.
        val ids = entries.map { registry.method_10221(it)!! }
        ids.forEach { assertEquals("delta", it.method_12836()) }
        val idSet = ids.toSet()
        // The registry's full id order is narrowed to these ids, so entries of other namespaces or
        // lists do not matter and only relative order is compared: ids [a, b] pass against [x, a,
        // y, b] but fail against [b, a].
        assertEquals(ids, registry.method_10235().filter { it in idSet })
    }

    @Test
    fun everyBlockAndItemIsRegisteredUnderDeltaInDeclarationOrder() {
        standInWorld()
        val deltaBlocks = declared(DeltaBlocks, class_2248::class.java)
        assertEquals(196, deltaBlocks.size)
        assertRegisteredInOrder(class_7923.field_41175, deltaBlocks)
        assertRegisteredInOrder(class_7923.field_41175, CaveBlocks.ALL)
        // ALL must match the reflected fields exactly, in the same elements and the same order.
        assertEquals(declared(DeltaItems, class_1792::class.java), DeltaItems.ALL)
        assertEquals(198, DeltaItems.ALL.size)
        assertRegisteredInOrder(class_7923.field_41178, DeltaItems.ALL)
        assertRegisteredInOrder(class_7923.field_41178, CaveItems.ALL)
        // Looked up by id, each entry must be the same object, and these ids are not the field
        // names.
        assertSame(DeltaBlocks.RAW_CRYSTAL, class_7923.field_41175.method_10223(class_2960.method_60655("delta", "raw_crystal_block")))
        assertSame(DeltaItems.DEEP_SEA_MOSS, class_7923.field_41178.method_10223(class_2960.method_60655("delta", "deep_sea_moss_block")))
    }

    @Test
    fun theBlocksTakenFrom007ButTheTrapdoorHaveItemsInAll() {
        standInWorld()
        val blocks = DeltaBlocks.run { listOf(GLIMMERING_CRYSTAL, GLIMMERING_PLANT, CRATER_SPIRE, ULTRA_PLANT, GLIMMERING_TRAPDOOR) }
        // dropLast(1) drops GLIMMERING_TRAPDOOR, so the expected list is the other four in the
        // order listed; the actual list maps each class_1747 in ALL through method_7711 and keeps
        // the five blocks, so a trapdoor item or a different order fails.
        assertEquals(blocks.dropLast(1), DeltaItems.ALL.filterIsInstance<class_1747>().map { it.method_7711() }.filter { it in blocks })
    }
}
