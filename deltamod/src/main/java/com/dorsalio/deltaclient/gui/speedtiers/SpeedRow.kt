/*
 * Holds one computed row of the breakdown; resolved and actionSpeed are recomputed from mon and
 * speed on each read rather than stored.
 */
package com.dorsalio.deltaclient.gui.speedtiers

/**
 * One entry in the sorted breakdown. [mon] is null for rows that could not be
 * matched to a species. [speed] is the in-battle speed.
 */
class SpeedRow(
    val name: String,
    val mon: SpeciesForm?,
    val ivs: Int,
    val evs: Int,
    val nature: SpeedCalc.Nature,
    val stage: Int,
    val boosts: List<SpeedBoost>,
    val boostLabel: String,
    val speed: Int,
    val unboosted: Int,
    val isUser: Boolean = false,
    val unknownTokens: List<String> = emptyList(),
    /** Optional Speed Boost turn count. */
    val speedBoostTurns: Int? = null,
) {

    /**
     * True only when mon is non-null, that is, when the row was matched to a species.
     */
    val resolved: Boolean get() = mon != null

    /** Displayed action speed, wrapped at [SpeedCalc.ACTION_SPEED_WRAP]. */
    val actionSpeed: Int get() = SpeedCalc.actionSpeed(speed)

}
