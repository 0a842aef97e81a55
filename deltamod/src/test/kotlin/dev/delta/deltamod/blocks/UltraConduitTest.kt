/*
 * Uses conduit and extender items on an ultra conduit platform and checks the interaction result,
 * what is left of the stack, the platform's HAS_CONDUIT and IS_EXTENDER flags, and the particle
 * packets recorded in SpawnSnowstormParticlePacket.sent. That list is shared by all tests and
 * cleared before each one. Spawn protection and UltraConduitHooks.handler can each refuse an
 * insertion; handler is global, so the test sets it back to null in a finally block. The idle
 * effect is checked by ticking the world and taking the expected colour for each send time from
 * the block entity.
 */
package dev.delta.deltamod.blocks

import com.cobblemon.mod.common.net.messages.client.effect.SpawnSnowstormParticlePacket
import dev.delta.deltamod.blockentity.UltraConduitBlockEntity
import dev.delta.deltamod.conduit.UltraConduitColors
import dev.delta.deltamod.conduit.UltraConduitHooks
import dev.delta.deltamod.items.DeltaItems
import dev.delta.deltamod.particle.UltraConduitEffects
import net.minecraft.class_1268
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_9062
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test

class UltraConduitTest {
    private val pos = class_2338(3, 64, 3)
    private val platform = DeltaBlocks.ULTRA_CONDUIT_PLATFORM
    /**
     * A shared list that outlives each test, hence forgetSentEffects.
     */
    private val sent = SpawnSnowstormParticlePacket.sent

    @BeforeEach
    fun forgetSentEffects() = sent.clear()

    /**
     * A new world with a bare platform at pos, x 3, y 64, z 3.
     */
    private fun world() = standInWorld().also { it.method_8501(pos, platform.method_9564()) }

    /** The player uses two of [item] on the platform; the result and what is left of the stack. */
    private fun use(world: class_3218, player: class_3222, item: class_1792): Pair<class_9062, Int> {
        val stack = class_1799(item, 2)
        // method_55765 is called on the platform block directly with this stack, so the count read
        // after it shows whether an item was taken: 2 becomes 1 when inserted and stays 2 when
        // refused.
        val result = platform.method_55765(stack, world.method_8320(pos), world, pos, player, class_1268.field_5808, hit(pos, class_2350.field_11036))
        return result to stack.method_7947()
    }

    private fun flag(world: class_3218, flag: net.minecraft.class_2746) = world.method_8320(pos).method_11654(flag)

    private fun conduit(world: class_3218) = world.method_8321(pos) as UltraConduitBlockEntity

    @Test
    fun aConduitFillsAnEmptyPlatformOnceAndActivatesIt() {
        val world = world()
        val player = world.player()
        assertEquals(class_9062.field_47729 to 1, use(world, player, DeltaItems.ULTRA_CONDUIT))
        assertTrue(flag(world, UltraConduitPlatformBlock.HAS_CONDUIT))
        assertFalse(flag(world, UltraConduitPlatformBlock.IS_EXTENDER))
        // The expected effects use the colour the block entity gives for the current world time,
        // method_8510, matched to the nearest UltraConduitColors entry.
        val colour = UltraConduitColors.nearest(conduit(world).color(world.method_8510()))
        assertEquals(UltraConduitEffects.activationEffects(colour), sent.map { it.effectId })
        sent.clear()
        // A platform already holding a conduit refuses the extender with field_47733, keeps both
        // items and sends nothing.
        assertEquals(class_9062.field_47733 to 2, use(world, player, DeltaItems.ULTRA_CONDUIT_EXTENDER))
        assertTrue(sent.isEmpty())
    }

    @Test
    fun spawnProtectionAndTheHooksCanRefuseAndAnAllowedExtenderMarksThePlatform() {
        val world = world()
        val player = world.player()
        // With spawn protection set around pos, even a plain conduit insertion returns
        // field_47733; setting it to 0 lifts it for the rest of the test.
        world.method_8503().setSpawnProtection(pos, 4)
        assertEquals(class_9062.field_47733 to 2, use(world, player, DeltaItems.ULTRA_CONDUIT))
        world.method_8503().setSpawnProtection(pos, 0)
        val inserted = mutableListOf<String>()
        // Refuses every conduit insertion and allows extenders only once extenders is true; the on
        // callbacks record what got through.
        val handler = object : UltraConduitHooks.Handler {
            var extenders = false
            override fun allowInsertion(player: class_3222, pos: class_2338) = false
            override fun onInserted(player: class_3222, pos: class_2338) { inserted.add("conduit") }
            override fun allowExtenderInsertion(player: class_3222, pos: class_2338) = extenders
            override fun onExtenderInserted(player: class_3222, pos: class_2338) { inserted.add("extender") }
        }
        UltraConduitHooks.handler = handler
        try {
            assertEquals(class_9062.field_47733 to 2, use(world, player, DeltaItems.ULTRA_CONDUIT))
            assertEquals(class_9062.field_47733 to 2, use(world, player, DeltaItems.ULTRA_CONDUIT_EXTENDER))
            // Neither refused use may set HAS_CONDUIT.
            assertFalse(flag(world, UltraConduitPlatformBlock.HAS_CONDUIT))
            handler.extenders = true
            // Once allowed, the extender goes into the empty platform and one item is taken.
            assertEquals(class_9062.field_47729 to 1, use(world, player, DeltaItems.ULTRA_CONDUIT_EXTENDER))
        } finally {
            UltraConduitHooks.handler = null
        }
        assertTrue(flag(world, UltraConduitPlatformBlock.IS_EXTENDER))
        // Only the extender was recorded, so onInserted never ran for the refused conduit
        // insertions.
        assertEquals(listOf("extender"), inserted)
        // The test expects exactly five particle packets in total over all the uses above.
        assertEquals(5, sent.size)
    }

    @Test
    fun aFilledPlatformSendsTheIdleEffectEveryTwentyTicksInItsColour() {
        val world = world()
        // A bare platform sends nothing over 20 ticks.
        world.tick(20)
        assertTrue(sent.isEmpty())
        // HAS_CONDUIT is set straight in the state, with no item used; the expected list below
        // holds only idle effects, so this must not send activation ones.
        world.method_8501(pos, platform.method_9564().method_11657(UltraConduitPlatformBlock.HAS_CONDUIT, true))
        world.tick(40)
        // The two sends are matched to times 40 and 60, each in the colour conduit(world).color
        // gives for that time, which relies on world time counting the 60 ticks run so far.
        val expected = listOf(40L, 60L).map { UltraConduitEffects.idleEffect(UltraConduitColors.nearest(conduit(world).color(it))) }
        assertEquals(expected, sent.map { it.effectId })
    }
}
