/*
 * Computes a PotentSulfurState from the water sources above the block and the block below it, and
 * acts on entities over the block while it has a gas source. Placement, neighbor changes and
 * random ticks all queue method_9588. That method revalidates the state, times eruptions from game
 * time, runs the effects and queues itself again, one step later while erupting and ten steps
 * later otherwise. The loop ends on DRY until something queues it anew. DittoBlock callers always
 * see field_10542.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_1293
import net.minecraft.class_1294
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1936
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_238
import net.minecraft.class_239
import net.minecraft.class_2398
import net.minecraft.class_243
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2754
import net.minecraft.class_3218
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.class_3612
import net.minecraft.class_3620
import net.minecraft.class_3959
import net.minecraft.class_4538
import net.minecraft.class_4970
import net.minecraft.class_5819

class PotentSulfurBlock : class_2248(
    class_4970.class_2251.method_9630(class_2246.field_10340)
        .method_31710(class_3620.field_15994)
        .method_9640()
), DittoBlock {

    companion object {
        /**
         * Phase property, registered in method_9515 and defaulted to DRY in init, so states stay
         * DRY until validState runs.
         */
        val STATE: class_2754<PotentSulfurState> =
            class_2754.method_11850("potent_sulfur_state", PotentSulfurState::class.java)
    }

    init {
        method_9590(field_10647.method_11664().method_11657(STATE, PotentSulfurState.DRY))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        builder.method_11667(STATE)
    }

    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_10542.method_9564()

    /**
     * Placement already derives the phase, so a block set under water on field_10092 starts
     * DORMANT rather than DRY.
     */
    override fun method_9605(context: class_1750): class_2680 =
        validState(method_9564(), context.method_8045(), context.method_8037())

    override fun method_9559(
        state: class_2680,
        direction: class_2350,
        neighbor: class_2680,
        level: class_1936,
        pos: class_2338,
        neighborPos: class_2338,
    ): class_2680 {
        // Queues a tick one step out so timing and effects catch up; the returned state only
        // re-derives the phase from the surroundings.
        level.method_39279(pos, this, 1)
        return validState(state, level, pos)
    }

    override fun method_9615(
        state: class_2680,
        level: class_1937,
        pos: class_2338,
        previous: class_2680,
        moved: Boolean,
    ) {
        super.method_9615(state, level, pos, previous, moved)
        if (!level.field_9236) level.method_39279(pos, this, 10)
    }

    // Restarts the scheduled tick loop if no tick is queued for this block.
    override fun method_9514(state: class_2680, level: class_3218, pos: class_2338, random: class_5819) {
        if (!level.method_14196().method_8674(pos, this)) level.method_39279(pos, this, 1)
    }

    private fun validState(state: class_2680, level: class_4538, pos: class_2338): class_2680 {
        val above = level.method_8316(pos.method_10084())
        // Needs a water source directly above; otherwise the result is DRY whatever lies below.
        if (above.method_15772() != class_3612.field_15910 || !above.method_15771()) return state.method_11657(STATE, PotentSulfurState.DRY)

        val below = level.method_8320(pos.method_10074())
        return if (below.method_27852(class_2246.field_10164) && below.method_26227().method_15771()) {
            state.method_11657(STATE, PotentSulfurState.CONTINUOUS)
        } else if (below.method_27852(class_2246.field_10092)) {
            // Keeping ERUPTING stops a neighbor update from ending an eruption early; method_9588
            // then sets the real phase from game time.
            val phase = if (state.method_11654(STATE) == PotentSulfurState.ERUPTING)
                PotentSulfurState.ERUPTING
            else
                PotentSulfurState.DORMANT
            state.method_11657(STATE, phase)
        } else {
            state.method_11657(STATE, PotentSulfurState.WET)
        }
    }

    /** The first air block above an unobstructed column of water sources, at most five blocks up. */
    private fun gasSource(level: class_4538, pos: class_2338): class_2338? {
        for (depth in 1..5) {
            val candidate = pos.method_10086(depth)
            val block = level.method_8320(candidate)
            val fluid = block.method_26227()
            // Stops at the first block that is not an unobstructed water source. Example: sources
            // at +1 and +2 with air at +3 give pos+3, while anything but water at +1, or sources
            // at all five, give null.
            if (fluid.method_15772() != class_3612.field_15910 || !fluid.method_15771() || !block.method_26220(level, candidate).method_1110()) {
                return if (depth > 1 && block.method_26215()) candidate else null
            }
        }
        return null
    }

    override fun method_9588(state: class_2680, level: class_3218, pos: class_2338, random: class_5819) {
        var updated = validState(state, level, pos)
        var activity = updated.method_11654(STATE)
        val gasSource = gasSource(level, pos)

        // Dormant and erupting phases cycle with game time; deeper water gives
        // longer cycles and longer eruptions.
        if (gasSource != null && listOf(PotentSulfurState.DORMANT, PotentSulfurState.ERUPTING).contains(activity)) {
            // Counts the water sources between the block and the gas source, from 1 to 4. Example:
            // depth 3 gives period 400+2*200=800 and bloom 40+2*20=80, so the block erupts for 80
            // of every 800 steps.
            val depth = gasSource.method_10264() - pos.method_10264() - 1
            val period = 400L + (depth - 1) * 200L
            val bloom = 40L + (depth - 1) * 20L
            // floorMod keeps cycle within 0 until period even when the sum is negative, and adding
            // pos.method_10063() shifts each position's cycle.
            val cycle = Math.floorMod(level.method_8510() + pos.method_10063(), period)
            activity = if (cycle < bloom) PotentSulfurState.ERUPTING else PotentSulfurState.DORMANT
            updated = updated.method_11657(STATE, activity)
        }
        if (updated != state) {
            level.method_8652(pos, updated, 2)
        }

        // DRY returns before rescheduling, which ends the loop until a neighbor change, placement
        // or the random-tick restart queues it again.
        if (activity == PotentSulfurState.DRY) return
        // CONTINUOUS skips the time cycle above, so with a gas source it erupts on every tick
        // while its field_10164 stays below.
        val erupting = activity == PotentSulfurState.ERUPTING || activity == PotentSulfurState.CONTINUOUS
        // Uses one step while erupting with a gas source, so launch runs every tick; an ERUPTING
        // block without a gas source waits ten.
        val delay = if (erupting && gasSource != null) 1 else 10

        if (gasSource != null) {
            if (erupting) {
                launch(level, pos, gasSource)
                if (level.method_8510() % 2L == 0L) {
                    level.method_14199(class_2398.field_11204, gasSource.method_10263() + 0.5, gasSource.method_10264() + 0.1, gasSource.method_10260() + 0.5, 4, 0.2, 0.4, 0.2, 0.06)
                }
            } else {
                val funnelCenter = class_243.method_24953(gasSource)
                for (entity in level.method_18467(class_1309::class.java, class_238(gasSource).method_1009(2.5, 0.0, 2.5))) {
                    // Within the inflated box, the eye must also lie within squared distance 9 of
                    // funnelCenter, which means at most 3 blocks away.
                    if (!entity.method_7325() && entity.method_5805() && entity.method_33571().method_1025(funnelCenter) <= 9.0) {
                        val eyePosition = entity.method_33571().method_1031(0.0, -1.0, 0.0)
                        val fluid = level.method_8316(class_2338.method_49638(eyePosition))
                        // Applies only when the point one block below the eye is a water source
                        // and the cast from below the gas source to that point does not report
                        // field_1332.
                        if (fluid.method_15772() == class_3612.field_15910 && fluid.method_15771() &&
                            level.method_17742(class_3959(
                                class_243.method_24953(gasSource.method_10074()),
                                eyePosition,
                                class_3959.class_3960.field_17558,
                                class_3959.class_242.field_1348,
                                entity,
                            )).method_17783() != class_239.class_240.field_1332
                        ) {
                            entity.method_6092(class_1293(class_1294.field_5916, 80, 0, true, true))
                        }
                    }
                }
                level.method_14199(class_2398.field_28803, funnelCenter.field_1352, funnelCenter.field_1351, funnelCenter.field_1350, 4, 0.6, 0.1, 0.6, 0.0)
            }
            // The sound plays once in each 40-step window of game time, whatever the tick spacing.
            if (level.method_8510() % 40L < delay) {
                level.method_8396(null, gasSource, class_3417.field_15161, class_3419.field_15245, 0.5f, 0.7f)
            }
        }

        level.method_39279(pos, this, delay)
    }

    /** Pushes entities up through the open column above the block; the column reach scales with water depth. */
    private fun launch(level: class_3218, pos: class_2338, gasSource: class_2338) {
        val depth = gasSource.method_10264() - pos.method_10264() - 1
        var column = 0
        // Counts unobstructed blocks upward and stops at the first obstructed one, up to depth*6
        // blocks (18 at depth 3).
        while (column < depth * 6) {
            val candidate = pos.method_10086(column + 1)
            if (!level.method_8320(candidate).method_26220(level, candidate).method_1110()) break
            column++
        }
        if (column == 0) return

        // The box covers exactly the counted open blocks, starting one block above pos and
        // reaching upward.
        for (entity in level.method_8335(
            null,
            class_238(pos.method_10084()).method_1012(0.0, (column - 1).toDouble(), 0.0),
        )) {
            // The cap 0.3+depth*0.1 (0.6 at depth 3) ends the pushes once an entity rises fast
            // enough; players with field_7479 set are skipped.
            if (!entity.method_7325() && entity.method_5805() && !entity.method_5765() && entity.method_18798().field_1351 < 0.3 + depth * 0.1 &&
                (entity !is class_1657 || !entity.method_31549().field_7479)
            ) {
                // This repeats every tick while erupting, adding 0.2 each time until the cap is
                // reached.
                entity.method_18799(entity.method_18798().method_1031(0.0, 0.2, 0.0))
                entity.field_6037 = true
                entity.field_6017 = 0.0f
            }
        }
    }
}
