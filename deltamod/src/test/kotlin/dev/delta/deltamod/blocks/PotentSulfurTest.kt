package dev.delta.deltamod.blocks

import net.minecraft.class_1309
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import dev.delta.deltamod.items.CaveItems
import net.minecraft.class_3218
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PotentSulfurTest {
    private val pos = class_2338(0, 64, 0)

    /** Potent sulfur on [below] under two water sources, with a mob floating in the water above it. */
    private fun geyser(below: net.minecraft.class_2248): Pair<class_3218, class_1309> {
        val world = standInWorld()
        world.method_8501(pos.method_10074(), below.method_9564())
        world.method_8501(pos.method_10084(), class_2246.field_10382.method_9564())
        world.method_8501(pos.method_10086(2), class_2246.field_10382.method_9564())
        // Placed by its item against a stone beside it, so that it takes its phase at once.
        world.method_8501(pos.method_10093(class_2350.field_11034), class_2246.field_10340.method_9564())
        world.player().useOn(CaveItems.POTENT_SULFUR, pos.method_10093(class_2350.field_11034), class_2350.field_11039)
        val mob = class_1309(world).also { it.method_5814(0.5, 65.0, 0.5); world.method_8649(it) }
        return world to mob
    }

    private fun phase(world: class_3218) = world.method_8320(pos).method_11654(PotentSulfurBlock.STATE)

    @Test
    fun overMagmaItCyclesOnGameTimeAndPushesEntitiesUpWhileErupting() {
        val (world, mob) = geyser(class_2246.field_10092)
        // Depth 2: a 600-tick cycle of which the first 60 erupt, shifted by the position (asLong 64).
        world.tick(100)
        assertEquals(PotentSulfurState.DORMANT, phase(world))
        assertEquals(0.0, mob.method_18798().field_1351)
        world.tick(440)
        assertEquals(PotentSulfurState.ERUPTING, phase(world))
        assertTrue(mob.method_18798().field_1351 > 0.0)
        world.tick(60)
        assertEquals(PotentSulfurState.DORMANT, phase(world))
    }

    @Test
    fun lavaBelowKeepsItEruptingAndNoWaterLeavesItDry() {
        val (world, mob) = geyser(class_2246.field_10164)
        assertEquals(PotentSulfurState.CONTINUOUS, phase(world))
        world.tick(11)
        assertEquals(0.4, mob.method_18798().field_1351, 1e-9)
        world.method_8501(pos.method_10084(), class_2246.field_10124.method_9564())
        assertEquals(PotentSulfurState.DRY, phase(world))
    }
}
