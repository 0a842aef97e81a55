/*
 * Stores a single facing under class_2741.field_12525, and that value picks the outline shape,
 * sets placement, and is transformed by rotation and mirroring. getVanillaBlockState copies just
 * this property onto the default state of class_2246.field_27163. The survival check reads its
 * direction from class_5542.field_27087 and asks the block one step against it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_1750
import net.minecraft.class_1922
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_3726
import net.minecraft.class_4538
import net.minecraft.class_4970
import net.minecraft.class_5542

/**
 * A crystal cluster attached to one face of its supporting block, shaped
 * and placed like an amethyst cluster.
 */
class BuddingCrystalBlock : class_2248(
    class_4970.class_2251.method_9630(class_2246.field_27163)
), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_27163.method_9564()
            .method_11657(class_2741.field_12525, state.method_11654(class_2741.field_12525))

    /**
     * The six boxes are built once per instance and reused for every shape query. Each spans 3..13
     * on two axes and a 4-unit band at one end of the third: up uses 0..4 on the second axis and
     * down uses 12..16.
     */
    val upAabb: class_265 =
        method_9541(3.0, 0.0, 3.0, 13.0, 4.0, 13.0)
    val downAabb: class_265 =
        method_9541(3.0, 12.0, 3.0, 13.0, 16.0, 13.0)
    val northAabb: class_265 =
        method_9541(3.0, 3.0, 12.0, 13.0, 13.0, 16.0)
    val southAabb: class_265 =
        method_9541(3.0, 3.0, 0.0, 13.0, 13.0, 4.0)
    val eastAabb: class_265 =
        method_9541(0.0, 3.0, 3.0, 4.0, 13.0, 13.0)
    val westAabb: class_265 =
        method_9541(12.0, 3.0, 3.0, 16.0, 13.0, 13.0)

    /**
     * Reads the stored direction and returns the matching precomputed box; the else branch falls
     * back to upAabb.
     */
    override fun method_9530(
        blockState: class_2680,
        blockGetter: class_1922?,
        blockPos: class_2338?,
        collisionContext: class_3726?
    ): class_265 = when (blockState.method_11654(class_2741.field_12525)) {
        class_2350.field_11043 -> northAabb
        class_2350.field_11035 -> southAabb
        class_2350.field_11034 -> eastAabb
        class_2350.field_11039 -> westAabb
        class_2350.field_11033 -> downAabb
        class_2350.field_11036 -> upAabb
        else -> upAabb
    }

    override fun method_9605(blockPlaceContext: class_1750): class_2680 {
        // The facing comes straight from method_8038 of the placement context, with no check of
        // the neighbouring block here.
        return method_9564().method_11657(class_2741.field_12525, blockPlaceContext.method_8038())
    }

    /**
     * The stored direction is passed through method_10503 of the rotation and written back under
     * the same property.
     */
    override fun method_9598(blockState: class_2680, rotation: class_2470): class_2680 {
        return blockState.method_11657(
            class_2741.field_12525,
            rotation.method_10503(blockState.method_11654(class_2741.field_12525))
        )
    }

    /**
     * Unlike rotation, mirroring passes the result of method_10345 on the stored direction to
     * method_26186 of the state.
     */
    override fun method_9569(blockState: class_2680, mirror: class_2415): class_2680 {
        return blockState.method_26186(mirror.method_10345(blockState.method_11654(class_2741.field_12525)))
    }

    override fun method_9558(blockState: class_2680, levelReader: class_4538, blockPos: class_2338): Boolean {
        val direction: class_2350 = blockState.method_11654(class_5542.field_27087)
        // method_10153 gives the opposite direction, so supportPos is the neighbour behind the
        // cluster. That block's method_26206 is then asked about the original direction.
        val supportPos = blockPos.method_10093(direction.method_10153())
        return levelReader.method_8320(supportPos)
            .method_26206(levelReader, supportPos, direction)
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(class_2741.field_12525)
    }
}
