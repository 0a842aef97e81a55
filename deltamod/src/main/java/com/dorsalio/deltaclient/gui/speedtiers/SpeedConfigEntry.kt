package com.dorsalio.deltaclient.gui.speedtiers

/** A single mon's configuration from the speed tiers config. */
data class SpeedConfigEntry(
    val name: String,
    val ivs: Int,
    val evs: Int,
    val nature: SpeedCalc.Nature,
    val boosts: List<SpeedBoost>,
    /** Stat stage applied to this entry's speed. */
    val stage: Int,
    /** Tokens from the config that could not be resolved. */
    val unknownTokens: List<String>,
)
