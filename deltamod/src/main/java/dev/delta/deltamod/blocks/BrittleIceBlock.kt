/*
 * Keeps a crack stage in the block state and advances it from method_9591, which calls crack on
 * this block and, once that breaks it, on each adjacent block of the same kind. After every
 * accepted step, method_9591 schedules a tick for this block at the position. The pending-tick
 * check then ignores later steps there until that tick is gone, so cracking is rate-limited.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_1297
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1928
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2498
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2758
import net.minecraft.class_3218
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3619
import net.minecraft.class_3620
import net.minecraft.class_4970

/**
 * Ice that cracks when a living entity steps on it. Each step raises its
 * `age` (0–3); at the last stage it breaks and cracks neighbouring brittle
 * ice as well. Its vanilla stand-in is frosted ice of the same age
 * ([getVanillaBlockState]).
 */
class BrittleIceBlock : class_2248(
    class_4970.class_2251.method_9637()
        .method_31710(class_3620.field_16016)
        .method_9628(0.98f)
        .method_9632(0.5f)
        .method_9626(class_2498.field_11537)
        .method_22488()
        .method_50012(class_3619.field_15971)
), DittoBlock {
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_10110.method_9564()
            .method_11657(AGE, state.method_11654(AGE))

    init {
        // New blocks start at age 0, so three accepted steps bring one to age 3 and a fourth
        // breaks it.
        method_9590(field_10647.method_11664().method_11657(AGE, 0))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(AGE)
    }

    override fun method_9591(level: class_1937, pos: class_2338, state: class_2680, entity: class_1297) {
        // The class_3218 check is needed because crack and the tick scheduling take that type.
        // Other levels, entities that are not class_1309, and entities whose method_7325 is true
        // leave the block untouched.
        if (level !is class_3218 || entity !is class_1309 || entity.method_7325()) return
        if (entity is class_1657) {
            // A class_1657 is ignored when its method_31549().field_7479 is set or method_3785
            // returns true for this position. Any other entity cracks the ice only while game rule
            // field_19388 is on.
            if (entity.method_31549().field_7479 || level.method_8503().method_3785(level, pos, entity)) return
        } else if (!level.method_8450().method_8355(class_1928.field_19388)) return
        // a tick for this block is already pending here
        if (level.method_14196().method_8674(pos, this)) return
        // A neighbour's crack result is ignored, so breaking spreads just one block. For example,
        // this block at age 3 with a neighbour at age 1 becomes air here and age 2 next door, and
        // that neighbour's own neighbours are untouched.
        if (crack(level, pos, state)) {
            for (direction in class_2350.values()) {
                val neighbor = pos.method_10093(direction)
                val neighborState = level.method_8320(neighbor)
                if (!neighborState.method_27852(this)) continue
                crack(level, neighbor, neighborState)
                level.method_39279(neighbor, this, 24)
            }
        }
        level.method_39279(pos, this, 24)
    }

    /** Advances the crack stage; true when the block broke. */
    private fun crack(level: class_3218, pos: class_2338, state: class_2680): Boolean {
        val age = state.method_11654(AGE)
        if (age == 3) {
            level.method_22352(pos, false)
            return true
        }
        // The sound is played only when the block survives (0→1, 1→2 or 2→3).
        level.method_8652(pos, state.method_11657(AGE, age + 1), 2)
        level.method_8396(
            null, pos, class_3417.field_15081, class_3419.field_15245,
            VOLUME, PITCH
        )
        return false
    }

    companion object {
        /** crack stage, 0–3 */
        val AGE: class_2758 = class_2741.field_12497

        private const val VOLUME = 0.45f
        private const val PITCH = 1.5f
    }
}
