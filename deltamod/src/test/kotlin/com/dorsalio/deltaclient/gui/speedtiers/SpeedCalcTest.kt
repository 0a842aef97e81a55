/*
 * Unit-tests SpeedCalc's stat, stage, modifier and cap formulas and the token parsers of
 * SpeedCalc.Nature and SpeedBoost, each with fixed numbers.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test

class SpeedCalcTest {
    @Test
    fun statStagesModifiersCapAndActionSpeed() {
        // Base 100 with 31 IVs and 252 EVs gives (200+31+63)+5 = 299, and a positive nature makes
        // it 328.9, floored to 328. The out-of-range 99 and 999 also give 299, so they are clamped
        // to 31 and 252.
        assertEquals(328, SpeedCalc.stat(100, 31, 252, SpeedCalc.Nature.POSITIVE))
        assertEquals(299, SpeedCalc.stat(100, 99, 999, SpeedCalc.Nature.NEUTRAL))
        // -1 gives 300*2/3 = 200 and +2 gives 300*4/2 = 600. +9 gives 1200, the same as +6 would.
        assertEquals(200, SpeedCalc.applyStage(300, -1))
        assertEquals(600, SpeedCalc.applyStage(300, 2))
        assertEquals(1200, SpeedCalc.applyStage(300, 9))
        // 1.5 and 2.0 chain to 12288, which is 3.0 on a 4096 scale.
        assertEquals(12288, SpeedCalc.chainModifier(listOf(1.5, 2.0)))
        // 328*1.5 = 492. 5000 at +6 is 20000, doubled to 40000, and the result is capped at 10000.
        assertEquals(492, SpeedCalc.finalSpeed(328, 0, listOf(1.5)))
        assertEquals(10_000, SpeedCalc.finalSpeed(5000, 6, listOf(2.0)))
        assertEquals(1808, SpeedCalc.actionSpeed(10_000))
    }

    @Test
    fun natureAndStageTokens() {
        // A nature: prefix is accepted. timid reads as positive, a bare minus as negative and
        // adamant as neutral.
        assertEquals(SpeedCalc.Nature.POSITIVE, SpeedCalc.Nature.parse("nature:timid"))
        assertEquals(SpeedCalc.Nature.NEGATIVE, SpeedCalc.Nature.parse("-"))
        assertEquals(SpeedCalc.Nature.NEUTRAL, SpeedCalc.Nature.parse("adamant"))
        // A space after the sign is allowed and -99 clamps to -6. A decimal or 100 gives null
        // rather than a clamped value.
        assertEquals(2, SpeedBoost.parseStage("+ 2"))
        assertEquals(-6, SpeedBoost.parseStage("-99"))
        assertNull(SpeedBoost.parseStage("3.5"))
        assertNull(SpeedBoost.parseStage("100"))
    }

    @Test
    fun boostLookupAndGroups() {
        // forAbility matches ability names only, so the item token choicescarf gives null.
        assertEquals(SpeedBoost.CHOICE_SCARF, SpeedBoost.byToken("Choice Scarf"))
        assertNull(SpeedBoost.forAbility("choicescarf"))
        assertEquals(SpeedBoost.SPEED_BOOST, SpeedBoost.forAbility("Speed Boost"))
        // Five boosts give only three multipliers, so not every boost adds a factor of its own.
        assertEquals(listOf(1.5, 2.0, 1.5), SpeedBoost.multipliers(listOf(SpeedBoost.CHOICE_SCARF, SpeedBoost.TAILWIND,
            SpeedBoost.QUARK_DRIVE, SpeedBoost.BOOSTER_ENERGY, SpeedBoost.SPEED_BOOST)))
    }
}
