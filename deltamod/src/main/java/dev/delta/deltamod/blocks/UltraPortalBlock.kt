/*
 * Defines a portal pane block with one axis property, which picks between two 4 px thick shapes.
 * For the DittoBlock interface, each state maps to a vanilla portal state carrying the same axis
 * value. As a nether portal pane does, a pane stays only while its ring holds.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import kotlin.jvm.JvmField

import net.minecraft.class_1922
import net.minecraft.class_1936
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2423
import net.minecraft.class_2464
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2754
import net.minecraft.class_3726
import net.minecraft.class_4970

/**
 * Delta Ultra Portal Block — a thin portal pane oriented along a horizontal
 * axis. Its vanilla equivalent is a nether portal with the same axis.
 */
class UltraPortalBlock(properties: class_4970.class_2251) : class_2248(properties), DittoBlock {

    init {
        // The default axis is the one that selects X_SHAPE.
        method_9590(field_10647.method_11664().method_11657(AXIS, class_2350.class_2351.field_11048))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(AXIS)
    }

    /**
     * Any axis value other than field_11048 falls through to Z_SHAPE.
     */
    override fun method_9530(
        state: class_2680,
        level: class_1922,
        pos: class_2338,
        context: class_3726
    ): class_265 =
        if (state.method_11654(AXIS) == class_2350.class_2351.field_11048) X_SHAPE else Z_SHAPE

    /** A neighbour in the ring's plane that is neither a pane nor a lit frame turns the pane to air. */
    override fun method_9559(
        state: class_2680,
        direction: class_2350,
        neighborState: class_2680,
        world: class_1936,
        pos: class_2338,
        neighborPos: class_2338
    ): class_2680 {
        val inPlane = direction.method_10166() == state.method_11654(AXIS) || direction.method_10166() == class_2350.class_2351.field_11052
        return if (!inPlane || neighborState.method_27852(this) || UltraPortalFrameBlock.isLitFrame(neighborState)) state else class_2246.field_10124.method_9564()
    }

    override fun method_9604(state: class_2680): class_2464 = class_2464.field_11455

    // Nether portal as the vanilla equivalent, keeping the same axis.
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_10316.method_9564()
            .method_11657(class_2423.field_11310, state.method_11654(AXIS))

    /**
     * Both shapes span 6 to 10 px on their thin side, that is 0.375 to 0.625 block, which centres
     * the 4 px slab in the block.
     */
    companion object {
        // AXIS reuses an existing property from class_2741 instead of creating one. The vanilla
        // mapping copies its value straight into class_2423.field_11310, so both properties must
        // accept the same values.
        @JvmField
        val AXIS: class_2754<class_2350.class_2351> = class_2741.field_12529

        /** X-axis portal: 16 wide, 16 tall, 4 thick in Z. */
        private val X_SHAPE: class_265 = class_2248.method_9541(0.0, 0.0, 6.0, 16.0, 16.0, 10.0)
        /** Z-axis portal: 4 thick in X, 16 tall, 16 deep. */
        private val Z_SHAPE: class_265 = class_2248.method_9541(6.0, 0.0, 0.0, 10.0, 16.0, 16.0)
    }
}
