/*
 * Acts as the mod's Fabric entry point: onInitialize calls each feature, block, item, menu,
 * networking and elevator setup object in a fixed sequence. It then hooks two chunk-load
 * listeners, registers one creative item group and adds axe-stripping pairs for the mod's logs.
 * Every step is a single call into another object, so the real work lives there, and this method
 * only fixes the order in which those objects start.
 */
package dev.delta.deltamod

import dev.delta.deltamod.blockentity.DeltaBlockEntities
import dev.delta.deltamod.blocks.AirLockDoorBlock
import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.ChiselGroups
import dev.delta.deltamod.blocks.ChiselVariants
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.UltraPortalFrameBlock
import dev.delta.deltamod.elevator.ElevatorManager
import dev.delta.deltamod.items.CaveItems
import dev.delta.deltamod.items.DeltaDataComponents
import dev.delta.deltamod.items.DeltaItems
import dev.delta.deltamod.items.pokebag.FlareBagRefillManager
import dev.delta.deltamod.items.pokebag.inventory.PokeBagMenuType
import dev.delta.deltamod.menu.DeltaMenuTypes
import dev.delta.deltamod.network.DeltaNetworking
import dev.delta.deltamod.world.AmberDunesCaveFeatures
import dev.delta.deltamod.world.BioshroomCaveFeatures
import dev.delta.deltamod.world.DazzlingCaveFeatures
import dev.delta.deltamod.world.NetherCaveFeatures
import dev.delta.deltamod.world.RedwoodCaveFeatures
import dev.delta.deltamod.world.RockyDesertCaveFeatures
import dev.delta.deltamod.world.SearedCaveFeatures
import dev.delta.deltamod.world.SpringCaveFeatures
import dev.delta.deltamod.world.SwampCaveFeatures
import dev.delta.deltamod.world.expansion.GrandUndergroundExpansion
import dev.delta.deltamod.world.feature.CaveFeatures
import dev.delta.deltamod.world.feature.DeltaFeatures
import dev.delta.deltamod.world.ore.CaveOreHostStorage
import dev.delta.deltamod.world.surface.CaveSurfaceRules

import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup
import net.fabricmc.fabric.api.registry.StrippableBlockRegistry
import net.minecraft.class_1799
import net.minecraft.class_2378
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * A singleton implementing ModInitializer; Fabric calls onInitialize on it once while loading
 * mods.
 */
object DeltaMod : ModInitializer {

    override fun onInitialize() {
        // World generation setup runs first: the base feature objects, then one CaveFeatures
        // object per cave biome, the expansion, the surface rules and only then the blocks, so a
        // new cave biome belongs among the other CaveFeatures calls.
        DeltaFeatures.init()
        CaveFeatures.init()
        RedwoodCaveFeatures.init()
        BioshroomCaveFeatures.init()
        SwampCaveFeatures.init()
        NetherCaveFeatures.init()
        RockyDesertCaveFeatures.init()
        DazzlingCaveFeatures.init()
        SpringCaveFeatures.init()
        SearedCaveFeatures.init()
        AmberDunesCaveFeatures.init()
        GrandUndergroundExpansion.init()
        CaveSurfaceRules.init()
        DeltaBlocks.init()
        CaveBlocks.init()
        CaveOreHostStorage.init()
        // Rescan every chunk the server loads for portal frames.
        ServerChunkEvents.CHUNK_LOAD.register { level, chunk ->
            UltraPortalFrameBlock.refreshChunk(level, chunk)
        }
        // Rescan every chunk the server loads for air lock doors.
        ServerChunkEvents.CHUNK_LOAD.register { level, chunk ->
            AirLockDoorBlock.refreshChunk(level, chunk)
        }
        // The two chunk-load listeners above fire only once the server loads chunks, and each load
        // runs both refreshChunk methods, portal frames before air lock doors, in registration
        // order.
        DeltaBlockEntities.init()
        DeltaDataComponents.init()
        DeltaItems.init()
        CaveItems.init()
        ChiselVariants.init()
        ChiselGroups.init()
        PokeBagMenuType.initialise()
        FlareBagRefillManager.init()
        DeltaMenuTypes.initialise()
        DeltaNetworking.init()
        // ElevatorManager is the last object started before the item group, which this method
        // registers directly rather than through a setup object.
        ElevatorManager.init()

        // Registers one item group under the id delta:delta, titled by the itemGroup.delta.delta
        // text; its entries come from DeltaModItemGroups.deltaItemEntries, which gets the
        // builder's context and entries, and the icon lambda builds a new class_1799 of
        // DeltaItems.FOREST_TREE_SPROUT each time it runs.
        class_2378.method_10230(
            class_7923.field_44687,
            class_2960.method_60655("delta", "delta"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.delta.delta"))
                // Icon: Forest Tree Sprout
                .method_47320 { class_1799(DeltaItems.FOREST_TREE_SPROUT) }
                .method_47317 { context, entries -> DeltaModItemGroups.deltaItemEntries(context, entries) }
                .method_47324()
        )

        // Log stripping
        StrippableBlockRegistry.register(DeltaBlocks.FOREST_LOG, DeltaBlocks.STRIPPED_FOREST_LOG)
        // Two logs share one stripped result: an axe on FOREST_LOG or on MOSSY_FOREST_LOG gives
        // STRIPPED_FOREST_LOG, while BLOOM_LOG and CYCLONE_LOG each strip to their own block.
        StrippableBlockRegistry.register(DeltaBlocks.MOSSY_FOREST_LOG, DeltaBlocks.STRIPPED_FOREST_LOG)
        StrippableBlockRegistry.register(DeltaBlocks.BLOOM_LOG, DeltaBlocks.STRIPPED_BLOOM_LOG)
        StrippableBlockRegistry.register(DeltaBlocks.CYCLONE_LOG, DeltaBlocks.STRIPPED_CYCLONE_LOG)
    }
}
