/*
 * Tells Fabric's BlockRenderLayerMap which render layer to draw each of 46 DeltaBlocks entries in,
 * once, when the client starts. Every call pairs one block with the layer returned by one of three
 * class_1921 factories, and no block appears twice, so the calls are independent and their order
 * has no effect. method_23583 covers five blocks (the two crystal glass blocks, the leaf carpet,
 * the bloomshroom block and bloomlight), method_23581 covers the budding and pointed crystal, and
 * method_23579 covers the other thirty-nine.
 */
package dev.delta.deltamod

import dev.delta.deltamod.blocks.DeltaBlocks
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.minecraft.class_1921

/**
 * Fabric calls onInitializeClient through the ClientModInitializer interface, so this object runs
 * only in a client environment and never on a dedicated server.
 */
public object DeltaModClient : ClientModInitializer {
        /**
         * Each putBlock refers to a block from DeltaBlocks, so those blocks must already exist
         * when this runs; a block added to the mod without a line here gets no entry in the map.
         */
        override fun onInitializeClient() {
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CRYSTAL_GLASS, class_1921.method_23583())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FRAMED_CRYSTAL_GLASS, class_1921.method_23583())
                // Only the two crystal growth blocks use method_23581, and changing the factory in
                // any line changes only how that block is drawn, not how it behaves in the world.
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BUDDING_CRYSTAL, class_1921.method_23581())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.POINTED_CRYSTAL, class_1921.method_23581())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.LEAF_CARPET, class_1921.method_23583())
                // From here on, the leaves, vines, grass, flowers, mushrooms and large crystals of
                // each name group (forest, deep sea, bloom, cyclone, cosmic, ancient grove) all
                // take method_23579; wrapping a call over several lines changes nothing.
                BlockRenderLayerMap.INSTANCE.putBlock(
                        DeltaBlocks.FOREST_LEAVES,
                        class_1921.method_23579()
                )
                BlockRenderLayerMap.INSTANCE.putBlock(
                        DeltaBlocks.FLOWERING_FOREST_LEAVES,
                        class_1921.method_23579()
                )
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
                BlockRenderLayerMap.INSTANCE.putBlock(
                        DeltaBlocks.BLOOM_LEAVES,
                        class_1921.method_23579()
                )
                BlockRenderLayerMap.INSTANCE.putBlock(
                        DeltaBlocks.FLOWERING_BLOOM_LEAVES,
                        class_1921.method_23579()
                )
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_VINE, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM, class_1921.method_23579())
                // BLOOMSHROOM_BLOCK and BLOOMLIGHT take method_23583 even though the bloom blocks
                // around them take method_23579, so copying a neighbouring line for a new bloom
                // block needs its factory checked.
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMSHROOM_BLOCK, class_1921.method_23583())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOMLIGHT, class_1921.method_23583())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_FLOWER_BULB, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_PETAL_CARPET, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.BLOOM_GRASS, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.FLORIZIM_FLOWER, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(
                        DeltaBlocks.CYCLONE_LEAVES,
                        class_1921.method_23579()
                )
                BlockRenderLayerMap.INSTANCE.putBlock(
                        DeltaBlocks.FLOWERING_CYCLONE_LEAVES,
                        class_1921.method_23579()
                )
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_VINE, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_FLOWER_BULB, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.WISPHIR_FLOWER, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_GRASS, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.CYCLONE_PLANT, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_SHORT_GRASS, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_PLANT, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_YELLOW, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_MAGENTA, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.COSMIC_LEAVES_CYAN, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_LEAVES, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.ANCIENT_GROVE_VINES, class_1921.method_23579())
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.GLOWING_PLANT, class_1921.method_23579())
                // METAL_LADDER shares method_23579 with the foliage above; new entries can go
                // anywhere in this list because no call depends on another.
                BlockRenderLayerMap.INSTANCE.putBlock(DeltaBlocks.METAL_LADDER, class_1921.method_23579())
        }
}
