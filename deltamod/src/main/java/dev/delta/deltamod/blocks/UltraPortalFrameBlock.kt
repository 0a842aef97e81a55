/*
 * An ultra portal frame: a pillar block that an Eye of Stakataka lights. Lighting a frame looks, through it, for closed
 * rings of lit frames standing upright along the x or the z axis, and fills the inside of each with ultra portal panes
 * of that axis. The inside is what four-way steps reach in the ring's plane through air or panes, starting next to the
 * frame; it must stay within MAX_PANES, or the ring is open. As the server loads a chunk, refreshChunk runs the same fill from every lit frame in
 * it. Obsidian stands in for it.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import dev.delta.deltamod.items.DeltaItems
import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2465
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2746
import net.minecraft.class_2818
import net.minecraft.class_3218
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_9062

class UltraPortalFrameBlock(properties: class_4970.class_2251) : class_2465(properties), DittoBlock {
    init {
        method_9590(method_9564().method_11657(LIT, false))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        super.method_9515(builder)
        builder.method_11667(LIT)
    }

    // Only an Eye of Stakataka on an unlit frame is handled here.
    override fun method_55765(
        stack: class_1799,
        state: class_2680,
        level: class_1937,
        pos: class_2338,
        player: class_1657,
        hand: class_1268,
        hit: class_3965
    ): class_9062 {
        if (!stack.method_31574(DeltaItems.EYE_OF_STAKATAKA) || state.method_11654(LIT)) return class_9062.field_47731
        if (!level.field_9236) {
            level.method_8652(pos, state.method_11657(LIT, true), 2)
            stack.method_57008(1, player)
            fillRings(level, pos)
        }
        return class_9062.method_55644(level.field_9236)
    }

    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10540.method_9564()

    companion object {
        @JvmField
        val LIT: class_2746 = class_2746.method_11825("lit")

        /** The most panes one ring holds, as many as a 21 by 21 inside. */
        private const val MAX_PANES = 21 * 21

        @JvmStatic
        fun refreshChunk(level: class_3218, chunk: class_2818) {
            findInChunk(chunk) { it.method_26204() is UltraPortalFrameBlock && it.method_11654(LIT) }.forEach { fillRings(level, it) }
        }

        fun isLitFrame(state: class_2680) = state.method_26204() is UltraPortalFrameBlock && state.method_11654(LIT)

        private fun fillRings(level: class_1937, frame: class_2338) {
            for (axis in listOf(class_2350.class_2351.field_11048, class_2350.class_2351.field_11051)) {
                val pane = DeltaBlocks.ULTRA_PORTAL.method_9564().method_11657(UltraPortalBlock.AXIS, axis)
                // The eight blocks around the frame in the plane, so that a corner frame reaches the inside too.
                for (along in -1..1) for (up in -1..1) {
                    val start = if (axis == class_2350.class_2351.field_11048) frame.method_10069(along, up, 0) else frame.method_10069(0, up, along)
                    if (start != frame) inside(level, start, axis)?.forEach { level.method_8652(it, pane, 18) }
                }
            }
        }

        private fun inPlane(axis: class_2350.class_2351): List<class_2350> = class_2350.values().filter {
            it.method_10166() == axis || it.method_10166() == class_2350.class_2351.field_11052
        }

        /** The inside of a closed ring of lit frames that [start] lies in, or null when [start] is in no such ring. */
        private fun inside(level: class_1937, start: class_2338, axis: class_2350.class_2351): Set<class_2338>? {
            val found = LinkedHashSet<class_2338>()
            val queue = ArrayDeque(listOf(start))
            while (queue.isNotEmpty()) {
                val pos = queue.removeFirst()
                if (pos in found) continue
                val state = level.method_8320(pos)
                if (isLitFrame(state)) {
                    if (pos == start) return null
                    continue
                }
                if (!state.method_26215() && state.method_26204() !is UltraPortalBlock) return null
                found.add(pos)
                if (found.size > MAX_PANES) return null
                inPlane(axis).forEach { queue.add(pos.method_10093(it)) }
            }
            return found
        }
    }
}
