/*
 * Turns a JSON speed-tier config into display rows. parseConfig runs parseEntry on each entry.
 * buildRows then resolves each entry's name through the species index and computes the speeds with
 * SpeedCalc. The index fields (index, searchList, indexBuiltFor, indexedProbe) are shared state
 * that ensureIndex fills in. resolve, search and currentIndexVersion each call ensureIndex first,
 * so the index is built on first use and rebuilt whenever the species registry changes.
 * indexVersion counts those rebuilds.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.cobblemon.mod.common.api.pokemon.PokemonSpecies
import com.cobblemon.mod.common.pokemon.Species
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.dorsalio.deltaclient.DeltaClient
import java.util.Locale

/**
 * Parses the speed tiers config, resolves its loosely written names to Cobblemon species and
 * forms, and builds the speed rows shown by the GUI. The species index is built lazily from
 * [PokemonSpecies].
 */
object SpeedTiersData {
    /**
     * NORM matches any character that is not a lowercase letter or digit, and normId lowercases
     * first, so "Ho-Oh" becomes "hooh" and "Mr. Mime" becomes "mrmime".
     */
    private val NORM = Regex("[^a-z0-9]")
    fun normId(s: String): String = s.lowercase(Locale.ROOT).replace(NORM, "")

    /* ----------------------------- config parsing ----------------------------- */

    /**
     * Parses the config JSON (`{"pokemon":[...]}` or a bare array) into config entries. Each entry:
     * name, ivs, evs, nature, and boosts, where stage tokens add up to a signed stage. Tokens that
     * can't be mapped to a known boost are kept on the entry as unknown tokens.
     *
     * @return null only when [json] isn't valid JSON; an empty list when no entry array was found.
     */
    fun parseConfig(json: String): List<SpeedConfigEntry>? {
        // Only a parse failure returns null, which lets callers tell broken JSON apart from a
        // config with no entries.
        val root = runCatching { JsonParser.parseString(json) }.getOrElse {
            DeltaClient.logger.warn("Speed tiers config is not valid JSON: ${it.message}")
            return null
        }
        val array: JsonArray? = when {
            // An object without a "pokemon" array, or a root that is neither object nor array,
            // falls through to the empty list below.
            root.isJsonObject -> root.asJsonObject["pokemon"]?.let { if (it.isJsonArray) it.asJsonArray else null }
            root.isJsonArray -> root.asJsonArray
            else -> null
        }
        if (array == null) return emptyList()
        // Elements that are not objects are dropped, and parseEntry also drops entries without a
        // usable name.
        return array.mapNotNull { el -> if (el.isJsonObject) parseEntry(el.asJsonObject) else null }
    }

    private fun parseEntry(o: JsonObject): SpeedConfigEntry? {
        // A missing, non-string or blank name skips the whole entry.
        val name = str(o, "name")?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        val tokens = mutableListOf<String>()
        // Accept "boost"/"boosts" as a string ("tailwind, thunder wave") or an array.
        for (key in listOf("boosts", "boost")) {
            // Both keys are read, so tokens from "boosts" come before those from "boost". String
            // values are split on commas; array elements are taken whole and are not split.
            val v = o[key] ?: continue
            if (v.isJsonArray) v.asJsonArray.forEach { asStringOrNull(it)?.let(tokens::add) }
            else asStringOrNull(v)?.let { tokens += it.split(',') }
        }
        val boosts = mutableListOf<SpeedBoost>()
        val unknown = mutableListOf<String>()
        var stage = 0
        // A token that parseStage accepts only adds to stage and is never looked up as a boost.
        // Other tokens go to byToken: a known boost is kept once even if repeated, and an unmapped
        // token is kept trimmed in unknown.
        for (raw in tokens.map { it.trim() }.filter { it.isNotEmpty() }) {
            SpeedBoost.parseStage(raw)?.let { stage += it; continue }
            val b = SpeedBoost.byToken(raw)
            if (b == null) unknown += raw else if (b !in boosts) boosts += b
        }
        // Clamped to game ranges.
        val ivs = intField(o, "ivs", intField(o, "iv", SpeedCalc.MAX_IV)).coerceIn(0, SpeedCalc.MAX_IV)
        // EVs default to 0, and out-of-range values clamp, so 300 becomes 252 and -5 becomes 0.
        val evs = intField(o, "evs", intField(o, "ev", 0)).coerceIn(0, SpeedCalc.MAX_EV)
        val nature = SpeedCalc.Nature.parse(str(o, "nature"))
        // The stage is clamped only after all tokens are summed, so "+4" and "+4" give 6 rather
        // than 8.
        return SpeedConfigEntry(name, ivs, evs, nature, boosts, stage.coerceIn(-SpeedCalc.MAX_STAGE, SpeedCalc.MAX_STAGE), unknown)
    }

    /**
     * runCatching turns a throwing asString into null, so the callers only ever see a string or
     * null.
     */
    private fun asStringOrNull(el: JsonElement): String? =
        if (el.isJsonPrimitive) runCatching { el.asString }.getOrNull() else null

    private fun str(o: JsonObject, key: String): String? = o[key]?.let(::asStringOrNull)

    /**
     * The return inside runCatching is a non-local return from intField, so a value asInt accepts is
     * returned directly. If asInt throws, the trimmed string is parsed instead, so " 252 " yields
     * 252 and "12.5" yields the fallback.
     */
    private fun intField(o: JsonObject, key: String, fallback: Int): Int {
        val el = o[key] ?: return fallback
        if (!el.isJsonPrimitive) return fallback
        runCatching { return el.asInt }
        return asStringOrNull(el)?.trim()?.toIntOrNull() ?: fallback
    }

    /* --------------------------- species index / resolve --------------------------- */

    private var indexBuiltFor = -1
    /**
     * The registry size and its first species together act as the cheap change check in
     * ensureIndex. indexBuiltFor starts at -1, so the first call always builds.
     */
    private var indexedProbe: Species? = null
    private var index: Map<String, SpeciesForm> = emptyMap()
    private var searchList: List<SpeciesForm> = emptyList()
    /** Bumped whenever the index is rebuilt, so caches keyed off it can refresh. */
    var indexVersion = 0
        private set

    /**
     * Row order: resolved rows before unresolved ones, then action speed descending, then name,
     * then boost label length, then boost label.
     */
    val ROW_ORDER: Comparator<SpeedRow> =
        compareBy({ !it.resolved }, { -it.actionSpeed }, { it.name.lowercase(Locale.ROOT) },
            { it.boostLabel.length }, { it.boostLabel })

    /**
     * If getSpecies throws, the previous index and version are left unchanged.
     */
    private fun ensureIndex() {
        val all = runCatching { PokemonSpecies.getSpecies() }.getOrNull() ?: return
        val probe = all.firstOrNull()
        // Rebuild only when the species count or the first species changed.
        if (all.size == indexBuiltFor && probe == indexedProbe) return
        val map = LinkedHashMap<String, SpeciesForm>()
        val list = mutableListOf<SpeciesForm>()
        for (s in all) {
            // The translated name is used when it is not blank, otherwise the species name.
            val englishName = s.translatedName.string.takeIf(String::isNotBlank) ?: s.name
            // A linked set drops keys that normalize to the same string while keeping their order.
            val keys = linkedSetOf(
                normId(s.name), normId(s.resourceIdentifier.method_12832()), normId(englishName)
            )
            val standard = s.standardForm
            val base = SpeciesForm(s, standard, englishName)
            list += base
            // putIfAbsent means the first species, in registry order, to claim a key keeps it.
            keys.forEach { map.putIfAbsent(it, base) }
            for (f in s.forms) {
                // The standard form and any form named "Normal" are already covered by the base
                // entry, so they are skipped here.
                if (f === standard || f.name.equals("Normal", true)) continue
                val formEntry = SpeciesForm(s, f, "$englishName-${f.name}")
                list += formEntry
                val formSuffix = normId(f.name)
                // Each form key is a species key plus the normalized form name, so a species key
                // "vulpix" with form "Alola" gives "vulpixalola".
                keys.forEach { map.putIfAbsent(it + formSuffix, formEntry) }
                // A showdownId that throws is ignored, and the form then keeps only its suffixed
                // keys.
                runCatching { f.showdownId() }.getOrNull()?.let { map.putIfAbsent(normId(it), formEntry) }
            }
        }
        index = map
        searchList = list.sortedBy { it.displayName.lowercase(Locale.ROOT) }
        indexBuiltFor = all.size
        indexedProbe = probe
        // The version is bumped only after every index field is assigned.
        indexVersion++
    }

    /**
     * The current index version, rebuilding the index first if needed. Callers caching data keyed
     * by the index read this so a rebuild invalidates their cache.
     */
    fun currentIndexVersion(): Int {
        ensureIndex()
        return indexVersion
    }

    fun resolve(name: String): SpeciesForm? {
        ensureIndex()
        // Lookup is an exact match on the normalized key, and an unknown name gives null.
        return index[normId(name)]
    }

    fun search(query: String, limit: Int): List<SpeciesForm> {
        ensureIndex()
        // Terms are normalized (punctuation stripped) and each must be a prefix of some word in
        // the name, so "H Oh" finds "Ho-Oh" (h + oh). A name whose normalized form starts with the
        // normalized query also matches.
        val terms = query.lowercase(Locale.ROOT).split(' ', '-', '_').map(::normId).filter { it.isNotEmpty() }
        // A query made only of separators or punctuation produces no terms and returns nothing.
        if (terms.isEmpty()) return emptyList()
        val normQuery = normId(query)
        // Matches whose whole normalized name starts with the query rank first, then shorter
        // names, then alphabetical order. The limit is applied after sorting. For "H Oh", the
        // terms [h, oh] match the words [ho, oh] of "Ho-Oh".
        return searchList.asSequence()
            .filter { sf ->
                val words = sf.displayName.lowercase(Locale.ROOT).split(' ', '-', '_').map(::normId).filter { it.isNotEmpty() }
                terms.all { t -> words.any { it.startsWith(t) } } || normId(sf.displayName).startsWith(normQuery)
            }
            .sortedWith(compareBy({ !normId(it.displayName).startsWith(normQuery) }, { it.displayName.length }, { it.displayName }))
            .take(limit)
            .toList()
    }

    /* ------------------------------- row building -------------------------------- */

    /**
     * Builds one row per entry; an entry with Speed Boost gets one row per turn (0 to 3), each
     * adding that turn's stages.
     */
    fun buildRows(entries: List<SpeedConfigEntry>): List<SpeedRow> {
        // The extra capacity leaves room for the additional rows that Speed Boost entries add.
        val out = ArrayList<SpeedRow>(entries.size + 8)
        for (e in entries) {
            val mon = resolve(e.name)
            // Speed Boost is shown through the turn number rather than passed on as a boost.
            val nonSb = e.boosts.filter { it != SpeedBoost.SPEED_BOOST }
            if (SpeedBoost.SPEED_BOOST in e.boosts) {
                // Each turn adds t stages, so a config stage of +2 at turn 3 gives 5.
                for (t in 0..3) out += row(e, mon, nonSb, e.stage, t)
            } else {
                out += row(e, mon, nonSb, e.stage, null)
            }
        }
        return out
    }

    private fun row(e: SpeedConfigEntry, mon: SpeciesForm?, nonSb: List<SpeedBoost>, baseStage: Int, sbTurn: Int?): SpeedRow {
        // Boosts of kind STAGE_ABILITY add stages; all other boosts take effect only through
        // SpeedBoost.multipliers.
        val abilityStages = nonSb.filter { it.kind == SpeedBoost.Kind.STAGE_ABILITY }.sumOf { it.stages }
        // The clamp comes after summing, so +5 from the config plus turn 3 gives 6.
        val stage = (baseStage + abilityStages + (sbTurn ?: 0)).coerceIn(-SpeedCalc.MAX_STAGE, SpeedCalc.MAX_STAGE)
        val base = mon?.baseSpeed ?: 0
        // An unresolved species gives base, stat and action all 0, without calling SpeedCalc.
        val stat = if (mon != null) SpeedCalc.stat(base, e.ivs, e.evs, e.nature) else 0
        val action = if (mon != null) SpeedCalc.finalSpeed(stat, stage, SpeedBoost.multipliers(nonSb)) else 0
        val labelParts = ArrayList<String>(nonSb.size + 2)
        // The label parts are joined with " + ": Speed Boost with its turn first, then each
        // boost's label in entry order, then the config stage text when stageLabel returns
        // something non-empty.
        if (sbTurn != null) labelParts += "${SpeedBoost.SPEED_BOOST.label} +$sbTurn"
        nonSb.forEach { labelParts += it.label }
        val stageText = SpeedBoost.stageLabel(baseStage)
        if (stageText.isNotEmpty()) labelParts += stageText
        return SpeedRow(e.name, mon, e.ivs, e.evs, e.nature, stage, nonSb, labelParts.joinToString(" + "), action, stat, false, e.unknownTokens, sbTurn)
    }
}
