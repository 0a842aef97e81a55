/*
 * A spike of the caves, placed and shaped like pointed dripstone: its tip points up from a floor or down from a
 * ceiling, it needs a full face or a spike of its own direction behind it, and its thickness follows its neighbours
 * along the tip as the cave features build them (base, middle, frustum, tip; tip_merge where two tips meet). An icy
 * spike never holds water. Pointed dripstone with the same direction, thickness and water stands in for it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1750
import net.minecraft.class_1922
import net.minecraft.class_1936
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_265
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2746
import net.minecraft.class_2753
import net.minecraft.class_2754
import net.minecraft.class_3610
import net.minecraft.class_3612
import net.minecraft.class_3726
import net.minecraft.class_4538
import net.minecraft.class_4970
import net.minecraft.class_5691

open class CaveSpeleothemBlock(properties: class_4970.class_2251) : class_2248(properties), DittoBlock {
    /** An icy spike (an icicle) is never waterlogged. */
    open val icy: Boolean
        get() = false

    init {
        method_9590(field_10647.method_11664()
            .method_11657(TIP_DIRECTION, class_2350.field_11036)
            .method_11657(THICKNESS, class_5691.field_28065)
            .method_11657(WATERLOGGED, false))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(TIP_DIRECTION, THICKNESS, WATERLOGGED)
    }

    /**
     * The tip points away from the clicked face: up from a floor, down from a ceiling; from a wall it points up when
     * the player looks down and down otherwise. Where that tip has no support, the other one is tried.
     * Placed against a tip that points back at it, both merge, unless the player sneaks.
     */
    override fun method_9605(context: class_1750): class_2680? {
        val level = context.method_8045()
        val pos = context.method_8037()
        val side = context.method_8038()
        val preferred = when {
            side.method_10166() == class_2350.class_2351.field_11052 -> side
            (context.method_8036()?.method_36455() ?: 0f) > 0f -> class_2350.field_11036
            else -> class_2350.field_11033
        }
        val direction = listOf(preferred, preferred.method_10153()).firstOrNull { supported(level, pos, it) } ?: return null
        val water = !icy && level.method_8316(pos).method_39360(class_3612.field_15910)
        return method_9564()
            .method_11657(TIP_DIRECTION, direction)
            .method_11657(THICKNESS, thickness(level, pos, direction, context.method_8036()?.method_5715() != true))
            .method_11657(WATERLOGGED, water)
    }

    /** A waterlogged spike holds still water. */
    override fun method_9545(state: class_2680): class_3610 =
        if (state.method_11654(WATERLOGGED)) class_3612.field_15910.method_15785() else super.method_9545(state)

    override fun method_9558(state: class_2680, world: class_4538, pos: class_2338): Boolean =
        supported(world, pos, state.method_11654(TIP_DIRECTION))

    /** Breaks when what holds it goes; otherwise takes the thickness its neighbours along the tip now give it. */
    override fun method_9559(
        state: class_2680,
        direction: class_2350,
        neighborState: class_2680,
        world: class_1936,
        pos: class_2338,
        neighborPos: class_2338,
    ): class_2680 {
        if (direction.method_10166() != class_2350.class_2351.field_11052) return state
        val tip = state.method_11654(TIP_DIRECTION)
        if (direction == tip.method_10153() && !state.method_26184(world, pos)) return class_2246.field_10124.method_9564()
        return state.method_11657(THICKNESS, thickness(world, pos, tip, state.method_11654(THICKNESS) == class_5691.field_28064))
    }

    override fun method_9530(state: class_2680, world: class_1922, pos: class_2338, context: class_3726): class_265 {
        val inset = when (state.method_11654(THICKNESS)) {
            class_5691.field_28068 -> 2.0
            class_5691.field_28067 -> 3.0
            class_5691.field_28066 -> 4.0
            else -> 5.0
        }
        return method_9541(inset, 0.0, inset, 16.0 - inset, 16.0, 16.0 - inset)
    }

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_28048.method_9564()
        .method_11657(TIP_DIRECTION, state.method_11654(TIP_DIRECTION))
        .method_11657(THICKNESS, state.method_11654(THICKNESS))
        .method_11657(WATERLOGGED, state.method_11654(WATERLOGGED))

    /** A full face behind the base, or a spike of this block with the same tip direction. */
    private fun supported(world: class_4538, pos: class_2338, tip: class_2350): Boolean {
        val behind = pos.method_10093(tip.method_10153())
        val state = world.method_8320(behind)
        return state.method_26206(world, behind, tip) || pointing(state, tip)
    }

    private fun pointing(state: class_2680, direction: class_2350): Boolean =
        state.method_27852(this) && state.method_11654(TIP_DIRECTION) == direction

    /**
     * Tip where nothing of this block continues it, tip_merge where a spike points back at it, frustum behind a tip,
     * base where nothing of this block holds it, and middle between.
     */
    private fun thickness(world: class_4538, pos: class_2338, tip: class_2350, merged: Boolean): class_5691 {
        val front = world.method_8320(pos.method_10093(tip))
        if (pointing(front, tip.method_10153())) return if (merged || front.method_11654(THICKNESS) == class_5691.field_28064) class_5691.field_28064 else class_5691.field_28065
        if (!pointing(front, tip)) return class_5691.field_28065
        val frontThickness = front.method_11654(THICKNESS)
        if (frontThickness == class_5691.field_28065 || frontThickness == class_5691.field_28064) return class_5691.field_28066
        return if (pointing(world.method_8320(pos.method_10093(tip.method_10153())), tip)) class_5691.field_28067 else class_5691.field_28068
    }

    companion object {
        /** The way the tip points: up or down. */
        val TIP_DIRECTION: class_2753 = class_2741.field_28062
        val THICKNESS: class_2754<class_5691> = class_2741.field_28063
        val WATERLOGGED: class_2746 = class_2741.field_12508
    }
}
