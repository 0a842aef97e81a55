/*
 * Tests brittle ice, which cracks when stepped on, reading its AGE property after each step.
 * step() calls the block's stepped-on handler for the ice at pos. A pending tick holds off further
 * cracks, so the tests wait 24 ticks between steps. The second test shows that flight, spawn
 * protection and a game rule each stop a crack.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_1309
import net.minecraft.class_1928
import net.minecraft.class_2338
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class BrittleIceTest {
    private val ice = CaveBlocks.BRITTLE_ICE
    private val pos = class_2338(0, 64, 0)
    /**
     * The neighbour to the east, placed one age ahead so that the spread of the break can be seen.
     */
    private val beside = pos.method_10093(net.minecraft.class_2350.field_11034)

    private fun age(world: net.minecraft.class_3218, at: class_2338) = world.method_8320(at).method_11654(BrittleIceBlock.AGE)

    /**
     * Passes the current state at pos, so each call sees the age left by the one before.
     */
    private fun step(world: net.minecraft.class_3218, entity: net.minecraft.class_1297) =
        ice.method_9591(world, pos, world.method_8320(pos), entity)

    @Test
    fun stepsCrackItUntilItBreaksAndCracksItsNeighbour() {
        val world = standInWorld()
        world.method_8501(pos, ice.method_9564())
        world.method_8501(beside, ice.method_9564().method_11657(BrittleIceBlock.AGE, 1))
        val player = world.player()
        step(world, player)
        assertEquals(1, age(world, pos))
        // A pending tick holds off the next crack until 24 ticks have passed.
        step(world, player)
        assertEquals(1, age(world, pos))
        // Two more waits and steps raise the age from 1 to 3, one per step.
        repeat(2) { world.tick(24); step(world, player) }
        assertEquals(3, age(world, pos))
        world.tick(24)
        step(world, player)
        // A step at age 3 breaks the ice, leaving air.
        assertTrue(world.method_8320(pos).method_26215())
        // Breaking cracks the neighbour by one, from 1 to 2.
        assertEquals(2, age(world, beside))
    }

    @Test
    fun flightSpawnProtectionAndMobGriefingStopIt() {
        val world = standInWorld()
        world.method_8501(pos, ice.method_9564())
        // This player has its flying ability flag set, so its step leaves the ice as it is.
        val flyer = world.player("flyer").also { it.method_31549().field_7479 = true }
        step(world, flyer)
        // A protection radius of 16 around pos covers the ice, so an ordinary player's step is
        // ignored. The radius is set back to 0 straight after.
        world.method_8503().setSpawnProtection(class_2338(0, 64, 0), 16)
        step(world, world.player())
        world.method_8503().setSpawnProtection(class_2338(0, 64, 0), 0)
        val mob = class_1309(world)
        // With this game rule off, the mob's step leaves the age at 0, as the next assertion
        // shows.
        world.method_8450().method_20746(class_1928.field_19388).method_20758(false, world.method_8503())
        step(world, mob)
        assertEquals(0, age(world, pos))
        world.method_8450().method_20746(class_1928.field_19388).method_20758(true, world.method_8503())
        step(world, mob)
        // With the rule back on, the same mob cracks the ice from 0 to 1.
        assertEquals(1, age(world, pos))
    }
}
