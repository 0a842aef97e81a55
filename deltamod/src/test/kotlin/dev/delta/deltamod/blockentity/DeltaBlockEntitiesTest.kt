/*
 * Checks that each delta block entity type is registered under its own path, accepts every block
 * that owns it, and is the type that block creates. The table pairs each path with its type and
 * owning blocks, and the loop checks the registry and then each block. Last, it checks that the
 * older id ultra_conduit looks up to the same type as ultra_conduit_platform.
 */
package dev.delta.deltamod.blockentity

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.standInWorld
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2343
import net.minecraft.class_2591
import net.minecraft.class_2960
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class DeltaBlockEntitiesTest {
    @Test
    fun typesAreRegisteredForTheirBlocksAndTheOldConduitIdResolves() {
        standInWorld()
        // The world is set up before init(), and the registry lookups below rely on init() having
        // run.
        DeltaBlockEntities.init()
        // Each row holds a registry path, the expected type, and every block that must carry that
        // type, such as four teleport pad colours for one type.
        val types: List<Triple<String, class_2591<*>, List<class_2248>>> = listOf(
            Triple("ultra_conduit_platform", DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM, listOf(DeltaBlocks.ULTRA_CONDUIT_PLATFORM)),
            Triple("air_lock_door", DeltaBlockEntities.AIR_LOCK_DOOR, listOf(DeltaBlocks.AIR_LOCK_DOOR, DeltaBlocks.GRAY_AIR_LOCK_DOOR)),
            Triple("elevator", DeltaBlockEntities.ELEVATOR, listOf(DeltaBlocks.ELEVATOR)),
            Triple("ruby_chest", DeltaBlockEntities.RUBY_CHEST, listOf(DeltaBlocks.RUBY_CHEST)),
            Triple("teleport_pad", DeltaBlockEntities.TELEPORT_PAD, listOf(DeltaBlocks.TELEPORT_PAD_WHITE, DeltaBlocks.TELEPORT_PAD_RED, DeltaBlocks.TELEPORT_PAD_BLUE, DeltaBlocks.TELEPORT_PAD_GREEN)),
            Triple("dungeon_creator", DeltaBlockEntities.DUNGEON_CREATOR, listOf(DeltaBlocks.DUNGEON_CREATOR)),
            Triple("dungeon_marker", DeltaBlockEntities.DUNGEON_MARKER, listOf(DeltaBlocks.DUNGEON_MARKER)),
            Triple("dungeon_corner", DeltaBlockEntities.DUNGEON_CORNER, listOf(DeltaBlocks.DUNGEON_CORNER)),
        )
        for ((path, type, blocks) in types) {
            // The type registered at delta:path must be the very object held in
            // DeltaBlockEntities, not an equal copy.
            assertSame(type, class_7923.field_41181.method_10223(class_2960.method_60655("delta", path)))
            for (block in blocks) {
                // The type must accept each owning block's default state, or a block entity of
                // that type would not be valid there.
                assertTrue(type.method_20526(block.method_9564()))
                // The block's own block entity is of this type.
                assertSame(type, (block as class_2343).method_10123(class_2338(0, 64, 0), block.method_9564()).method_11017())
            }
        }
        // Looking up the old path returns the platform type rather than nothing.
        assertSame(DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM, class_7923.field_41181.method_10223(class_2960.method_60655("delta", "ultra_conduit")))
    }
}
