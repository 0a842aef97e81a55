/*
 * Checks that every block state and item the mod registers maps, through DittoBlock and DittoItem,
 * to a block or item of the minecraft namespace, and spot-checks a few of those mappings. Blocks
 * come from filtering the whole registry by the delta namespace, so one missing from any list is
 * still checked, and every state of each is tried. Items come from DeltaItems.ALL and
 * CaveItems.ALL. Names are read with method_57824 and class_9334.field_50239 on the mapped stack.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import dev.delta.deltamod.ditto.DittoItem
import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2350
import net.minecraft.class_2510
import net.minecraft.class_2741
import net.minecraft.class_7923
import net.minecraft.class_9334
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class VanillaStandInTest {
    @Test
    fun everyBlockStateAndItemStackHasAVanillaStandIn() {
        standInWorld()
        val blocks = class_7923.field_41175.filter { class_7923.field_41175.method_10221(it)!!.method_12836() == "delta" }
        for (block in blocks) {
            for (state in block.method_9595().method_11662()) {
                // The cast fails the test with a ClassCastException for any delta block that does
                // not implement DittoBlock.
                val vanilla = (block as DittoBlock).getVanillaBlockState(state)
                // The state is the failure message, so a failure names the state that broke.
                assertEquals("minecraft", class_7923.field_41175.method_10221(vanilla.method_26204())!!.method_12836(), "$state")
            }
        }
        for (item in DeltaItems.ALL + CaveItems.ALL) {
            // A stack of 5 must map to a stack of 5 of the item's vanillaItem.
            val stack = (item as DittoItem).getVanillaItemStack(class_1799(item, 5))
            assertEquals(5, stack.method_7947())
            assertEquals(item.vanillaItem, stack.method_7909())
            assertEquals("minecraft", class_7923.field_41178.method_10221(stack.method_7909())!!.method_12836())
        }
        val stairs = DeltaBlocks.FOREST_PLANK_STAIRS.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034)
        // The class_2510.field_11571 value field_11034 carries over: FOREST_PLANK_STAIRS must map
        // to field_10563 with that same value.
        assertEquals(class_2246.field_10563.method_9564().method_11657(class_2510.field_11571, class_2350.field_11034), DeltaBlocks.FOREST_PLANK_STAIRS.getVanillaBlockState(stairs))
        val ice = CaveBlocks.BRITTLE_ICE.method_9564().method_11657(BrittleIceBlock.AGE, 2)
        // BrittleIceBlock.AGE 2 must come out as class_2741.field_12497 2.
        assertEquals(2, CaveBlocks.BRITTLE_ICE.getVanillaBlockState(ice).method_11654(class_2741.field_12497))
        fun name(item: net.minecraft.class_1792) = (item as DittoItem).getVanillaItemStack(class_1799(item)).method_57824(class_9334.field_50239)!!.string
        assertEquals("Potent Sulfur", name(CaveItems.POTENT_SULFUR))
        assertEquals("Block of Prismarite", name(CaveItems.PRISMARITE_BLOCK))
        assertEquals("Eye of Stakataka", name(DeltaItems.EYE_OF_STAKATAKA))
        // Unlike the other three, FOREST_SAND's name is expected to be the translation key itself.
        assertEquals("block.delta.forest_sand", name(DeltaItems.FOREST_SAND))
    }
}
