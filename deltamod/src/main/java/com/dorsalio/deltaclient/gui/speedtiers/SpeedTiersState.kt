/*
 * Keeps the speed tiers config in memory: entries() lazily loads the bundled JSON, and
 * updateFromServer later replaces it. Both paths go through apply, which parses the text, bumps
 * revision and fires onUpdate. The user's own mon is stored separately and is never touched by
 * that flow.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.dorsalio.deltaclient.DeltaClient

/**
 * Client-side data for the speed tiers page. Holds the raw speedtiers.json text
 * and re-parses when a newer server copy arrives. The user input is fully client-side.
 */
object SpeedTiersState {

    const val PAGE_ID = "speedtiers"

    // Fallback config bundled in the jar.
    private const val BUNDLED_PATH = "/assets/delta/wiki/speedtiers.json"

    private var json: String? = null
    private var entries: List<SpeedConfigEntry> = emptyList()
    var fromServer = false
        private set
    /** Bumped whenever new data is applied. */
    var revision = 0
        private set
    /** Invoked right after bundled or server data is applied. */
    var onUpdate: (() -> Unit)? = null
    /** User-added species and settings. */
    var user: UserMon? = null

    fun entries(): List<SpeedConfigEntry> {
        if (json == null) loadBundled()
        return entries
    }

    fun updateFromServer(pageJson: String) {
        // Loading the bundled data first means an unparsable server page falls back to it instead
        // of becoming the only data.
        if (json == null) loadBundled()
        // Set before apply, so it stays true even if the page is identical or rejected.
        fromServer = true
        apply(pageJson)
    }

    private fun loadBundled() {
        val text = runCatching {
            SpeedTiersState::class.java.getResourceAsStream(BUNDLED_PATH)
                ?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
        }.getOrNull()
        if (text == null) {
            // Mark as attempted so it is not retried.
            DeltaClient.logger.warn("Bundled speed tiers config $BUNDLED_PATH is missing")
            // The empty string stops entries() and updateFromServer from calling loadBundled
            // again; a failed read counts as missing too.
            json = ""
            entries = emptyList()
            return
        }
        apply(text)
    }

    private fun apply(text: String) {
        if (text == json) return  // identical re-send, skip churn
        val parsed = SpeedTiersData.parseConfig(text)
        // An unparsable page keeps the last data if there is any.
        if (parsed == null && json != null) return
        // A null parse reaches this point only while json is still null, so the text is stored
        // with empty entries.
        json = text
        entries = parsed ?: emptyList()
        revision++
        onUpdate?.invoke()
    }

    /** An item the user's mon can hold, with its speed boost if any. */
    enum class UserItem(val label: String, val boost: SpeedBoost?) {
        NONE("None", null),
        CHOICE_SCARF("Choice Scarf", SpeedBoost.CHOICE_SCARF),
        BOOSTER_ENERGY("Booster Energy", SpeedBoost.BOOSTER_ENERGY),
    }

    /**
     * A user-added mon and everything the client-side calculator lets you
     * configure. [abilityActive] gates whether the selected ability's boost is applied.
     */
    class UserMon(val mon: SpeciesForm) {
        /**
         * A new mon starts at max IVs and EVs with a positive nature, and with no ability, item or
         * tailwind boost active.
         */
        var ivs = SpeedCalc.MAX_IV
        var evs = SpeedCalc.MAX_EV
        var nature = SpeedCalc.Nature.POSITIVE
        var abilityIndex = 0
        var abilityActive = false
        var item = UserItem.NONE
        var stage = 0
        var tailwind = false
    }

}
