/*
 * Sets up the client side of the mod once at startup. It initializes the mod's client helper
 * objects, ties block entity and item types to their renderers, and binds menu types to the
 * screens that show them. It also assigns a render layer to each see-through block and answers the
 * server's login handshake. All of this runs inside onInitializeClient as a flat list of
 * registrations, with no state beyond two constants. The only code that runs later is the login
 * receiver, which replies to each query on the handshake channel with CLIENT_PROTOCOL.
 */
package dev.delta.deltamod

import com.dorsalio.deltaclient.grandunderground.GrandUndergroundLighting

import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.blockentity.RubyChestBlockEntity
import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.client.AirLockDoorRenderer
import dev.delta.deltamod.client.BeaconBeamClient
import dev.delta.deltamod.client.ChiselScreen
import dev.delta.deltamod.client.DungeonCreatorClient
import dev.delta.deltamod.client.ElevatorClient
import dev.delta.deltamod.client.MovementPlateClient
import dev.delta.deltamod.client.PrismariteColors
import dev.delta.deltamod.client.RubyChestDoubleScreen
import dev.delta.deltamod.client.RubyChestItemRenderer
import dev.delta.deltamod.client.TeleportPadClient
import dev.delta.deltamod.client.UltraConduitRenderer
import dev.delta.deltamod.client.UltraPortalFrameModels
import dev.delta.deltamod.client.ore.CaveOreHostClient
import dev.delta.deltamod.client.ore.CaveOreModels
import dev.delta.deltamod.compat.ChestTrackerCompat
import dev.delta.deltamod.items.DeltaItems
import dev.delta.deltamod.items.pokebag.inventory.PokeBagMenuType
import dev.delta.deltamod.items.pokebag.inventory.PokeBagScreen
import dev.delta.deltamod.menu.DeltaMenuTypes

import java.util.concurrent.CompletableFuture

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginNetworking
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs
import net.minecraft.class_1921
import net.minecraft.class_2960
import net.minecraft.class_3929
import net.minecraft.class_826

/**
 * Implements ClientModInitializer, so onInitializeClient is its single entry point. As a Kotlin
 * object it holds the one channel id and the protocol constant that the login receiver reads.
 */
object DeltaModClient : ClientModInitializer {

    /**
     * Built from namespace "delta" and path "handshake". The receiver at the end of
     * onInitializeClient is registered for this id only, so the server's login query must use
     * exactly this id to be answered.
     */
    val channel: class_2960 = class_2960.method_60655("delta", "handshake") // Identifier for handshake channel

    /**
     * Runs once on the client during startup. Every step is a registration or an init call with no
     * return value kept. If one call throws, the registrations after it never run.
     */
    override fun onInitializeClient() {
        // Register client-safe systems first.
        GrandUndergroundLighting.init()
        PrismariteColors.init()

        // Cave ore / gem flecks on the mod cave walls and ground.
        CaveOreHostClient.init()
        // Both ore calls take no arguments and run before any render layer or renderer is
        // registered below.
        CaveOreModels.init()

        // Cave block render layers (spikes and crystals cutout, brittle ice translucent).
        BlockRenderLayerMap.INSTANCE.putBlocks(
            class_1921.method_23581(),
            CaveBlocks.SULFUR_SPIKE, CaveBlocks.ICICLE, CaveBlocks.ICE_CRYSTAL,
        )
        // Brittle ice gets a different layer from the three blocks above. Those three share one
        // putBlocks call that takes a vararg list of blocks.
        BlockRenderLayerMap.INSTANCE.putBlock(CaveBlocks.BRITTLE_ICE, class_1921.method_23583())

        // Airlock double-door models plus its block entity renderer.
        AirLockDoorRenderer.registerModels()
        // The factory lambda receives the registry's context as it and builds a fresh
        // AirLockDoorRenderer from it. registerModels runs just before, so model setup and
        // renderer setup stay together.
        BlockEntityRendererRegistry.register(DeltaBlockEntities.AIR_LOCK_DOOR) { AirLockDoorRenderer(it) }

        // Ultra conduit platform base ring models plus its block entity renderer.
        UltraConduitRenderer.registerModels()
        // Follows the same pattern as the airlock: models first, then a renderer factory. The
        // platform block also gets a render layer below, so both the block's own model and its
        // block entity drawing are set up.
        BlockEntityRendererRegistry.register(DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM) { UltraConduitRenderer(it) }
        // Translucent so the platform's transparent faces read.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ULTRA_CONDUIT_PLATFORM, class_1921.method_23583())

        // Ultra-portal frame models.
        UltraPortalFrameModels.init()

        // Elevator, movement plate and teleport pad client handlers.
        ElevatorClient.init()
        MovementPlateClient.init()
        TeleportPadClient.init()
        // BeaconBeamClient and DungeonCreatorClient are initialized in this group too, right after
        // the three handlers named in the comment above. Each takes no arguments.
        BeaconBeamClient.init()
        DungeonCreatorClient.init()

        // PokeBag menus share one backpack UI.
        class_3929.method_17542(PokeBagMenuType.SMALL_POKE_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        class_3929.method_17542(PokeBagMenuType.MEDIUM_POKE_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        class_3929.method_17542(PokeBagMenuType.LARGE_POKE_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        class_3929.method_17542(PokeBagMenuType.HUGE_POKE_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        class_3929.method_17542(PokeBagMenuType.GIANT_POKE_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        class_3929.method_17542(PokeBagMenuType.AETHER_BACKPACK) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        class_3929.method_17542(PokeBagMenuType.PLASMA_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        // All eight bag menu types map to the same PokeBagScreen constructor. Any difference
        // between bags therefore comes from the menu, inventory and title passed in, not from the
        // screen class. A new bag type needs its own line like these, since nothing here loops
        // over PokeBagMenuType.
        class_3929.method_17542(PokeBagMenuType.FLARE_BAG) { menu, inv, title -> PokeBagScreen(menu, inv, title) }
        // Don't let chest-tracker mods try to diff item-bag inventories.
        ChestTrackerCompat.ignoreScreens(
            PokeBagScreen::class.java,
            ChiselScreen::class.java,
        )
        // The double ruby chest menu gets its own screen class. RubyChestDoubleScreen is not among
        // the classes passed to ignoreScreens above.
        class_3929.method_17542(DeltaMenuTypes.RUBY_CHEST_DOUBLE) { menu, inv, title -> RubyChestDoubleScreen(menu, inv, title) }
        // Chisel block-state picker.
        class_3929.method_17542(DeltaMenuTypes.CHISEL) { menu, inv, title -> ChiselScreen(menu, inv, title) }

        // The ruby chest block entity is drawn by class_826, a class from the game's own package,
        // typed to RubyChestBlockEntity. No renderer from this mod is used here.
        BlockEntityRendererRegistry.register(DeltaBlockEntities.RUBY_CHEST) { ctx -> class_826<RubyChestBlockEntity>(ctx) }
        // The item form is registered separately, because a block entity renderer only draws
        // placed blocks. RubyChestItemRenderer is passed as an object, so one instance serves
        // every ruby chest item stack.
        BuiltinItemRendererRegistry.INSTANCE.register(DeltaItems.RUBY_CHEST, RubyChestItemRenderer)

        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GLASS, class_1921.method_23583()) // Translucent
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FRAMED_CRYSTAL_GLASS, class_1921.method_23583()) // Translucent
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BUDDING_CRYSTAL, class_1921.method_23581()) // Cutout
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.POINTED_CRYSTAL, class_1921.method_23581()) // Cutout
        // The icy rocks use the same layer that delta later holds for the flora.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ICY_ROCK, class_1921.method_23579()) // Small decorative rock
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ICY_ROCK_LARGE, class_1921.method_23579()) // Large decorative rock
        // Leaf carpet takes the translucent layer, unlike the leaf blocks further down, which all
        // take delta.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LEAF_CARPET, class_1921.method_23583()) // Flat leaves

        // Flowering Forest flora — cutout for the see-through edges of petals,
        // leaves and stems.
        val delta = class_1921.method_23579()
        // delta is fetched once and reused by every putBlock call that passes it. Changing its
        // value moves all those blocks to another layer at once, while the blocks given a layer
        // directly stay where they are.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_PETALS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ORANGE_PETALS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WHITE_PETALS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_PETALS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.MARIGOLD, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LILY, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LAVENDER, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.OASIS_SHORT_GRASS, delta)
        // Forest plant growth layers — all cutout so holes render properly.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_VINE, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_VINE, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_SHORT_GRASS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_TREE_SPROUT, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_SHORT_GRASS, delta)
        // Deep Sea water-plants — cutout for see-through lily fronds and stems.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY_PAD, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY, delta)
        // Blue / Purple Mushrooms.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_MUSHROOM, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_MUSHROOM, delta)
        // Deep Sea crystal clusters — cutout (alpha edges).
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER, delta)
        // Crystal Grass family — cutout for alpha edges.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GRASS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_BLUE_CRYSTAL, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_PURPLE_CRYSTAL, delta)

        // Bloom Valley plants — leaves/vines/plants are cutout (alpha edges + see-
        // through); the bloomshroom block and bloomlight are translucent.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_BLOOM_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_VINE, delta)
        // The plain BLOOMSHROOM takes delta. Only BLOOMSHROOM_BLOCK and BLOOMLIGHT below get the
        // translucent layer.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM_BLOCK, class_1921.method_23583())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMLIGHT, class_1921.method_23583())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_FLOWER_BULB, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_PETAL_CARPET, delta)

        // Bloom grass and the florizim flower are cutout (alpha edges).
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_GRASS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLORIZIM_FLOWER, delta)

        // Cyclone Canopy plants. Leaves/plants are cutout (alpha edges); the
        // glimmering glass is translucent.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_CYCLONE_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_VINE, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_FLOWER_BULB, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WISPHIR_FLOWER, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_GRASS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_PLANT, delta)
        // Glimmering glass is the one translucent entry in this group; every other Cyclone Canopy
        // block uses delta.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_GLASS, class_1921.method_23583())

        // Cosmic Waste foliage — cutout so the pixel "holes" in leaves/tufts render transparent.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.STARDUST_SHORT_GRASS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_SHORT_GRASS, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_PLANT, delta)
        // Cosmic leaves — cutout-mipped to render transparent gaps
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_YELLOW, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_MAGENTA, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_CYAN, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_LEAVES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_VINES, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLOWING_PLANT, delta)
        // The metal ladder and crater spire are not foliage but share delta with it, so their
        // transparent texture pixels are handled the same way.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.METAL_LADDER, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRATER_SPIRE, delta)
        // Glimmering foliage — cutout so the pixel "holes" render transparent.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_CRYSTAL, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_PLANT, delta)
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ULTRA_PLANT, delta)
        // Trapdoor — cutout so gaps between its bars render transparent.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLIMMERING_TRAPDOOR, delta)

        // Handshake
        ClientLoginNetworking.registerGlobalReceiver(channel) { _, _, _, _ ->
            val buf = PacketByteBufs.create()
            // The reply payload holds only CLIENT_PROTOCOL, written with method_10804. The query's
            // contents are never read, because the lambda discards all four of its arguments.
            buf.method_10804(CLIENT_PROTOCOL)
            // Printed to standard output on every handshake query, not through a logger.
            println("Received handshake from server, responding with $CLIENT_PROTOCOL")
            // Returning an already-completed future answers the query at once. The reply never
            // waits on other work.
            CompletableFuture.completedFuture(buf)
        }

    }


    /**
     * Stays 0 in this code and is the only value the client sends on every handshake. A server
     * that reads the reply sees 0 until this constant is changed here.
     */
    const val CLIENT_PROTOCOL = 0
}
