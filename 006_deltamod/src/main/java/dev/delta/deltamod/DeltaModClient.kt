/*
 * Assigns each of the mod's listed blocks a client-side render layer through Fabric's
 * BlockRenderLayerMap when the client entrypoint runs. The object holds no state. Its one method
 * makes a flat run of registrations, each pairing a DeltaBlocks entry with a layer returned by one
 * of three class_1921 factory methods.
 */
package dev.delta.deltamod

import dev.delta.deltamod.blocks.DeltaBlocks

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.minecraft.class_1921

/**
 * A Kotlin object, so one shared instance serves as the ClientModInitializer. A dedicated server
 * has no client entrypoint, so none of this runs there.
 */
object DeltaModClient : ClientModInitializer {
    /**
     * This must finish before these blocks are first drawn. Every call goes through
     * BlockRenderLayerMap.INSTANCE, the single map that all mods write to.
     */
    override fun onInitializeClient() {
        // method_23583 is used for five blocks: CRYSTAL_GLASS, FRAMED_CRYSTAL_GLASS, LEAF_CARPET,
        // BLOOMSHROOM_BLOCK and BLOOMLIGHT. To change a block's layer, change its factory call
        // here, not the block class.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GLASS, class_1921.method_23583())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FRAMED_CRYSTAL_GLASS, class_1921.method_23583())
        // method_23581 is used only for BUDDING_CRYSTAL and POINTED_CRYSTAL.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BUDDING_CRYSTAL, class_1921.method_23581())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.POINTED_CRYSTAL, class_1921.method_23581())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LEAF_CARPET, class_1921.method_23583())
        // method_23579 covers the other 31 of the 38 blocks registered here, from leaves and vines
        // through plants, mushrooms and crystal clusters to the ladder.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_LEAVES, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_LEAVES, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_VINE, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_FOREST_VINE, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_SHORT_GRASS, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_TREE_SPROUT, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FOREST_SHORT_GRASS, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY_PAD, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_LILY, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLUE_MUSHROOM, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.PURPLE_MUSHROOM, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.DEEP_SEA_CRYSTAL_CLUSTER, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GRASS, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_BLUE_CRYSTAL, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LARGE_PURPLE_CRYSTAL, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_LEAVES, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_BLOOM_LEAVES, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_VINE, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM, class_1921.method_23579())
        // This breaks the run of method_23579 calls: this block and BLOOMLIGHT use method_23583,
        // like the glass blocks.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM_BLOCK, class_1921.method_23583())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMLIGHT, class_1921.method_23583())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_FLOWER_BULB, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_PETAL_CARPET, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_GRASS, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLORIZIM_FLOWER, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_LEAVES, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLOWERING_CYCLONE_LEAVES, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_VINE, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_FLOWER_BULB, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WISPHIR_FLOWER, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_GRASS, class_1921.method_23579())
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_PLANT, class_1921.method_23579())
        // A block added to DeltaBlocks that needs one of these layers must get its own putBlock
        // line here, or the map has no entry for it.
        BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.METAL_LADDER, class_1921.method_23579())
    }
}
