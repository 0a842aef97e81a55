/*
 * Tests the air-lock door's block entity: how it animates opening on a client world, and how its
 * auto-open flag is saved and acted on. place() puts the lower half and an upper half on top of
 * it, and door() gets the block entity, which only the lower half holds. The second test saves and
 * reloads the flag, then rescans chunk (0, 0) and checks that only flagged doors inside that chunk
 * open.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.blockentity.AirLockDoorBlockEntity
import net.minecraft.class_1923
import net.minecraft.class_1937
import net.minecraft.class_2248
import net.minecraft.class_2323
import net.minecraft.class_2338
import net.minecraft.class_2487
import net.minecraft.class_2756
import net.minecraft.class_2818
import net.minecraft.class_6757
import net.minecraft.class_7225
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class AirLockDoorTest {
    private val lower = DeltaBlocks.AIR_LOCK_DOOR.method_9564()
    /**
     * An empty registry lookup, passed to the save and load calls.
     */
    private val registries = object : class_7225.class_7874 {}

    /**
     * Both halves must be placed for the door to be whole; the upper state differs only in its
     * half property.
     */
    private fun place(world: class_1937, pos: class_2338) {
        world.method_8501(pos, lower)
        world.method_8501(pos.method_10084(), lower.method_11657(class_2323.field_10946, class_2756.field_12609))
    }

    private fun door(world: class_1937, pos: class_2338) = world.method_8321(pos) as AirLockDoorBlockEntity

    private fun isOpen(world: class_1937, pos: class_2338) = world.method_8320(pos).method_11654(class_2323.field_10945)

    @Test
    fun theLowerHalfEasesOpenOverEightClientTicks() {
        standInWorld()
        // A client-side world whose server is null, whose tick scheduler does nothing, and whose
        // block-tick check always says no.
        val client = object : class_1937(true) {
            override fun method_8503(): MinecraftServer? = null
            override fun method_14196() = class_6757<class_2248> { _, _ -> false }
            override fun method_39279(pos: class_2338, block: class_2248, delay: Int) {}
        }
        val pos = class_2338(0, 64, 0)
        place(client, pos)
        // Only the lower half holds a block entity.
        assertNull(client.method_8321(pos.method_10084()))
        val door = door(client, pos)
        client.method_8501(pos, lower.method_11657(class_2323.field_10945, true))
        client.method_18471()
        // With eight ticks to fully open, one tick moves the door 1/8 = 0.125, and half a tick
        // into it (partial 0.5) gives 0.0625.
        assertEquals(0.0625f, door.opening(0.5f))
        repeat(8) { client.method_18471() }
        // After nine ticks, partial 0 reads the value from the end of the eighth tick, which is
        // fully open.
        assertEquals(1f, door.opening(0f))
    }

    @Test
    fun autoOpenIsSavedAndTheChunkRescanOpensSuchDoors() {
        val world = standInWorld()
        val auto = class_2338(1, 64, 1)
        val plain = class_2338(3, 64, 1)
        // x = 17 lies in chunk 1, so this door sits outside the chunk (0, 0) that is rescanned
        // below.
        val elsewhere = class_2338(17, 64, 1)
        listOf(auto, plain, elsewhere).forEach { place(world, it) }
        door(world, auto).enableAutoOpen()
        door(world, elsewhere).enableAutoOpen()
        // The flagged door's data is saved and then loaded into a fresh entity, to check that
        // autoOpen survives the save.
        val loaded = AirLockDoorBlockEntity(auto, lower).apply { method_58690(door(world, auto).method_38244(registries), registries) }
        assertTrue(loaded.autoOpen)
        // Loading from an empty compound leaves autoOpen false.
        assertFalse(AirLockDoorBlockEntity(auto, lower).apply { method_58690(class_2487(), registries) }.autoOpen)
        AirLockDoorBlock.refreshChunk(world, class_2818(world, class_1923(0, 0)))
        // The rescan opens both halves of the flagged door.
        assertTrue(isOpen(world, auto) && isOpen(world, auto.method_10084()))
        assertFalse(isOpen(world, plain) || isOpen(world, plain.method_10084()))
        // This door was flagged too, yet stays shut because it lies outside the rescanned chunk.
        assertFalse(isOpen(world, elsewhere))
    }
}
