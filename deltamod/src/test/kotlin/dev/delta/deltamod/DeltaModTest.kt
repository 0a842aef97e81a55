/*
 * Starts the mod through Host.start() and checks what its initialisers leave behind. The tests
 * cover registry counts in the delta namespace, the creative tab's name, icon and item order, and
 * axe stripping of the four logs. They also check that the chunk-load event rescans portal frames
 * and auto-opening air-lock doors, that client start-up registers render layers, block-entity
 * renderers, the builtin item renderer and menu screens, and that the login handshake answers with
 * protocol 0. Every test shares the one world made when the class is built.
 */
package dev.delta.deltamod

import com.google.gson.JsonParser
import dev.delta.deltamod.blockentity.AirLockDoorBlockEntity
import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.UltraPortalFrameBlock
import dev.delta.deltamod.client.AirLockDoorRenderer
import dev.delta.deltamod.client.ChiselScreen
import dev.delta.deltamod.client.RubyChestDoubleScreen
import dev.delta.deltamod.client.RubyChestItemRenderer
import dev.delta.deltamod.client.UltraConduitRenderer
import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaItems
import dev.delta.deltamod.items.pokebag.inventory.PokeBagMenuType
import dev.delta.deltamod.items.pokebag.inventory.PokeBagScreen
import dev.delta.deltamod.menu.DeltaMenuTypes
import dev.delta.deltamod.network.DeltaNetworking
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry
import net.minecraft.class_1661
import net.minecraft.class_1707
import net.minecraft.class_1761
import net.minecraft.class_1921
import net.minecraft.class_1923
import net.minecraft.class_2323
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2465
import net.minecraft.class_2756
import net.minecraft.class_2818
import net.minecraft.class_2960
import net.minecraft.class_3929
import net.minecraft.class_5614
import net.minecraft.class_776
import net.minecraft.class_7701
import net.minecraft.class_826
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import start.Host

/** The mod started as the game starts it: through its fabric.mod.json, by the stand-in host. */
class DeltaModTest {
    private val world = Host.start()

    /**
     * Counts the registry's ids whose namespace is "delta", so vanilla entries never add to the
     * totals.
     */
    private fun delta(registry: class_2378<*>) = registry.method_10235().count { it.method_12836() == "delta" }

    @Test
    fun startUpFillsEveryRegistryAndTheDeltaTab() {
        // The count must equal the two ALL lists together, so registering an item outside both
        // lists, or leaving one out, fails.
        assertEquals(DeltaItems.ALL.size + CaveItems.ALL.size, delta(class_7923.field_41178))
        // Only the block count and one other registry have lower bounds; the other two counts must
        // be exact.
        assertTrue(delta(class_7923.field_41175) > 190 && delta(class_7923.field_41181) == 8 && delta(class_7923.field_41144) > 20)
        assertTrue(delta(class_7923.field_41187) == 10)
        // The tab is looked up by the id delta:delta, and the !! fails the test if it was never
        // registered.
        val tab = class_7923.field_44687.method_10223(class_2960.method_60655("delta", "delta"))!!
        // The tab's name resolves to its translation key here, so the next assertion checks on its
        // own that the English lang file maps that key to "Delta".
        assertEquals("itemGroup.delta.delta", tab.method_7737().getString())
        assertEquals("Delta", JsonParser.parseString(javaClass.getResource("/assets/delta/lang/en_us.json")!!.readText()).asJsonObject["itemGroup.delta.delta"].asString)
        assertEquals(DeltaItems.FOREST_TREE_SPROUT, tab.method_7747().method_7909())
        // The tab's entries have to be built before they can be read, and this call builds them.
        tab.method_47306(class_1761.class_8128(class_7701.field_40182, false, null))
        // The entries must match the item lists in order, not just as a set.
        assertEquals(DeltaItems.ALL + CaveItems.ALL, tab.method_47313().map { it.method_7909() })
    }

    @Test
    fun anAxeStripsTheFourLogsKeepingTheAxis() {
        // The same lying axis is set on both the log and its stripped form, so the check fails if
        // stripping resets the axis.
        val axis = class_2465.field_11459
        val lying = class_2350.class_2351.field_11048
        mapOf(
            DeltaBlocks.FOREST_LOG to DeltaBlocks.STRIPPED_FOREST_LOG,
            DeltaBlocks.MOSSY_FOREST_LOG to DeltaBlocks.STRIPPED_FOREST_LOG,
            DeltaBlocks.BLOOM_LOG to DeltaBlocks.STRIPPED_BLOOM_LOG,
            DeltaBlocks.CYCLONE_LOG to DeltaBlocks.STRIPPED_CYCLONE_LOG,
        ).forEach { (log, stripped) ->
            assertEquals(stripped.method_9564().method_11657(axis, lying),
                StrippableBlockRegistry.getStrippedState(log.method_9564().method_11657(axis, lying)))
        }
    }

    @Test
    fun aChunkLoadRescansItsPortalFramesAndAirLockDoors() {
        val corner = class_2338(80, 64, 80)
        val frame = DeltaBlocks.ULTRA_PORTAL_FRAME.method_9564().method_11657(UltraPortalFrameBlock.LIT, true)
        // The six interior spots are a in 1..2 and h in 1..3, counted from the corner.
        val inside = (1..2).flatMap { a -> (1..3).map { h -> corner.method_10069(a, h, 0) } }
        (0..3).flatMap { a -> (0..4).map { h -> corner.method_10069(a, h, 0) } }.filter { it !in inside }
            .forEach { world.method_8501(it, frame) }
        val door = class_2338(84, 64, 84)
        world.method_8501(door, DeltaBlocks.AIR_LOCK_DOOR.method_9564())
        // Both door halves are placed by hand, with the second state set to the upper half.
        world.method_8501(door.method_10084(), DeltaBlocks.AIR_LOCK_DOOR.method_9564().method_11657(class_2323.field_10946, class_2756.field_12609))
        (world.method_8321(door) as AirLockDoorBlockEntity).enableAutoOpen()
        // Chunk (5, 5) covers block x and z from 80 to 95, so both the frame at 80 and the door at
        // 84 fall inside the rescan.
        ServerChunkEvents.CHUNK_LOAD.invoker().onChunkLoad(world, class_2818(world, class_1923(5, 5)))
        // Every interior spot must now hold the portal block, which shows that the rescan filled
        // the frame.
        assertTrue(inside.all { world.method_8320(it).method_27852(DeltaBlocks.ULTRA_PORTAL) })
        // The lower half reads as open, even though the door was only flagged for auto-open before
        // the chunk event.
        assertTrue(world.method_8320(door).method_11654(class_2323.field_10945))
    }

    @Test
    fun theClientStartGivesRenderLayersRenderersAndScreens() {
        // The map of layers that client start-up filled in for each block.
        val layers = BlockRenderLayerMap.INSTANCE.layers
        val translucent = class_1921.method_23583()
        // Lavender takes a different layer from the other three blocks, which all share the
        // translucent layer.
        assertEquals(listOf(class_1921.method_23579(), translucent, translucent, translucent),
            listOf(DeltaBlocks.LAVENDER, DeltaBlocks.CRYSTAL_GLASS, CaveBlocks.BRITTLE_ICE, DeltaBlocks.ULTRA_CONDUIT_PLATFORM).map { layers[it] })
        val context = class_5614.class_5615(class_776())
        // Each block entity's factory must build exactly the listed renderer class; the ruby chest
        // uses class_826.
        assertEquals(listOf(AirLockDoorRenderer::class, UltraConduitRenderer::class, class_826::class),
            listOf(DeltaBlockEntities.AIR_LOCK_DOOR, DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM, DeltaBlockEntities.RUBY_CHEST)
                .map { BlockEntityRendererRegistry.FACTORIES.getValue(it).method_32146(context)::class })
        // The registered renderer must be the RubyChestItemRenderer object itself, not a copy.
        assertSame(RubyChestItemRenderer, BuiltinItemRendererRegistry.INSTANCE.renderers[DeltaItems.RUBY_CHEST])
        // All eight bag menu types are listed here, and each one must map to PokeBagScreen.
        val bags = PokeBagMenuType.run { listOf(SMALL_POKE_BAG, MEDIUM_POKE_BAG, LARGE_POKE_BAG, HUGE_POKE_BAG, GIANT_POKE_BAG, AETHER_BACKPACK, PLASMA_BAG, FLARE_BAG) }
        val screens = (bags + DeltaMenuTypes.RUBY_CHEST_DOUBLE + DeltaMenuTypes.CHISEL).map { type ->
            @Suppress("UNCHECKED_CAST")
            val provider = class_3929.PROVIDERS.getValue(type) as class_3929.class_3930<class_1707, *>
            // Each provider builds a screen from a menu with sync id 0 and an empty inventory, and
            // only the screen's class is compared.
            provider.method_17543(type.method_17390(0, class_1661()), class_1661(), class_2561.method_43470("menu"))::class
        }
        assertEquals(List(8) { PokeBagScreen::class } + RubyChestDoubleScreen::class + ChiselScreen::class, screens)
    }

    @Test
    fun theServersHandshakeQueryIsAnsweredByTheClientWithProtocolZero() {
        // The login from Host.login() is passed to the client side, which must answer 0.
        assertEquals(0, DeltaNetworking.clientProtocol(Host.login()))
    }
}
