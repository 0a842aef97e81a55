/*
 * Computes level-100 speed: stat builds the raw stat, then finalSpeed applies the stage, folds any
 * multipliers into one 4096-scale modifier and caps the result, and actionSpeed wraps that result
 * for display.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import java.util.Locale

/**
 * Speed-stat math at level 100: base stat, nature, stat stages and 4096-scale
 * modifier chains. The final speed is capped at [SPEED_CAP], and action speed
 * is the final speed wrapped at [ACTION_SPEED_WRAP].
 */
object SpeedCalc {

    const val LEVEL = 100
    const val MAX_IV = 31
    const val MAX_EV = 252
    const val MAX_STAGE = 6

    // Upper bound for the final speed.
    private const val SPEED_CAP = 10_000

    // Action speed is the final speed modulo this value.
    const val ACTION_SPEED_WRAP = 8192

    enum class Nature(val label: String, val percent: Int) {
        POSITIVE("Positive", 110),
        NEUTRAL("Neutral", 100),
        NEGATIVE("Negative", 90);

        companion object {
            private val PLUS = setOf("timid", "hasty", "jolly", "naive")
            private val MINUS = setOf("brave", "relaxed", "quiet", "sassy")

            fun parse(raw: String?): Nature {
                if (raw == null) return NEUTRAL
                // Keeps only the text after a colon if there is one, so "nature:timid" reads as
                // timid; anything unmatched falls back to NEUTRAL.
                val nat = raw.trim().lowercase().substringAfter(':')
                return when {
                    nat.isEmpty() -> NEUTRAL
                    nat == "+" || nat.startsWith("pos") || nat == "plus" || nat in PLUS -> POSITIVE
                    nat == "-" || nat.startsWith("neg") || nat == "minus" || nat in MINUS -> NEGATIVE
                    else -> NEUTRAL
                }
            }
        }
    }

    // Non-HP stat at level 100: floor((2b + iv + floor(ev/4)) * level / 100) + 5,
    // then the nature percentage, truncated.
    fun stat(base: Int, iv: Int, ev: Int, nature: Nature): Int {
        // IVs and EVs are clamped first: base 100 with 31 IVs and 252 EVs gives 200 + 31 + 63 =
        // 294, plus 5 is 299, and POSITIVE truncates 32890 / 100 to 328.
        val total = (2 * base + iv.coerceIn(0, MAX_IV) + ev.coerceIn(0, MAX_EV) / 4) *
            LEVEL / 100 + 5
        return total * nature.percent / 100
    }

    // Battle stage: (2 + stage) / 2 for positive stages, 2 / (2 - stage) for negative ones.
    fun applyStage(stat: Int, stage: Int): Int {
        val staged = stage.coerceIn(-MAX_STAGE, MAX_STAGE)
        // Integer division truncates: 300 at stage -1 becomes 600 / 3 = 200, and at +2 becomes
        // 1200 / 2 = 600.
        return if (staged >= 0) stat * (2 + staged) / 2 else stat * 2 / (2 - staged)
    }

    /** Compose an ordered chain of 4096-scale multipliers (`*4096 + 2048` applied at each hop). */
    fun chainModifier(multipliers: List<Double>): Int {
        var modifier = 4096
        for (value in multipliers) {
            // Each hop is truncated to an integer, and the running product is rounded with +2048
            // and then shifted right by 12, so [1.5, 2.0] gives 6144 and then 12288.
            val hop = (value * 4096).toInt()
            modifier = ((modifier.toLong() * hop + 2048) shr 12).toInt()
        }
        return modifier
    }

    // Applies a 4096-scale modifier, rounding exact halves down.
    fun modify(value: Int, mod4096: Int): Int =
        ((value.toLong() * mod4096 + 2047) / 4096).toInt()

    /** Final in-battle speed (raw stat before action wrap). */
    fun finalSpeed(stat: Int, stage: Int, multipliers: List<Double>): Int {
        val staged = applyStage(stat, stage)
        // Skipping modify here gives the same result, because an empty chain stays 4096 and
        // modify(x, 4096) returns x.
        val modified = if (multipliers.isEmpty()) staged else modify(staged, chainModifier(multipliers))
        return modified.coerceAtMost(SPEED_CAP)
    }

    /**
     * Because of the 10,000 cap, only speeds of 8192 and above change; for example, 10,000 wraps
     * to 1808.
     */
    fun actionSpeed(speed: Int): Int = speed % ACTION_SPEED_WRAP
}
