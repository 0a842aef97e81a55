/*
 * Draws a two-panel screen: a scrollable, sortable table of Speed rows on the left, and an editor
 * on the right whose Pokémon is built into one extra row of that table. Every frame, rows()
 * rebuilds the table only when the config revision, the user's edit counter, the data index or the
 * sort changes, and the rebuilt list's identity tells tableMatches() when to refilter the search.
 * Painting runs in a scaled "layout space" whose geometry helpers are shared by rendering and by
 * the click, key, drag and wheel handlers, so a control's drawn rect and its hit rect always
 * agree. Keyboard focus belongs to at most one of the table search, the species search and the
 * IV/EV field, and each key handler consumes every key while its mode holds focus. Tooltips are
 * collected while painting and drawn once, after the layout scale is popped.
 */
package com.dorsalio.deltaclient.gui.speedtiers

import com.cobblemon.mod.common.api.gui.blitk
import com.cobblemon.mod.common.client.gui.TypeIcon
import com.cobblemon.mod.common.client.gui.drawProfilePokemon
import com.cobblemon.mod.common.client.render.models.blockbench.FloatingState
import com.cobblemon.mod.common.pokemon.RenderablePokemon
import com.cobblemon.mod.common.pokemon.abilities.HiddenAbility
import com.cobblemon.mod.common.util.asTranslated
import com.cobblemon.mod.common.util.isInventoryKeyPressed
import com.cobblemon.mod.common.util.math.fromEulerXYZDegrees
import com.dorsalio.deltaclient.util.assetResource

import java.util.Locale

import net.minecraft.class_1109
import net.minecraft.class_124
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_3417
import net.minecraft.class_437
import net.minecraft.class_5250
import net.minecraft.class_5481

import org.joml.Quaternionf
import org.joml.Vector3f
import org.lwjgl.glfw.GLFW

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * The Speed Tiers screen: a sortable, searchable table of Speed tiers on the
 * left panel, and an editor for the user's own Pokémon on the right panel,
 * which joins the table as its own row. The whole layout scales down as one
 * piece to fit small windows.
 */
class SpeedTiersScreen(private val parent: class_437? = null) :
    class_437(class_2561.method_43470("Speed Tiers")) {

    /**
     * Kept in a field so the identity check at teardown can tell whether SpeedTiersState.onUpdate
     * still points at this screen's own callback.
     */
    private val refresh: () -> Unit = { invalidateRows() }

    override fun method_25421() = false

    override fun method_25426() {
        super.method_25426()
        // From here on, any state update resets the config key of the row cache, so the next frame
        // rebuilds the table.
        SpeedTiersState.onUpdate = refresh
        // Scroll to the user's row when the screen opens with one set.
        if (SpeedTiersState.user != null) revealUser = true
    }

    override fun method_25432() {
        // Cleared only when it is still this screen's callback, so a screen that registered its
        // own callback later is not unhooked.
        if (SpeedTiersState.onUpdate === refresh) SpeedTiersState.onUpdate = null
        super.method_25432()
    }

    // No blur and no darkened menu background behind the panels.
    override fun method_57734(partialTick: Float) {}

    override fun method_57735(guiGraphics: class_332) {}

    companion object {
        /**
         * Panel widths in layout units, before layoutScale() shrinks them.
         */
        private const val SPREAD_W = 345
        private const val SIDECAR_W = 191
        private const val PANEL_GAP = 4
        private const val LAYOUT_W = SPREAD_W + PANEL_GAP + SIDECAR_W   // 540
        /**
         * Both panel textures are blitted at this height.
         */
        private const val LAYOUT_H = 207
        /**
         * Subtracted from the window size in layoutScale(), so a fitted layout keeps a few pixels
         * of slack around it.
         */
        private const val LAYOUT_MARGIN = 8

        private val spreadBackground: class_2960 = assetResource("textures/gui/wiki/viability_rankings.png")
        private val sidecarBackground: class_2960 = assetResource("textures/gui/wiki/pokemon_data.png")
        private val backIcon: class_2960 = assetResource("textures/gui/currency/back_icon.png")

        // Palette.
        private const val GREEN = 0xFF5E9E34.toInt()
        private const val GREEN_HOVER = 0xFFDBE7C6.toInt()  // highlight hovered controls
        private const val INK = 0xFF2A2A2A.toInt()          // dark ink
        private const val INK_SOFT = 0xFF555555.toInt()     // secondary labels
        private const val MUTED = 0xFF8A8A8A.toInt()        // notes and metadata
        private const val WHITE = 0xFFFFFFFF.toInt()

        // Table.
        private const val ROW_BG = 0xFFE9E9E9.toInt()       // button fill
        private const val SCROLL_TRACK = 0xFFC7B994.toInt() // scrollbar track
        private const val CELL_BG = 0xFFEDEBDF.toInt()      // portrait cell
        private const val CELL_BORDER = 0xFFBBB6A4.toInt()  // portrait cell frame
        private const val ZEBRA = 0x12000000
        private const val HOVER_ROW = 0x22000000
        private const val POSITIVE_INK = 0xFF3F8A3A.toInt() // positive nature
        private const val NEGATIVE_INK = 0xFFB5413A.toInt() // negative nature
        private const val ERROR_INK = 0xFFB5413A.toInt()    // unresolved Pokemon names

        // Table search highlights.
        private const val SEARCH_HIT = 0xFFF3E3A6.toInt()       // matched row
        private const val SEARCH_CURRENT = 0xFFE6C55C.toInt()   // the row Enter is on

        private const val HEADER_HOVER = 0x33FFFFFF      // sortable-header hover

        // --- spread: tiers + the user's Pokemon ---
        private const val TEXT_SCALE = 0.75f
        private const val SMALL_SCALE = 0.62f
        private const val LINE_H = 7

        private const val TITLE_X = 24
        private const val TITLE_Y = 17

        private const val BACK_X = 311
        private const val BACK_Y = 17
        private const val BACK_W = 12
        private const val BACK_H = 7
        private const val BACK_TEX_H = 14   // two 12x7 states: idle top half, hover bottom half
        /**
         * backHit() grows the 12x7 icon by this on every side, giving an 18x13 click area.
         */
        private const val BACK_HIT_PAD = 3

        private const val SP_LEFT = 22

        private const val TABLE_SEARCH_Y = 30        // search box above the column heads
        /**
         * The box spans spread x 22 to 160; the match arrows and the "n of m" status sit to its
         * right.
         */
        private const val TABLE_SEARCH_RIGHT = SP_LEFT + 138

        /**
         * Rows start below the header band at SP_TOP + HEADER_H = 51 and stop at 190, a 139-unit
         * viewport, a little over 15 rows of 9.
         */
        private const val SP_TOP = 42              // top of the column heads
        private const val SP_BOTTOM = 190
        private const val TABLE_RIGHT = 319
        /**
         * The scrollbar runs one unit right of the table, from 320 to 323; the header band and
         * overTable() both reach out to cover it.
         */
        private const val SCROLLBAR_X = TABLE_RIGHT + 1
        private const val SCROLLBAR_W = 3
        private const val HEADER_H = 9
        private const val SORT_ARROW_W = 5
        private const val ROW_H = 9
        /**
         * One wheel notch (scrollY 1.0) moves the table two rows.
         */
        private const val SCROLL_STEP = 18

        // Type chips in the TYPE column, scaled like the cell text; the second
        // chip is offset from the first.
        private const val TYPE_ICON_SCALE = 0.75f
        private const val TYPE_SECOND_OFFSET = 10f      // icon units

        // Columns laid end to end from SP_LEFT to TABLE_RIGHT.
        private val COLUMNS = listOf(
            Column("Speed", SP_LEFT, 47, Align.CENTER,
                "Final Speed at level 100, after stat stages and boosts. Click to sort by it; click again to flip the order."),
            Column("Pokémon", 47, 126, Align.LEFT, "Megas are listed as their own entries."),
            Column("Type", 126, 148, Align.LEFT, "The Pokémon's types."),
            Column("Base", 148, 169, Align.CENTER, "Base Speed stat. Click to sort by it; click again to flip the order."),
            Column("IVs", 169, 183, Align.CENTER, "Speed IVs."),
            Column("EVs", 183, 199, Align.CENTER, "Speed EVs."),
            Column("Nature", 199, 236, Align.CENTER,
                "The nature's effect on Speed: Positive x1.1, Neutral x1, Negative x0.9."),
            Column("Boosts", 236, TABLE_RIGHT, Align.LEFT,
                "Stat stages, Speed abilities, Choice Scarf / Booster Energy and Tailwind assumed active."),
        )
        /**
         * Indices into COLUMNS; they must follow its order, since cell(), sortHeaderAt() and the
         * header loop look columns up by these numbers.
         */
        private const val COL_SPEED = 0
        private const val COL_NAME = 1
        private const val COL_TYPE = 2
        private const val COL_BASE = 3
        private const val COL_IVS = 4
        private const val COL_EVS = 5
        private const val COL_NATURE = 6
        private const val COL_BOOSTS = 7

        // --- sidecar: the user's Pokemon + stats ---
        private const val SC_LEFT = 22
        /**
         * Editor controls run between x 22 and 169 of the sidecar; the EV stepper, item cycler and
         * nature buttons end exactly at SC_RIGHT.
         */
        private const val SC_RIGHT = 169
        private const val SC_TITLE_Y = 15
        /**
         * Height shared by buttons, text boxes, steppers and cyclers.
         */
        private const val BTN_H = 10

        private const val SEARCH_Y = 27
        private const val SUGGESTION_ROW_H = 10
        /**
         * With 10-unit rows, a full dropdown is 60 units tall below the search box.
         */
        private const val SUGGESTION_MAX = 6
        /**
         * Caps both search queries; typed characters past 32 are dropped.
         */
        private const val SEARCH_MAX_LEN = 32

        private const val PORTRAIT_X = 22
        private const val PORTRAIT_Y = 41
        private const val PORTRAIT_SIZE = 44
        /**
         * 22 + 44 + 4 = 70: name, types and Speed readout start just right of the portrait.
         */
        private const val INFO_X = PORTRAIT_X + PORTRAIT_SIZE + 4

        private const val NAME_Y = 42
        private const val TYPES_Y = 53
        private const val SPEED_LABEL_Y = 65
        private const val SPEED_VALUE_Y = 72

        private const val CONTROLS_Y = 89      // editor rows, pitch 12
        private const val ROW_PITCH = 12
        private const val LABEL_X = 22
        /**
         * Left edge of the nature, ability, item and stage controls; the IV stepper starts 14
         * units further left, at 38.
         */
        private const val CONTROL_X = 52
        private const val STEP_BTN_W = 9
        /**
         * Two 9-unit buttons plus a value box: stepperRects() leaves the box 44 - 18 - 2 = 24
         * units wide.
         */
        private const val STEPPER_W = 44
        /**
         * The EV stepper spans 125 to 169, ending exactly at SC_RIGHT.
         */
        private const val EV_STEPPER_X = 125
        private const val CHECK_SIZE = 9

        // The pinned footer holds the Reset / Remove buttons.
        private const val FOOTER_Y = 178

        /**
         * Wrap width for tooltip lines; tooltips draw after the layout scale is popped, so this is
         * in unscaled GUI units.
         */
        private const val TOOLTIP_W = 190

        private const val PLACEHOLDER = "SEARCH FOR A POKÉMON"
        private const val PLACEHOLDER_HINT = "Pick one to add it to the table and tweak its Speed."
        private const val NO_ROWS = "No speed tiers configured."
    }

    /**
     * x0 and x1 are offsets from the spread's left edge, laid end to end from 22 to 319; help is
     * the header tooltip body.
     */
    private data class Column(
        val title: String, val x0: Int, val x1: Int, val align: Align, val help: String,
    )

    private enum class Align { LEFT, CENTER }

    /** Built rows, rebuilt when the config, the user, the index or the sort changes. */
    private var rowsCache: List<SpeedRow> = emptyList()
    /**
     * Inputs of the last build; rows() returns rowsCache only while all four still match the live
     * values.
     */
    private var rowsForConfig = -1
    private var rowsForUser = -1
    private var rowsForIndex = -1
    private var rowsForSort: Pair<SortKey, Boolean>? = null
    /**
     * Bumped by userChanged() on every edit, so the user's row is rebuilt even though the config
     * revision is unchanged.
     */
    private var userVersion = 0
    /**
     * The user's row from the last build, read for the tie highlight and by the sidecar's Speed
     * readout.
     */
    private var userRowCache: SpeedRow? = null
    private var sortKey = SortKey.SPEED
    private var sortDescending = true  // highest speed first

    private var tableQuery = ""
    private var tableSearchFocused = false
    /**
     * Position within matchesCache, not a row index; the table search highlights and steps from
     * it.
     */
    private var matchCursor = 0
    // The match list is fresh only for the same query over the same rows list.
    private var matchesFor: String? = null
    /**
     * Compared by identity: every rebuild in rows() yields a new list, which is how tableMatches()
     * learns the rows moved.
     */
    private var matchesRows: List<SpeedRow>? = null
    private var matchesCache: List<Int> = emptyList()

    /** Pixels scrolled past the top of the tier list. */
    private var scroll = 0
    /** The largest useful scroll, measured each frame while the table draws. */
    private var scrollMax = 0
    // Where the scroll viewport sits and how tall its thumb is, measured each
    // frame the table draws; the drag handling reuses them.
    private var sbTop = 0
    private var sbViewH = 0
    private var sbThumbH = 0
    private var scrollDragging = false
    /**
     * Distance from the thumb's top to the point grabbed, kept constant while dragging.
     */
    private var scrollGrab = 0
    /**
     * A one-shot request: the next table paint centres the user's row if it is off-screen, then
     * clears the flag.
     */
    private var revealUser = false

    private var query = ""
    private var searchFocused = false
    /**
     * -1 means no keyboard pick; Enter then takes the first suggestion.
     */
    private var suggestionIndex = -1
    private var suggestionsFor: String? = null
    private var suggestionCache: List<SpeciesForm> = emptyList()

    private var focusedField: Field? = null
    private var fieldBuffer = ""
    /** A freshly focused field retypes from scratch rather than appending. */
    private var fieldFresh = false

    private var abilitiesFor: SpeciesForm? = null
    /**
     * Cached for one species object, compared by identity, so the sorted list stays stable between
     * frames.
     */
    private var abilityCache: List<AbilityOption> = emptyList()

    /** Render state per portrait, keyed by display name. */
    private val portraitStates = HashMap<String, FloatingState>()
    /**
     * The last frame's partial tick, reused for the model animation in drawPortrait().
     */
    private var lastPartialTick = 0f

    /**
     * Reset at the start of every frame; the last setTooltip() call during painting wins.
     */
    private var pendingTooltip: List<class_5481>? = null

    private enum class SortKey { SPEED, BASE }

    private enum class Field { IVS, EVS }

    /**
     * Half-open on both axes: x1 and y1 lie just outside, so neighbouring rects sharing an edge
     * never both claim a point.
     */
    private data class Rect(val x0: Int, val y0: Int, val x1: Int, val y1: Int) {
        fun contains(x: Int, y: Int) = x >= x0 && x < x1 && y >= y0 && y < y1
    }

    override fun method_25419() {
        field_22787?.method_1507(parent)
    }

    private fun invalidateRows() {
        // Resets the recorded config revision so the cache check fails; the rebuild itself waits
        // for the next rows() call.
        rowsForConfig = -1
    }

    /** The user's stats changed: the built row is stale. Keep scrolled to it. */
    private fun userChanged() {
        // Besides forcing a rebuild of the user's row, this asks the next paint to scroll the row
        // into view at its new position.
        userVersion++
        revealUser = true
    }

    /**
     * Every caller each frame goes through this cache, so the build and sort run only when an
     * input changed.
     */
    private fun rows(): List<SpeedRow> {
        val config = SpeedTiersState.entries()
        val index = SpeedTiersData.currentIndexVersion()
        val sort = sortKey to sortDescending
        if (rowsForConfig == SpeedTiersState.revision && rowsForUser == userVersion &&
            rowsForIndex == index && rowsForSort == sort
        ) return rowsCache
        // Config rows come from SpeedTiersData; the user's row is appended before sorting so it
        // ranks among them.
        val built = SpeedTiersData.buildRows(config).toMutableList()
        userRowCache = SpeedTiersState.user?.let { userRow(it) }
        userRowCache?.let(built::add)
        // sortedWith returns a fresh list, which tableMatches() relies on to notice the rebuild by
        // identity.
        rowsCache = built.sortedWith(rowComparator())
        rowsForConfig = SpeedTiersState.revision
        rowsForUser = userVersion
        rowsForIndex = index
        rowsForSort = sort
        return rowsCache
    }

    private fun rowComparator(): Comparator<SpeedRow> {
        // Multiplying the key by -1 flips the numeric order: descending, speeds 300 and 200 become
        // keys -300 and -200, so 300 comes first.
        val dir = if (sortDescending) -1 else 1
        // Unresolved rows always sink: there is no number to rank them by.
        val primary = when (sortKey) {
            // !resolved is false for resolved rows, and false sorts before true, so resolved rows
            // come first in either direction.
            SortKey.SPEED -> compareBy<SpeedRow> { !it.resolved }.thenBy { dir * it.actionSpeed }
            // Base sort breaks ties on the final Speed in the same direction; an unresolved row's
            // base reads as 0, but those rows have already sunk.
            SortKey.BASE -> compareBy<SpeedRow> { !it.resolved }
                .thenBy { dir * (it.mon?.baseSpeed ?: 0) }
                .thenBy { dir * it.actionSpeed }
        }
        // On a tie the user's row leads.
        return primary.thenBy { !it.isUser }.then(SpeedTiersData.ROW_ORDER)
    }

    /**
     * Clicking the active header flips the direction; switching to the other header always starts
     * highest first.
     */
    private fun sortBy(key: SortKey) {
        if (sortKey == key) sortDescending = !sortDescending
        else { sortKey = key; sortDescending = true }
        // Jumps to the top and cancels any pending reveal; the search re-anchor below may scroll
        // again.
        scroll = 0
        revealUser = false
        // Re-anchor the table search: the match list refilters and the view
        // follows its current hit to the row's new position.
        tableMatches().getOrNull(matchCursor)?.let(::scrollToRow)
    }

    // ---- table search ----

    /** Search words: the text split on spaces, dashes and underscores, normalised. */
    private fun searchWords(text: String): List<String> =
        text.lowercase().split(' ', '-', '_').map(SpeedTiersData::normId).filter(String::isNotEmpty)

    /**
     * One name-match rule: every word must start one of the name's words, or
     * the whole normalised query must start the normalised name.
     */
    private fun nameMatches(name: String, words: List<String>, whole: String): Boolean {
        // Every query word must prefix some word of the name, in any order, so a two-word query
        // needs both words to start words of the name.
        val nameWords = searchWords(name)
        return words.all { word -> nameWords.any { it.startsWith(word) } } ||
            SpeedTiersData.normId(name).startsWith(whole)
    }

    /** Identifies a row across rebuilds, using every column but Speed. */
    private fun rowKey(row: SpeedRow): String = if (row.isUser) "\u0000user"
    else "${row.name}|${row.ivs}|${row.evs}|${row.nature}|${row.boostLabel}"

    /** Indices into rows() whose name matches the table search, in sort order. */
    private fun tableMatches(): List<Int> {
        // Runs every frame from the table paint and from the search controls, so the filter reruns
        // only on a new query or a rebuilt rows list.
        val rows = rows()
        if (matchesFor == tableQuery && matchesRows === rows) return matchesCache
        // Re-find by key so a re-sort keeps the selection on the same row
        // rather than on whatever landed in its old slot.
        val followId = if (matchesFor == tableQuery) {
            // Only when the query is unchanged, i.e. the rows were rebuilt: the current hit's key
            // is read from the old rows list before it is replaced.
            matchesCache.getOrNull(matchCursor)?.let { matchesRows?.getOrNull(it) }?.let(::rowKey)
        } else null
        val words = searchWords(tableQuery)
        val whole = SpeedTiersData.normId(tableQuery)
        // A query with no usable words, such as blank or only dashes, matches nothing, which also
        // hides the step buttons' effect.
        matchesCache = if (words.isEmpty()) emptyList()
        else rows.indices.filter { nameMatches(rows[it].name, words, whole) }
        matchesFor = tableQuery
        matchesRows = rows
        val followed = followId?.let { key -> matchesCache.indexOfFirst { rowKey(rows[it]) == key } } ?: -1
        // The cursor follows the old hit to its new match position; if that row vanished it is
        // clamped, so cursor 7 with 5 matches becomes 4.
        matchCursor = when {
            matchesCache.isEmpty() -> 0
            followed >= 0 -> followed
            else -> matchCursor.coerceIn(0, matchesCache.lastIndex)
        }
        return matchesCache
    }

    private fun tableQueryChanged() {
        // A new query always starts at its first match; since matchesFor differs, tableMatches()
        // does not try to follow the old hit.
        matchCursor = 0
        tableMatches().firstOrNull()?.let(::scrollToRow)
    }

    /** Step the match cursor, wrapping, and bring the landing row into view. */
    private fun stepMatch(delta: Int) {
        val matches = tableMatches()
        if (matches.isEmpty()) return
        // Wraps both ways: at cursor 0 with 4 matches, stepping back lands on 3.
        matchCursor = Math.floorMod(matchCursor + delta, matches.size)
        scrollToRow(matches[matchCursor])
    }

    /** Centre the viewport on [row] when it is out of view. */
    private fun scrollToRow(row: Int) {
        // Viewport height in layout units, 139 with the current constants.
        val viewH = tableBottom() - tableTop()
        val rowTop = row * ROW_H
        if (rowTop < scroll || rowTop + ROW_H > scroll + viewH) {
            // Puts the row mid-view: row 30 has top 270, so scroll becomes 270 - (139 - 9) / 2 =
            // 205; renderSpread() clamps it to scrollMax.
            scroll = (rowTop - (viewH - ROW_H) / 2).coerceAtLeast(0)
        }
        // Cancels a pending jump to the user's row so it cannot override this scroll.
        revealUser = false
    }

    /** The species' abilities and what each of them does to Speed. */
    private fun abilities(mon: SpeciesForm): List<AbilityOption> {
        if (abilitiesFor === mon) return abilityCache
        val seen = HashSet<String>()
        val out = mutableListOf<AbilityOption>()
        // A failure reading the form's abilities yields an empty list, so the cycler shows "None"
        // rather than breaking the frame.
        for (ability in runCatching { mon.form.abilities.toList() }.getOrDefault(emptyList())
            .sortedBy { it.template.name }) {
            val template = ability.template
            val id = template.name
            // An ability listed twice keeps only its first entry.
            if (!seen.add(id)) continue
            // Falls back to the ability's name when the translated label is blank or the lookup
            // throws.
            val label = runCatching { template.displayName.asTranslated().string }.getOrDefault("").ifBlank { id }
            out += AbilityOption(id, label, ability is HiddenAbility, SpeedBoost.forAbility(id))
        }
        abilitiesFor = mon
        abilityCache = out
        return out
    }

    /**
     * boost is null for an ability with no Speed effect; hidden adds the "(H)" suffix in the
     * cycler.
     */
    private class AbilityOption(
        val id: String,
        val label: String,
        val hidden: Boolean,
        val boost: SpeedBoost?,
    )

    /**
     * The user's Pokémon as a table row, computed from the editor's controls.
     * A conditional ability only applies while its box is ticked, or, for a
     * Paradox ability, while Booster Energy is held; Tailwind applies when ticked.
     */
    private fun userRow(u: SpeedTiersState.UserMon): SpeedRow {
        /**
         * An abilityIndex past the list end, as after a species with fewer abilities, gives null
         * and no ability effect.
         */
        val ability = abilities(u.mon).getOrNull(u.abilityIndex)?.boost
        val boosts = mutableListOf<SpeedBoost>()
        val labels = mutableListOf<String>()
        var stage = u.stage
        /**
         * An ability marked requiresNoItem contributes nothing while any item is held, whether or
         * not its box is ticked.
         */
        if (ability != null && !(ability.requiresNoItem && u.item != SpeedTiersState.UserItem.NONE)) {
            // Unconditional abilities always apply; conditional ones need the tick, except a
            // paradox-group ability, which Booster Energy also switches on.
            val active = !ability.conditional || u.abilityActive ||
                (ability.group == "paradox" && u.item == SpeedTiersState.UserItem.BOOSTER_ENERGY)
            if (active) {
                // Stage abilities add to the stat stage instead of joining the multiplier list.
                if (ability.kind == SpeedBoost.Kind.STAGE_ABILITY) {
                    stage += ability.stages
                    labels += if (ability == SpeedBoost.SPEED_BOOST) "${ability.label} +1" else ability.label
                } else {
                    boosts += ability
                    // When Booster Energy alone triggers a paradox ability, the label names the
                    // item rather than the ability.
                    labels += if (ability.group == "paradox" && u.item == SpeedTiersState.UserItem.BOOSTER_ENERGY && !u.abilityActive)
                        SpeedBoost.BOOSTER_ENERGY.label else ability.label
                }
            }
        }
        if (u.item == SpeedTiersState.UserItem.CHOICE_SCARF) {
            boosts += SpeedBoost.CHOICE_SCARF
            labels += SpeedBoost.CHOICE_SCARF.label
        }
        if (u.tailwind) {
            boosts += SpeedBoost.TAILWIND
            labels += SpeedBoost.TAILWIND.label
        }
        /**
         * Labelled from the editor's stage only; an ability's stages already have their own label
         * above.
         */
        val stageText = SpeedBoost.stageLabel(u.stage)
        if (stageText.isNotEmpty()) labels += stageText
        /**
         * Stages from the editor and from an ability can overflow: stage +6 plus one ability stage
         * gives 7, clamped to 6.
         */
        stage = stage.coerceIn(-SpeedCalc.MAX_STAGE, SpeedCalc.MAX_STAGE)
        /**
         * The stat before stages and multipliers, kept so the tooltip and the sidecar can show
         * "from" values.
         */
        val unboosted = SpeedCalc.stat(u.mon.baseSpeed, u.ivs, u.evs, u.nature)
        val speed = SpeedCalc.finalSpeed(unboosted, stage, SpeedBoost.multipliers(boosts))
        return SpeedRow(
            name = u.mon.displayName,
            mon = u.mon,
            ivs = u.ivs,
            evs = u.evs,
            nature = u.nature,
            stage = stage,
            boosts = boosts,
            boostLabel = labels.joinToString(" + "),
            speed = speed,
            unboosted = unboosted,
            isUser = true,
        )
    }

    // ---- geometry: the two panels scale as one ----
    //
    // The spread spans [originX, originX+SPREAD_W], the sidecar starts
    // PANEL_GAP later. Everything inside is laid out in "layout space" and
    // scaled as one piece, so small windows shrink the whole layout.

    private fun layoutScale(): Float {
        // Example: a 400x300 window gives sx = 392 / 540 ≈ 0.726 and sy = 292 / 207 ≈ 1.41, so the
        // scale is 0.726; the 1f cap keeps large windows at native size.
        val sx = (field_22789 - LAYOUT_MARGIN).coerceAtLeast(1) / LAYOUT_W.toFloat()
        val sy = (field_22790 - LAYOUT_MARGIN).coerceAtLeast(1) / LAYOUT_H.toFloat()
        return minOf(1f, sx, sy)
    }

    /**
     * Dividing the window by the scale gives its size in layout units; the layout is centred in
     * that. At scale 0.726 a 400-wide window is about 551 units, so the origin is (551 - 540) / 2
     * ≈ 5.5, rounded to 6.
     */
    private fun originX() = ((field_22789 / layoutScale() - LAYOUT_W) / 2f).roundToInt()
    private fun originY() = ((field_22790 / layoutScale() - LAYOUT_H) / 2f).roundToInt()

    /** Layout-space X of the spread's left frame. */
    private fun spreadX() = originX()

    /** Layout-space X of the sidecar's left frame. */
    private fun sidecarX() = originX() + SPREAD_W + PANEL_GAP

    /** Mouse coordinates in layout space, where every hit rect lives. */
    private fun layoutMouseX(mouseX: Double) = (mouseX / layoutScale()).toInt()
    private fun layoutMouseY(mouseY: Double) = (mouseY / layoutScale()).toInt()

    /** Scissor given in layout coordinates, converted to GUI space. */
    private fun enableLayoutScissor(g: class_332, x1: Int, y1: Int, x2: Int, y2: Int) {
        val s = layoutScale()
        g.method_44379(
            floor(x1 * s).toInt(), floor(y1 * s).toInt(),
            ceil(x2 * s).toInt(), ceil(y2 * s).toInt(),
        )
    }

    /** In layout space. */
    private fun backRect(): Rect {
        val x = spreadX() + BACK_X
        val y = originY() + BACK_Y
        return Rect(x, y, x + BACK_W, y + BACK_H)
    }

    /**
     * Rows begin below the header band.
     */
    private fun tableTop() = originY() + SP_TOP + HEADER_H
    private fun tableBottom() = originY() + SP_BOTTOM

    /** In layout space. */
    private fun headerRect() = Rect(spreadX() + SP_LEFT, originY() + SP_TOP, spreadX() + TABLE_RIGHT, originY() + SP_TOP + HEADER_H)

    /** The Speed and Base headers are the only sortable ones. */
    private fun sortHeaderAt(mx: Int, my: Int): SortKey? {
        if (!headerRect().contains(mx, my)) return null
        val x = mx - spreadX()
        fun inCol(col: Int) = x >= COLUMNS[col].x0 && x < COLUMNS[col].x1
        return when {
            inCol(COL_SPEED) -> SortKey.SPEED
            inCol(COL_BASE) -> SortKey.BASE
            else -> null
        }
    }

    /** The search box above the column heads, at the table's left. */
    private fun tableSearchRect() =
        Rect(spreadX() + SP_LEFT, originY() + TABLE_SEARCH_Y, spreadX() + TABLE_SEARCH_RIGHT, originY() + TABLE_SEARCH_Y + BTN_H)

    /**
     * The step buttons sit in the box's row, 3 units past its right edge and 2 units apart.
     */
    private fun matchPrevRect(): Rect {
        val box = tableSearchRect()
        val x = box.x1 + 3
        return Rect(x, box.y0, x + STEP_BTN_W, box.y1)
    }

    private fun matchNextRect(): Rect {
        val prev = matchPrevRect()
        val x = prev.x1 + 2
        return Rect(x, prev.y0, x + STEP_BTN_W, prev.y1)
    }

    /**
     * Reaches over the scrollbar column, so the wheel scrolls the table while the cursor is on the
     * bar.
     */
    private fun overTable(mx: Int, my: Int) =
        mx >= spreadX() + SP_LEFT && mx < spreadX() + SCROLLBAR_X + SCROLLBAR_W &&
            my >= tableTop() && my < tableBottom()

    /** Index into rows() the cursor sits on, or null. */
    private fun rowAt(mx: Int, my: Int): Int? {
        // Stops at TABLE_RIGHT, so the scrollbar column never reports a row.
        if (mx < spreadX() + SP_LEFT || mx >= spreadX() + TABLE_RIGHT ||
            my < tableTop() || my >= tableBottom()) return null
        // Example: 20 units below the table top with scroll 18 gives (20 + 18) / 9 = row 4.
        val row = (my - tableTop() + scroll) / ROW_H
        return row.takeIf { it in rows().indices }
    }

    /** In layout space. */
    private fun searchRect() =
        Rect(sidecarX() + SC_LEFT, originY() + SEARCH_Y, sidecarX() + SC_RIGHT, originY() + SEARCH_Y + BTN_H)

    private fun suggestions(): List<SpeciesForm> {
        // Runs the search only when the text changed, and then drops any keyboard pick, since the
        // list it pointed into is gone.
        if (suggestionsFor != query) {
            suggestionCache = if (query.isBlank()) emptyList() else SpeedTiersData.search(query, SUGGESTION_MAX)
            suggestionsFor = query
            suggestionIndex = -1
        }
        return suggestionCache
    }

    /**
     * The dropdown exists only while the species search has focus and returns results; the click,
     * wheel and render paths all ask this same rect.
     */
    private fun suggestionsRect(): Rect? {
        if (!searchFocused) return null
        val count = suggestions().size
        if (count == 0) return null
        val box = searchRect()
        return Rect(box.x0, box.y1, box.x1, box.y1 + count * SUGGESTION_ROW_H)
    }

    /** Top of the editor row [index]. */
    private fun controlY(index: Int) = originY() + CONTROLS_Y + index * ROW_PITCH

    /** A stepper's three parts: - button / value box / + button. */
    private fun stepperRects(x: Int, y: Int): Triple<Rect, Rect, Rect> {
        // At x = 0: minus covers 0 to 9, the box 10 to 34, plus 35 to 44, with one-unit gaps
        // between them.
        val minus = Rect(x, y, x + STEP_BTN_W, y + BTN_H)
        val box = Rect(x + STEP_BTN_W + 1, y, x + STEPPER_W - STEP_BTN_W - 1, y + BTN_H)
        val plus = Rect(x + STEPPER_W - STEP_BTN_W, y, x + STEPPER_W, y + BTN_H)
        return Triple(minus, box, plus)
    }

    /**
     * Starts 14 units left of the other controls, at 38, to make room for the EV stepper in the
     * same row.
     */
    private fun ivStepperX() = sidecarX() + CONTROL_X - 14
    private fun evStepperX() = sidecarX() + EV_STEPPER_X
    private fun stageStepperX() = sidecarX() + CONTROL_X

    /** The three nature buttons: Positive / Neutral / Negative. */
    private fun natureRect(index: Int): Rect {
        // 117 units split into three 37-unit buttons with 3-unit gaps, at 52, 92 and 132.
        val total = SC_RIGHT - CONTROL_X
        val width = (total - 6) / 3
        val x = sidecarX() + CONTROL_X + index * (width + 3)
        val y = controlY(1)
        // The third button is pinned to SC_RIGHT; with the current numbers 132 + 37 is already
        // 169.
        return Rect(x, y, if (index == 2) sidecarX() + SC_RIGHT else x + width, y + BTN_H)
    }

    /** The conditional-ability checkbox sits to the RIGHT of the cycler. */
    private fun abilityCheckRect(): Rect {
        val x = sidecarX() + SC_RIGHT - CHECK_SIZE
        val y = controlY(2)
        return Rect(x, y, x + CHECK_SIZE, y + CHECK_SIZE)
    }

    /** Ability cycler; it leaves room for the checkbox when there is one. */
    private fun abilityCyclerRect(hasCheck: Boolean): Rect {
        val y = controlY(2)
        // Pulled in by CHECK_SIZE + 3 = 12 units when a checkbox shares the row.
        val right = sidecarX() + SC_RIGHT - if (hasCheck) CHECK_SIZE + 3 else 0
        return Rect(sidecarX() + CONTROL_X, y, right, y + BTN_H)
    }

    private fun itemCyclerRect(): Rect {
        val y = controlY(3)
        return Rect(sidecarX() + CONTROL_X, y, sidecarX() + SC_RIGHT, y + BTN_H)
    }

    private fun tailwindCheckRect(): Rect {
        // 52 + 44 + 10 = 106: just past the stage stepper in row 4.
        val x = sidecarX() + CONTROL_X + STEPPER_W + 10
        val y = controlY(4)
        return Rect(x, y, x + CHECK_SIZE, y + CHECK_SIZE)
    }

    /** The Tailwind label is a click target too. */
    private fun tailwindHitRect(): Rect {
        val check = tailwindCheckRect()
        // Runs from the box to the panel edge and is BTN_H tall, one unit taller than the 9-unit
        // box.
        return Rect(check.x0, check.y0, sidecarX() + SC_RIGHT, check.y0 + BTN_H)
    }

    private fun resetRect(): Rect {
        val y = originY() + FOOTER_Y
        // Splits the footer at (22 + 169) / 2 = 95, leaving a 4-unit gap: Reset spans 22 to 93,
        // Remove 97 to 169.
        return Rect(sidecarX() + SC_LEFT, y, sidecarX() + ((SC_LEFT + SC_RIGHT) / 2) - 2, y + BTN_H)
    }

    private fun removeRect(): Rect {
        val y = originY() + FOOTER_Y
        val mid = sidecarX() + ((SC_LEFT + SC_RIGHT) / 2) + 2
        return Rect(mid, y, sidecarX() + SC_RIGHT, y + BTN_H)
    }

    // ---- rendering ----

    override fun method_25394(g: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        super.method_25394(g, mouseX, mouseY, partialTick)
        lastPartialTick = partialTick
        // Layout space while the two panels paint, pixel space for the tooltip.
        pendingTooltip = null
        val scale = layoutScale()
        // Mouse in layout units, truncated the same way as layoutMouseX() and layoutMouseY().
        val mx = (mouseX / scale).toInt()
        val my = (mouseY / scale).toInt()
        val pose = g.method_51448()
        pose.method_22903()
        pose.method_22905(scale, scale, 1f)
        // Arguments are x, y, then height and width, as the back icon's blit also shows.
        blitk(pose, spreadBackground, spreadX(), originY(), LAYOUT_H, SPREAD_W)
        blitk(pose, sidecarBackground, sidecarX(), originY(), LAYOUT_H, SIDECAR_W)

        // The editor gets no hover while the cursor is over the dropdown.
        val masked = suggestionsRect()?.contains(mx, my) ?: false
        renderSpread(g, mx, my)
        renderSidecar(g, if (masked) Int.MIN_VALUE else mx, if (masked) Int.MIN_VALUE else my)

        // The dropdown floats over the editor, so it paints last.
        suggestionsRect()?.let { renderSuggestions(g, it, mx, my) }
        // Popped before the tooltip so it draws at the unscaled mouse position and TOOLTIP_W
        // wrapping.
        pose.method_22909()
        pendingTooltip?.let { g.method_51447(field_22793, it, mouseX, mouseY) }
    }

    // ---- spread ----

    private fun renderSpread(g: class_332, mx: Int, my: Int) {
        val sx = spreadX()
        val sy = originY()
        g.method_51439(field_22793, field_22785, sx + TITLE_X, sy + TITLE_Y, WHITE, false)

        val back = backRect()
        val pose = g.method_51448()
        // The hover state picks the lower 12x7 half of the 14-unit-tall texture.
        blitk(pose, backIcon, back.x0, back.y0, BACK_H, BACK_W,
            vOffset = if (backHit(mx, my)) BACK_H else 0, textureWidth = BACK_W, textureHeight = BACK_TEX_H)

        renderTableSearch(g, mx, my)

        val header = headerRect()
        // Green header band; the column titles are drawn in white on it.
        g.method_25294(header.x0, header.y0, spreadX() + SCROLLBAR_X + SCROLLBAR_W, header.y1, GREEN)
        val hoveredSort = sortHeaderAt(mx, my)
        COLUMNS.forEachIndexed { index, col ->
            val key = when (index) {
                COL_SPEED -> SortKey.SPEED
                COL_BASE -> SortKey.BASE
                else -> null
            }
            if (key != null && key == hoveredSort) {
                g.method_25294(sx + col.x0, header.y0, sx + col.x1, header.y1, HEADER_HOVER)
            }
            val withArrow = key != null && key == sortKey
            val titleW = scaledWidth(col.title, SMALL_SCALE)
            // Title and arrow are centred as one block, so the arrow does not push the title
            // off-centre.
            val block = titleW + if (withArrow) SORT_ARROW_W + 1 else 0
            val textX = when (col.align) {
                Align.LEFT -> sx + col.x0 + 2
                Align.CENTER -> sx + (col.x0 + col.x1) / 2 - block / 2
            }
            drawScaled(g, col.title, textX, header.y0 + 2, WHITE, SMALL_SCALE)
            if (withArrow) {
                drawSortArrow(g, textX + titleW + 1, header.y0 + 3, sortDescending)
            }
            // Any column header shows its help, not only the sortable ones.
            if (header.contains(mx, my) && mx in (sx + col.x0) until (sx + col.x1)) {
                val lines = buildList<class_2561> {
                    add(bold(col.title))
                    add(class_2561.method_43470(col.help))
                    if (withArrow) add(class_2561.method_43470(
                        if (sortDescending) "Sorted highest first." else "Sorted lowest first."
                    ).method_27692(class_124.field_1060))
                }
                setTooltip(lines)
            }
        }

        val rows = rows()
        val top = tableTop()
        val bottom = tableBottom()
        val viewH = bottom - top

        if (rows.isEmpty()) {
            // With scrollMax 0, startScrollDrag() declines and the wheel clamps scroll to 0.
            scrollMax = 0
            drawCentredText(g, NO_ROWS, sx + SP_LEFT, top, sx + TABLE_RIGHT, bottom, MUTED)
            return
        }

        val contentH = rows.size * ROW_H
        // Example: 40 rows are 360 units tall, so scrollMax is 360 - 139 = 221.
        scrollMax = (contentH - viewH).coerceAtLeast(0)
        if (revealUser) {
            val userRow = rows.indexOfFirst { it.isUser }
            if (userRow >= 0) {
                val rowTop = userRow * ROW_H
                if (rowTop < scroll || rowTop + ROW_H > scroll + viewH) {
                    // Not clamped here: the clamp just below catches a negative or too-large
                    // value.
                    scroll = rowTop - (viewH - ROW_H) / 2
                }
            }
            revealUser = false
        }
        // Also corrects a stale scroll after the rows shrank, or a scrollToRow() value past the
        // end.
        scroll = scroll.coerceIn(0, scrollMax)

        // No row hover while the thumb is dragged.
        val hoverRow = if (scrollDragging) null else rowAt(mx, my)
        // Null when there is no user, which turns off every tie tint.
        val userSpeed = userRowCache?.actionSpeed
        val matches = tableMatches()
        val matchSet = matches.toHashSet()
        val currentMatch = matches.getOrNull(matchCursor)
        // Clips the partly visible rows at the top and bottom of the viewport.
        enableLayoutScissor(g, sx + SP_LEFT, top, sx + TABLE_RIGHT, bottom)
        rows.forEachIndexed { index, row ->
            val y = top + index * ROW_H - scroll
            // Rows wholly outside the viewport are skipped before any drawing.
            if (y + ROW_H <= top || y >= bottom) return@forEachIndexed
            // The match Enter is on is loudest, then the rest of the matches.
            val groundFill = when {
                currentMatch == index -> SEARCH_CURRENT
                index in matchSet -> SEARCH_HIT
                else -> null
            }
            // Compares actionSpeed, the same value the sort uses, so tied rows are also adjacent
            // in Speed order.
            val tie = userSpeed != null && !row.isUser && row.resolved &&
                row.actionSpeed == userSpeed
            renderRow(g, row, index, y, index == hoverRow, tie, groundFill, mx, my)
        }
        g.method_44380()

        if (scrollMax > 0) {
            val x1 = sx + SCROLLBAR_X
            val x2 = x1 + SCROLLBAR_W
            // Proportional to the visible share with a 12-unit floor: 139 * 139 / 360 ≈ 53 for 40
            // rows.
            val thumbH = (viewH * viewH / contentH).coerceAtLeast(12)
            // Slides over the remaining track: at scroll 221 of 221, the thumb top is 139 - 53 =
            // 86 units down.
            val thumbY = top + (viewH - thumbH) * scroll / scrollMax
            g.method_25294(x1, top, x2, bottom, SCROLL_TRACK)
            // Tick every match down the track.
            for (index in matches) {
                // The row's centre mapped onto the track, computed as Long before dividing: row 20
                // gives (180 + 4) * 139 / 360 = 71.
                val tickY = top + (index * ROW_H + ROW_H / 2).toLong().let {
                    (it * viewH / contentH).toInt()
                }
                g.method_25294(x1, tickY, x2, tickY + 1, SEARCH_CURRENT)
            }
            g.method_25294(x1, thumbY, x2, thumbY + thumbH, GREEN)
            // Saved only while the bar is drawn; startScrollDrag() checks scrollMax first, so
            // stale values are never used for a table that fits.
            sbTop = top; sbViewH = viewH; sbThumbH = thumbH
        }
    }

    private fun renderRow(
        g: class_332, row: SpeedRow, index: Int, y: Int,
        hovered: Boolean, tie: Boolean, groundFill: Int?, mx: Int, my: Int,
    ) {
        val sx = spreadX()
        val x0 = sx + SP_LEFT
        val x1 = sx + TABLE_RIGHT

        // The user's row is always solid green; the search and tie fills below apply only to other
        // rows.
        if (row.isUser) g.method_25294(x0, y, x1, y + ROW_H, GREEN)
        else when {
            // Priority: search match, then tie with the user's Speed, then the odd-row zebra
            // stripe.
            groundFill != null -> g.method_25294(x0, y, x1, y + ROW_H, groundFill)
            tie -> g.method_25294(x0, y, x1, y + ROW_H, GREEN_HOVER)
            index % 2 == 1 -> g.method_25294(x0, y, x1, y + ROW_H, ZEBRA)
        }

        // A translucent overlay, so the hovered row keeps its underlying fill.
        if (hovered && !row.isUser) g.method_25294(x0, y, x1, y + ROW_H, HOVER_ROW)

        // The user's row keeps its green, so a match on it shows as a frame.
        if (row.isUser && groundFill != null) drawBorder(g, x0, y, x1, y + ROW_H, groundFill)

        val ink = if (row.isUser) WHITE else INK
        val secondaryInk = if (row.isUser) WHITE else INK_SOFT
        val textY = y + 2

        // An unresolved row has no Speed to show.
        cell(g, COL_SPEED, if (row.resolved) row.speed.toString() else "?", textY, if (row.isUser) WHITE else INK)
        val nameColor = when {
            !row.resolved -> ERROR_INK
            else -> ink
        }
        // Column width less 2 units of padding on each side.
        val nameW = COLUMNS[COL_NAME].let { it.x1 - it.x0 - 4 }
        drawScaled(g, ellipsizeScaled(row.name, nameW, TEXT_SCALE), sx + COLUMNS[COL_NAME].x0 + 2, textY, nameColor)

        // TYPE cell: the type chips, scaled down. Unresolved rows have no
        // species to read, so the cell stays empty.
        row.mon?.form?.let { form ->
            val c = COLUMNS[COL_TYPE]
            // The type icons are drawn under their own scale; their coordinates are divided by it
            // so they land at the unscaled spot, e.g. x 100 becomes 133.3.
            val pose = g.method_51448()
            pose.method_22903()
            pose.method_22905(TYPE_ICON_SCALE, TYPE_ICON_SCALE, 1f)
            TypeIcon(
                (sx + c.x0 + 2) / TYPE_ICON_SCALE, (y + 1) / TYPE_ICON_SCALE,
                form.primaryType, form.secondaryType, false, true, TYPE_SECOND_OFFSET,
            ).render(g)
            pose.method_22909()
        }

        // Rows without a species show "?" for base Speed.
        val base = row.mon?.baseSpeed?.toString() ?: "?"
        cell(g, COL_BASE, base, textY, secondaryInk)
        cell(g, COL_IVS, row.ivs.toString(), textY, secondaryInk)
        cell(g, COL_EVS, row.evs.toString(), textY, secondaryInk)
        val natureColor = when {
            row.isUser -> WHITE
            row.nature == SpeedCalc.Nature.POSITIVE -> POSITIVE_INK
            row.nature == SpeedCalc.Nature.NEGATIVE -> NEGATIVE_INK
            else -> INK_SOFT
        }
        cell(g, COL_NATURE, row.nature.label, textY, natureColor)

        // No boosts shows "-", drawn muted by the colour rule below.
        val boostText = row.boostLabel.ifEmpty { "-" }
        val boostCol = COLUMNS[COL_BOOSTS]
        val boostColor = when {
            row.isUser -> WHITE
            // A row with boost tokens that were not recognised turns its boosts text red.
            row.unknownTokens.isNotEmpty() -> ERROR_INK
            row.boostLabel.isEmpty() -> MUTED
            else -> INK
        }
        drawScaled(g, ellipsizeScaled(boostText, boostCol.x1 - boostCol.x0 - 4, TEXT_SCALE),
            sx + boostCol.x0 + 2, textY, boostColor)

        // hovered is false while the scrollbar is dragged, so dragging shows no row tooltip.
        if (hovered) setTooltip(rowTooltip(row))
    }

    private fun renderTableSearch(g: class_332, mx: Int, my: Int) {
        val box = tableSearchRect()
        renderTextBox(g, box, tableQuery, tableSearchFocused, "Find in table…")
        // The help tooltip shows only while the box is not focused.
        if (box.contains(mx, my) && !tableSearchFocused) {
            setTooltip(listOf(
                bold("Find in table"),
                class_2561.method_43470(
                    "Highlights every row whose name matches. Enter or the arrows step through the matches; Ctrl+F jumps here."
                ),
            ))
        }
        // The step buttons and status appear only once there is a query.
        if (tableQuery.isBlank()) return
        val matches = tableMatches()
        val hasMatches = matches.isNotEmpty()
        val prev = matchPrevRect()
        val next = matchNextRect()
        drawButton(g, prev, "<", false, hasMatches && prev.contains(mx, my), hasMatches)
        drawButton(g, next, ">", false, hasMatches && next.contains(mx, my), hasMatches)
        // The cursor is shown one-based, e.g. "2 of 5".
        val status = if (hasMatches) "${matchCursor + 1} of ${matches.size}" else "No matches"
        drawScaled(g, status, next.x1 + 4, box.y0 + 2, if (hasMatches) INK_SOFT else ERROR_INK)
    }

    /** A 5px-wide, 3px-tall white triangle pointing in the sort direction. */
    private fun drawSortArrow(g: class_332, x: Int, y: Int, descending: Boolean) {
        // Descending draws rows 5, 3 and 1 units wide, top to bottom, pointing down; ascending
        // reverses the order.
        for (row in 0 until 3) {
            val inset = if (descending) row else 2 - row
            g.method_25294(x + inset, y + row, x + SORT_ARROW_W - inset, y + row + 1, WHITE)
        }
    }

    private fun cell(g: class_332, col: Int, text: String, y: Int, color: Int) {
        val column = COLUMNS[col]
        val sx = spreadX()
        // Clipped to the column width less 2, then centred on the clipped text's own width.
        val clipped = ellipsizeScaled(text, column.x1 - column.x0 - 2, TEXT_SCALE)
        val x = when (column.align) {
            Align.LEFT -> sx + column.x0 + 2
            Align.CENTER -> sx + (column.x0 + column.x1) / 2 - scaledWidth(clipped) / 2
        }
        drawScaled(g, clipped, x, y, color)
    }

    private fun rowTooltip(row: SpeedRow): List<class_2561> {
        val lines = mutableListOf<class_2561>()
        // The title is the row's name, tagged for the user's row.
        lines += bold(row.name + if (row.isUser) " (yours)" else "")
        if (!row.resolved) {
            lines += class_2561.method_43470("No Pokémon named \"${row.name}\" on this server.")
                .method_27692(class_124.field_1061)
            return lines
        }
        val mon = row.mon!!
        lines += class_2561.method_43470("Speed ${row.speed}").method_27692(class_124.field_1060)
        // Only from 8192 up does the tooltip explain that actionSpeed, the value sorted and
        // compared, differs from the shown Speed.
        if (row.speed >= SpeedCalc.ACTION_SPEED_WRAP) {
            lines += class_2561.method_43470("Turn order wraps at 8192: it moves as Speed ${row.actionSpeed}.")
                .method_27692(class_124.field_1065)
        }
        lines += class_2561.method_43470(
            "Lv. 100 stat ${row.unboosted}: base ${mon.baseSpeed}, ${row.ivs} IVs, ${row.evs} EVs, ${row.nature.label.lowercase()} nature"
        )
        // A stage line appears only when the stage moved the stat.
        if (row.stage != 0) {
            lines += class_2561.method_43470(
                "Speed stage ${SpeedBoost.stageLabel(row.stage)}: ${SpeedCalc.applyStage(row.unboosted, row.stage)}"
            )
        }
        val mult = SpeedBoost.multipliers(row.boosts)
        if (mult.isNotEmpty()) {
            // All multipliers fold into one product: factors 1.5 and 2 give 3.0, which
            // trimDouble() prints as "x3".
            val factor = mult.fold(1.0) { acc, m -> acc * m }
            lines += class_2561.method_43470("Multiplier x${trimDouble(factor)}: ${row.speed}")
        }
        // Speed Boost at the strength the row assumes.
        row.speedBoostTurns?.let { turns ->
            val b = SpeedBoost.SPEED_BOOST
            val state = if (turns == 0) "just switched in, before its first boost"
            else "after $turns end-of-turn boost${if (turns == 1) "" else "s"}"
            lines += class_2561.method_43470("${b.label} +$turns ($state): ${b.condition}")
                .method_27692(class_124.field_1080)
        }
        // Each distinct boost adds its condition line once, even when listed twice.
        row.boosts.distinct().forEach { b ->
            lines += class_2561.method_43470("${b.label}: ${b.condition}").method_27692(class_124.field_1080)
        }
        if (row.unknownTokens.isNotEmpty()) {
            lines += class_2561.method_43470("Unknown boost token(s): ${row.unknownTokens.joinToString(", ")}")
                .method_27692(class_124.field_1061)
        }
        return lines
    }

    // ---- sidecar: your Pokemon + stats ----

    private fun renderSidecar(g: class_332, mx: Int, my: Int) {
        val sx = sidecarX()
        val sy = originY()
        val titleText = "Your Pokémon"
        drawScaled(g, titleText, sx + (SC_LEFT + SC_RIGHT) / 2 - scaledWidth(titleText) / 2, sy + SC_TITLE_Y, WHITE)

        // The search box is always there; picking a result sets the user's Pokémon.
        renderTextBox(g, searchRect(), query, searchFocused, "Search Pokémon…")

        val user = SpeedTiersState.user
        // Without a user the editor shows the placeholder text and nothing else under the search
        // box.
        if (user == null) {
            drawCentredText(g, PLACEHOLDER, sx + SC_LEFT, sy + 80, sx + SC_RIGHT, sy + 100, INK_SOFT)
            drawCentredText(g, PLACEHOLDER_HINT, sx + SC_LEFT, sy + 100, sx + SC_RIGHT, sy + 124, MUTED, SMALL_SCALE)
            return
        }

        val mon = user.mon
        // Called for its side effect: a rebuild here refreshes userRowCache before the readout
        // reads it.
        rows() // keeps userRowCache current
        val userRow = userRowCache

        val pt = sx + PORTRAIT_X
        val py = sy + PORTRAIT_Y
        // Frame, then the cell background, then the model.
        g.method_25294(pt, py, pt + PORTRAIT_SIZE, py + PORTRAIT_SIZE, CELL_BORDER)
        g.method_25294(pt + 1, py + 1, pt + PORTRAIT_SIZE - 1, py + PORTRAIT_SIZE - 1, CELL_BG)
        // The model is not drawn while the suggestions dropdown is open.
        if (suggestionsRect() == null) drawPortrait(g, mon, pt, py, PORTRAIT_SIZE)

        // The name is cut to the 99 units between INFO_X and SC_RIGHT, measured unscaled.
        g.method_51439(field_22793, boldName(mon.displayName, SC_RIGHT - INFO_X), sx + INFO_X, sy + NAME_Y, INK, false)
        TypeIcon(
            (sx + INFO_X).toDouble(), (sy + TYPES_Y).toDouble(),
            mon.form.primaryType, mon.form.secondaryType, false, true,
        ).render(g)

        drawScaled(g, "SPEED  (base ${mon.baseSpeed})", sx + INFO_X, sy + SPEED_LABEL_Y, INK_SOFT, SMALL_SCALE)
        if (userRow != null) {
            val speed = class_2561.method_43470(userRow.speed.toString()).method_27692(class_124.field_1067)
            g.method_51439(field_22793, speed, sx + INFO_X, sy + SPEED_VALUE_Y, GREEN, false)
            // The "from" figure appears only when stages or boosts changed the value.
            if (userRow.speed != userRow.unboosted) {
                drawScaled(g, "from ${userRow.unboosted}", sx + INFO_X + field_22793.method_27525(speed) + 4, sy + SPEED_VALUE_Y + 2, MUTED, SMALL_SCALE)
            }
        }

        // Row 0: IVs / EVs.
        val row0 = controlY(0)
        drawScaled(g, "IVs", sx + LABEL_X, row0 + 2, INK)
        // While a box is focused it shows the typed buffer, not the stored value.
        renderStepper(g, ivStepperX(), row0, valueText(Field.IVS, user.ivs.toString()), focusedField == Field.IVS, mx, my)
        val evLabel = "EVs"
        // The EV label is right-aligned 4 units left of its stepper.
        drawScaled(g, evLabel, evStepperX() - 4 - scaledWidth(evLabel), row0 + 2, INK)
        renderStepper(g, evStepperX(), row0, valueText(Field.EVS, user.evs.toString()), focusedField == Field.EVS, mx, my)

        // Row 1: natures.
        drawScaled(g, "Nature", sx + LABEL_X, controlY(1) + 2, INK)
        // Buttons follow SpeedCalc.Nature.entries order; natureRect() and the click handler use
        // the same index.
        SpeedCalc.Nature.entries.forEachIndexed { index, nature ->
            val r = natureRect(index)
            drawButton(g, r, nature.label, user.nature == nature, r.contains(mx, my))
        }

        // Row 2: ability cycler + conditional checkbox.
        drawScaled(g, "Ability", sx + LABEL_X, controlY(2) + 2, INK)
        val options = abilities(mon)
        val current = options.getOrNull(user.abilityIndex)
        val abilityBoost = current?.boost
        // The checkbox exists only for a conditional ability, and it also narrows the cycler via
        // abilityCyclerRect().
        val hasCheck = abilityBoost?.conditional == true
        val abilityText = current?.let { it.label + if (it.hidden) " (H)" else "" } ?: "None"
        val cyc = abilityCyclerRect(hasCheck)
        // With one or no ability the arrows are drawn muted and the clicks do nothing.
        renderCycler(g, cyc, abilityText, options.size > 1, mx, my)
        if (cyc.contains(mx, my)) {
            val boostNote = abilityBoost?.condition ?: "No effect on Speed."
            setTooltip(listOf(bold(abilityText), class_2561.method_43470(boostNote)
                .method_27692(if (abilityBoost == null) class_124.field_1080 else class_124.field_1068)))
        }
        if (hasCheck) {
            val paradoxForced = abilityBoost!!.group == "paradox" && user.item == SpeedTiersState.UserItem.BOOSTER_ENERGY
            val checkRect = abilityCheckRect()
            // The forced flag is set only when Booster Energy is what turns it on, so a manual
            // tick still draws as full green.
            renderCheckbox(g, checkRect, user.abilityActive || paradoxForced, paradoxForced && !user.abilityActive, checkRect.contains(mx, my))
            if (checkRect.contains(mx, my)) {
                val lines = mutableListOf(bold("${abilityBoost.label} active"),
                    class_2561.method_43470("Tick to assume the condition holds. ${abilityBoost.condition}"))
                if (paradoxForced) lines += class_2561.method_43470("Booster Energy is already activating it.")
                    .method_27692(class_124.field_1060)
                // Warns when the ability is off because an item is held, matching the rule in
                // userRow().
                if (abilityBoost.requiresNoItem && user.item != SpeedTiersState.UserItem.NONE) {
                    lines += class_2561.method_43470("Off while holding ${user.item.label}: set the item to None.")
                        .method_27692(class_124.field_1061)
                }
                setTooltip(lines)
            }
        }

        // Row 3: held item.
        drawScaled(g, "Item", sx + LABEL_X, controlY(3) + 2, INK)
        val itemRect = itemCyclerRect()
        renderCycler(g, itemRect, user.item.label, true, mx, my)
        if (itemRect.contains(mx, my)) {
            val lines = mutableListOf<class_2561>(bold(user.item.label))
            when (user.item) {
                SpeedTiersState.UserItem.NONE -> lines += class_2561.method_43470(
                    "Choice Scarf and Booster Energy are the Speed items tracked here.")
                SpeedTiersState.UserItem.CHOICE_SCARF -> lines += class_2561.method_43470(
                    SpeedBoost.CHOICE_SCARF.condition)
                SpeedTiersState.UserItem.BOOSTER_ENERGY -> {
                    lines += class_2561.method_43470(SpeedBoost.BOOSTER_ENERGY.condition)
                    // Booster Energy does nothing without a paradox-group ability, so the tooltip
                    // warns in red.
                    if (abilityBoost?.group != "paradox") lines += class_2561.method_43470(
                        "No Speed effect: needs Protosynthesis, Quark Drive or Chrono Catalyst.")
                        .method_27692(class_124.field_1061)
                }
            }
            if (user.item != SpeedTiersState.UserItem.NONE && abilityBoost != null && abilityBoost.requiresNoItem) {
                lines += class_2561.method_43470("${abilityBoost.label} is off while an item is held.")
                    .method_27692(class_124.field_1061)
            }
            setTooltip(lines)
        }

        // Row 4: stat stage + tailwind.
        drawScaled(g, "Stage", sx + LABEL_X, controlY(4) + 2, INK)
        // The stage box is never focused: it has no typed entry, only the buttons and the wheel.
        renderStepper(g, stageStepperX(), controlY(4),
            if (user.stage == 0) "0" else SpeedBoost.stageLabel(user.stage), false, mx, my)
        val twCheck = tailwindCheckRect()
        val twHit = tailwindHitRect()
        val twHovered = twHit.contains(mx, my)
        // Hover comes from the wider hit rect, so pointing at the label also highlights the box.
        renderCheckbox(g, twCheck, user.tailwind, forced = false, hovered = twHovered)
        drawScaled(g, "Tailwind", twCheck.x1 + 3, twCheck.y0 + 2, INK)
        if (twHovered) setTooltip(listOf(bold("Tailwind"),
            class_2561.method_43470("Tick to assume Tailwind is up: doubles this Pokémon's Speed.")))

        // Footer: reset / remove.
        val reset = resetRect()
        drawButton(g, reset, "Reset", false, reset.contains(mx, my))
        val remove = removeRect()
        drawButton(g, remove, "Remove", false, remove.contains(mx, my))
    }

    /** The stat box's shown text: the live buffer while focused, else the value. */
    private fun valueText(field: Field, value: String) =
        if (focusedField == field) fieldBuffer else value

    private fun renderTextBox(g: class_332, r: Rect, text: String, focused: Boolean, placeholder: String) {
        g.method_25294(r.x0, r.y0, r.x1, r.y1, WHITE)
        drawBorder(g, r.x0, r.y0, r.x1, r.y1, if (focused) GREEN else MUTED)
        val hasText = text.isNotEmpty()
        val shown = when {
            // Empty text shows the placeholder in muted ink.
            !hasText -> placeholder
            // Clip from the left while typing, so the cursor stays in view.
            focused -> tailClip(text, r.x1 - r.x0 - 8)
            else -> ellipsizeScaled(text, r.x1 - r.x0 - 8, TEXT_SCALE)
        }
        drawScaled(g, shown, r.x0 + 4, r.y0 + 2, if (hasText) INK else MUTED)
        // The caret blinks in half-second steps: on when the count of 500 ms periods is even.
        if (focused && System.currentTimeMillis() / 500 % 2 == 0L) {
            // After the shown text, or at the left edge when the placeholder is showing.
            val caretX = r.x0 + 4 + if (hasText) scaledWidth(shown) else 0
            g.method_25294(caretX, r.y0 + 2, caretX + 1, r.y1 - 2, INK)
        }
    }

    private fun renderSuggestions(g: class_332, r: Rect, mx: Int, my: Int) {
        val list = suggestions()
        g.method_25294(r.x0, r.y0, r.x1, r.y1, WHITE)
        list.forEachIndexed { index, sf ->
            val y = r.y0 + index * SUGGESTION_ROW_H
            // A row is highlighted when hovered or when it is the keyboard pick.
            if (mx in r.x0 until r.x1 && my in y until (y + SUGGESTION_ROW_H) || index == suggestionIndex) {
                g.method_25294(r.x0 + 1, y, r.x1 - 1, y + SUGGESTION_ROW_H, GREEN_HOVER)
            }
            val speedText = "Base ${sf.baseSpeed}"
            val speedW = scaledWidth(speedText, SMALL_SCALE)
            // The name is cut to leave room for the right-aligned base Speed plus 12 units of
            // padding.
            drawScaled(g, ellipsizeScaled(sf.displayName, r.x1 - r.x0 - 12 - speedW, TEXT_SCALE),
                r.x0 + 4, y + 2, INK)
            drawScaled(g, speedText, r.x1 - 4 - speedW, y + 3, MUTED, SMALL_SCALE)
        }
        drawBorder(g, r.x0, r.y0, r.x1, r.y1, MUTED)
    }

    /** A -  box  + stepper row. */
    private fun renderStepper(g: class_332, x: Int, y: Int, value: String, focused: Boolean, mx: Int, my: Int) {
        val (minus, box, plus) = stepperRects(x, y)
        drawButton(g, minus, "-", false, minus.contains(mx, my))
        drawButton(g, plus, "+", false, plus.contains(mx, my))
        // The reading area is flat white with a frame.
        g.method_25294(box.x0, box.y0, box.x1, box.y1, WHITE)
        drawBorder(g, box.x0, box.y0, box.x1, box.y1, if (focused) GREEN else CELL_BORDER)
        // An empty buffer shows a space, which centres like text.
        val shown = value.ifEmpty { " " }
        drawScaled(g, shown, (box.x0 + box.x1) / 2 - scaledWidth(shown) / 2, y + 2, INK)
        if (focused && System.currentTimeMillis() / 500 % 2 == 0L) {
            // The caret follows the centred value text.
            val caretX = (box.x0 + box.x1) / 2 + scaledWidth(value) / 2 + 1
            g.method_25294(caretX, y + 2, caretX + 1, y + BTN_H - 2, INK)
        }
    }

    /** A < label > cycler. */
    private fun renderCycler(g: class_332, r: Rect, label: String, enabled: Boolean, mx: Int, my: Int) {
        // Click and wheel handlers split by mx < x0 + STEP_BTN_W, so only the left arrow steps
        // back; a click on the label steps forward.
        val left = Rect(r.x0, r.y0, r.x0 + STEP_BTN_W, r.y1)
        val right = Rect(r.x1 - STEP_BTN_W, r.y0, r.x1, r.y1)
        drawButton(g, left, "<", false, enabled && left.contains(mx, my), enabled)
        drawButton(g, right, ">", false, enabled && right.contains(mx, my), enabled)
        val centre = Rect(left.x1 + 1, r.y0, right.x0 - 1, r.y1)
        g.method_25294(centre.x0, centre.y0, centre.x1, centre.y1,
            if (enabled && centre.contains(mx, my)) GREEN_HOVER else WHITE)
        drawBorder(g, centre.x0, centre.y0, centre.x1, centre.y1, CELL_BORDER)
        val shown = ellipsizeScaled(label, centre.x1 - centre.x0 - 4, TEXT_SCALE)
        drawScaled(g, shown, (centre.x0 + centre.x1) / 2 - scaledWidth(shown) / 2, r.y0 + 2, INK)
    }

    private fun renderCheckbox(g: class_332, r: Rect, checked: Boolean, forced: Boolean, hovered: Boolean) {
        g.method_25294(r.x0, r.y0, r.x1, r.y1, WHITE)
        drawBorder(g, r.x0, r.y0, r.x1, r.y1, if (hovered) GREEN else MUTED)
        if (checked) {
            // Forced-on (Booster Energy) fills with the hover tint, so it reads
            // as set by state rather than by the box.
            g.method_25294(r.x0 + 2, r.y0 + 2, r.x1 - 2, r.y1 - 2, if (forced) GREEN_HOVER else GREEN)
        }
    }

    private fun drawButton(
        g: class_332, r: Rect, label: String, selected: Boolean, hovered: Boolean, enabled: Boolean = true,
    ) {
        // Selected wins over hovered; callers pass hovered false for disabled buttons, so those
        // keep the plain fill.
        val fill = when {
            selected -> GREEN
            hovered -> GREEN_HOVER
            else -> ROW_BG
        }
        val textColor = when {
            selected -> WHITE
            !enabled -> MUTED
            else -> INK
        }
        g.method_25294(r.x0, r.y0, r.x1, r.y1, fill)
        val shown = ellipsizeScaled(label, r.x1 - r.x0 - 2, TEXT_SCALE)
        drawScaled(g, shown, (r.x0 + r.x1) / 2 - scaledWidth(shown) / 2, r.y0 + 1 + 1, textColor)
    }

    /**
     * The species' model via drawProfilePokemon inside a scissored box, with a
     * per-portrait FloatingState kept across frames.
     */
    private fun drawPortrait(g: class_332, mon: SpeciesForm, x: Int, y: Int, size: Int) {
        // Keyed by display name, so each species keeps its animation state when the user switches
        // away and back.
        val state = portraitStates.getOrPut(mon.displayName) { FloatingState() }
        // Scissored in layout space, inside the portrait frame.
        enableLayoutScissor(g, x + 1, y + 1, x + size - 1, y + size - 1)
        val pose = g.method_51448()
        pose.method_22903()
        // Centred horizontally, anchored near the top of the box.
        pose.method_22904(x + size / 2.0, y + 2.0 * size / 28.0, 0.0)
        // For the 44-unit portrait: 2.5 * 44 / 28 ≈ 3.93.
        val poseScale = 2.5f * size / 28f
        pose.method_22905(poseScale, poseScale, 1f)
        // A failing model render is swallowed; the pose pop and scissor reset below still run.
        runCatching {
            drawProfilePokemon(
                RenderablePokemon(mon.species, mon.aspects),
                pose,
                Quaternionf().fromEulerXYZDegrees(Vector3f(13f, 35f, 0f)),
                state = state,
                partialTicks = lastPartialTick,
                scale = 4.5f,
            )
        }
        pose.method_22909()
        g.method_44380()
    }

    // ---- behaviour ----

    private fun selectMon(sf: SpeciesForm) {
        // Replaces the user with a fresh UserMon; Reset reuses this with the same species to
        // restore defaults.
        SpeedTiersState.user = SpeedTiersState.UserMon(sf)
        query = ""
        // Closes the dropdown and drops any typed field without committing it.
        searchFocused = false
        focusedField = null
        userChanged()
    }

    private fun edit(block: SpeedTiersState.UserMon.() -> Unit) {
        // No-op without a user; every real edit bumps the user version and reveals the row.
        val u = SpeedTiersState.user ?: return
        u.block()
        userChanged()
    }

    /**
     * Clamped to 0..31, 0..252 and -6..6, so stepping past an end holds the limit.
     */
    private fun stepIvs(delta: Int) = edit { ivs = (ivs + delta).coerceIn(0, SpeedCalc.MAX_IV) }
    private fun stepEvs(delta: Int) = edit { evs = (evs + delta).coerceIn(0, SpeedCalc.MAX_EV) }
    private fun stepStage(delta: Int) = edit { stage = (stage + delta).coerceIn(-SpeedCalc.MAX_STAGE, SpeedCalc.MAX_STAGE) }

    private fun cycleAbility(delta: Int) = edit {
        val count = abilities(mon).size
        if (count > 0) {
            // Wraps both ways: index 0 stepped back with 3 abilities lands on 2.
            abilityIndex = Math.floorMod(abilityIndex + delta, count)
            // A different ability's condition starts unassumed.
            abilityActive = false
        }
    }

    private fun cycleItem(delta: Int) = edit {
        val items = SpeedTiersState.UserItem.entries
        // Wraps through UserItem.entries in declaration order.
        item = items[Math.floorMod(item.ordinal + delta, items.size)]
    }

    private fun focusField(field: Field) {
        // Refocusing the same box keeps the typed buffer.
        if (focusedField == field) return
        // A different box that was focused is committed first, so switching fields keeps its typed
        // value.
        commitField()
        val u = SpeedTiersState.user ?: return
        focusedField = field
        fieldBuffer = (if (field == Field.IVS) u.ivs else u.evs).toString()
        // Fresh: the first digit or backspace replaces the loaded value instead of editing it.
        fieldFresh = true
        searchFocused = false
        tableSearchFocused = false
    }

    /** Write the buffer into its field, clamped, if it parses as a number. */
    private fun commitField() {
        val field = focusedField ?: return
        // Focus clears even when the buffer does not parse, so an empty or invalid buffer leaves
        // the value as it was.
        focusedField = null
        val u = SpeedTiersState.user ?: return
        val value = fieldBuffer.toIntOrNull() ?: return
        when (field) {
            Field.IVS -> {
                // A typed 300 for EVs becomes 252; equal values skip edit(), so no rebuild or
                // reveal happens.
                val next = value.coerceIn(0, SpeedCalc.MAX_IV)
                if (next != u.ivs) edit { ivs = next }
            }
            Field.EVS -> {
                val next = value.coerceIn(0, SpeedCalc.MAX_EV)
                if (next != u.evs) edit { evs = next }
            }
        }
    }

    /**
     * Priority: Ctrl+F, then the table search, the species search, the IV/EV box, and last the
     * inventory key, which closes the screen.
     */
    override fun method_25404(keyCode: Int, scanCode: Int, modifiers: Int): Boolean {
        // Ctrl+F anywhere: point the keyboard at the table search.
        if (keyCode == GLFW.GLFW_KEY_F && class_437.method_25441()) {
            commitField()
            searchFocused = false
            tableSearchFocused = true
            return true
        }
        if (tableSearchFocused) {
            when (keyCode) {
                GLFW.GLFW_KEY_ESCAPE -> tableSearchFocused = false
                // Enter, Tab and the arrows walk the matches, wrapping; Shift steps back.
                GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER, GLFW.GLFW_KEY_TAB ->
                    stepMatch(if (class_437.method_25442()) -1 else 1)
                GLFW.GLFW_KEY_DOWN -> stepMatch(1)
                GLFW.GLFW_KEY_UP -> stepMatch(-1)
                GLFW.GLFW_KEY_BACKSPACE -> if (tableQuery.isNotEmpty()) {
                    tableQuery = tableQuery.dropLast(1)
                    tableQueryChanged()
                }
            }
            // Every key is consumed while the table search has focus, so Escape here only
            // unfocuses it.
            return true
        }
        if (searchFocused) {
            val list = suggestions()
            when (keyCode) {
                GLFW.GLFW_KEY_ESCAPE -> searchFocused = false
                GLFW.GLFW_KEY_DOWN -> if (list.isNotEmpty())
                    // Down stops at the last suggestion; Up can return to -1, meaning no pick.
                    suggestionIndex = (suggestionIndex + 1).coerceAtMost(list.lastIndex)
                GLFW.GLFW_KEY_UP -> suggestionIndex = (suggestionIndex - 1).coerceAtLeast(-1)
                GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER, GLFW.GLFW_KEY_TAB -> {
                    // With no pick, Enter takes the first suggestion.
                    val pick = list.getOrNull(suggestionIndex.coerceAtLeast(0))
                    if (pick != null) { playClick(); selectMon(pick) }
                }
                GLFW.GLFW_KEY_BACKSPACE -> if (query.isNotEmpty()) query = query.dropLast(1)
            }
            return true
        }
        if (focusedField != null) {
            when (keyCode) {
                GLFW.GLFW_KEY_ESCAPE -> focusedField = null
                GLFW.GLFW_KEY_ENTER, GLFW.GLFW_KEY_KP_ENTER, GLFW.GLFW_KEY_TAB -> commitField()
                GLFW.GLFW_KEY_BACKSPACE -> {
                    // Backspace on a freshly focused box clears it entirely.
                    fieldBuffer = if (fieldFresh) "" else fieldBuffer.dropLast(1)
                    fieldFresh = false
                }
            }
            return true
        }
        // Only with no focus does the inventory key close the screen.
        return if (isInventoryKeyPressed(field_22787, keyCode, scanCode)) {
            method_25419(); true
        } else super.method_25404(keyCode, scanCode, modifiers)
    }

    override fun method_25400(codePoint: Char, modifiers: Int): Boolean {
        if (tableSearchFocused) {
            val c = codePoint
            // Control characters and '§' are rejected, and the query stops at SEARCH_MAX_LEN.
            if (!Character.isISOControl(c) && c != '§' && tableQuery.length < SEARCH_MAX_LEN) {
                tableQuery += c
                tableQueryChanged()
            }
            return true
        }
        if (searchFocused && !Character.isISOControl(codePoint) && codePoint != '§') {
            if (query.length < SEARCH_MAX_LEN) query += codePoint
            return true
        }
        if (focusedField != null) {
            val c = codePoint
            // Only digits reach the buffer; other characters are consumed and ignored.
            if (c.isDigit()) {
                if (fieldFresh) fieldBuffer = ""
                fieldFresh = false
                // Three digits covers 252; the clamp at commit does the rest.
                if (fieldBuffer.length < 3) fieldBuffer += c
            }
            return true
        }
        return super.method_25400(codePoint, modifiers)
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        // Only the primary button is handled; others go to the default handling.
        if (button != 0) return super.method_25402(mouseX, mouseY, button)
        val mx = layoutMouseX(mouseX)
        val my = layoutMouseY(mouseY)

        // Checked first: the dropdown floats over the editor, so its clicks must not reach the
        // controls beneath.
        suggestionsRect()?.let { panel ->
            if (panel.contains(mx, my)) {
                val list = suggestions()
                // Row from the click height, clamped into the list.
                val pick = list.getOrNull(((my - panel.y0) / SUGGESTION_ROW_H).coerceIn(0, list.lastIndex))
                if (pick != null) { playClick(); selectMon(pick) }
                return true
            }
        }

        // A click on a stepper's value box focuses it for typing.
        val ivBox = stepperRects(ivStepperX(), controlY(0)).second
        val evBox = stepperRects(evStepperX(), controlY(0)).second
        if (SpeedTiersState.user != null) {
            when {
                ivBox.contains(mx, my) -> { playClick(); searchFocused = false; focusField(Field.IVS); return true }
                evBox.contains(mx, my) -> { playClick(); searchFocused = false; focusField(Field.EVS); return true }
            }
        }
        // Any other click commits the typed field.
        commitField()

        // The table search above the column heads: a click on it takes the
        // keyboard, a click anywhere else drops it.
        if (tableSearchRect().contains(mx, my)) {
            playClick()
            searchFocused = false
            tableSearchFocused = true
            return true
        }
        // The step buttons exist only with a query; a click on them while nothing matches is still
        // swallowed.
        if (tableQuery.isNotBlank()) {
            val hasMatches = tableMatches().isNotEmpty()
            if (matchPrevRect().contains(mx, my)) {
                if (hasMatches) { playClick(); stepMatch(-1) }
                return true
            }
            if (matchNextRect().contains(mx, my)) {
                if (hasMatches) { playClick(); stepMatch(1) }
                return true
            }
        }
        // A click anywhere else drops the table search focus.
        tableSearchFocused = false

        if (searchRect().contains(mx, my)) { searchFocused = true; playClick(); return true }
        searchFocused = false

        if (backHit(mx, my)) { playClick(); method_25419(); return true }
        // A header click re-sorts and stops here.
        sortHeaderAt(mx, my)?.let { playClick(); sortBy(it); return true }

        // The table's own scrollbar: drag its thumb, or jump it to the click.
        if (startScrollDrag(mx, my)) return true

        if (clickSidecar(mx, my)) return true
        return super.method_25402(mouseX, mouseY, button)
    }

    /**
     * Every control here is drawn only with a user, so without one no click is claimed.
     */
    private fun clickSidecar(mx: Int, my: Int): Boolean {
        val u = SpeedTiersState.user ?: return false
        val shiftHeld = class_437.method_25442()

        val (ivMinus, _, ivPlus) = stepperRects(ivStepperX(), controlY(0))
        val (evMinus, _, evPlus) = stepperRects(evStepperX(), controlY(0))
        val (stMinus, _, stPlus) = stepperRects(stageStepperX(), controlY(4))

        // Shift steps IVs by 10; clamping keeps 25 + 10 at 31.
        if (ivMinus.contains(mx, my)) { playClick(); stepIvs(if (shiftHeld) -10 else -1); return true }
        if (ivPlus.contains(mx, my)) { playClick(); stepIvs(if (shiftHeld) 10 else 1); return true }
        if (evMinus.contains(mx, my)) {
            playClick()
            // Shift jumps EVs straight to 0 or 252; a plain click steps by 4.
            if (shiftHeld) edit { evs = 0 } else stepEvs(-4)
            return true
        }
        if (evPlus.contains(mx, my)) {
            playClick()
            if (shiftHeld) edit { evs = SpeedCalc.MAX_EV } else stepEvs(4)
            return true
        }
        if (stMinus.contains(mx, my)) { playClick(); stepStage(-1); return true }
        if (stPlus.contains(mx, my)) { playClick(); stepStage(1); return true }

        SpeedCalc.Nature.entries.forEachIndexed { index, nature ->
            if (natureRect(index).contains(mx, my)) { playClick(); edit { this.nature = nature }; return true }
        }

        val options = abilities(u.mon)
        // Null for an ability without a checkbox, so the cycler takes the full row width as when
        // drawn.
        val conditional = options.getOrNull(u.abilityIndex)?.boost?.takeIf { it.conditional }
        if (conditional != null && abilityCheckRect().contains(mx, my)) {
            playClick(); edit { abilityActive = !abilityActive }; return true
        }
        val cyc = abilityCyclerRect(conditional != null)
        if (cyc.contains(mx, my)) {
            // A click on a one-option cycler is still consumed, but changes nothing.
            if (abilities(u.mon).size > 1) { playClick(); cycleAbility(if (mx < cyc.x0 + STEP_BTN_W) -1 else 1) }
            return true
        }
        val itemRect = itemCyclerRect()
        if (itemRect.contains(mx, my)) {
            playClick(); cycleItem(if (mx < itemRect.x0 + STEP_BTN_W) -1 else 1); return true
        }

        if (tailwindHitRect().contains(mx, my)) {
            playClick(); edit { tailwind = !tailwind }; return true
        }
        if (resetRect().contains(mx, my)) { playClick(); selectMon(u.mon); return true }
        // Clearing the user bumps its version, so the next rows() drops the user's row.
        if (removeRect().contains(mx, my)) { playClick(); SpeedTiersState.user = null; userChanged(); return true }

        return false
    }

    override fun method_25403(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double): Boolean {
        // While dragging, every move goes to the thumb wherever the cursor is.
        if (scrollDragging) {
            updateScrollDrag(layoutMouseY(mouseY))
            return true
        }
        return super.method_25403(mouseX, mouseY, button, dragX, dragY)
    }

    /**
     * Grab the scrollbar at [my]. On the thumb, the grabbed point stays under
     * the cursor while dragging; on the track, the thumb's middle jumps to
     * the cursor.
     */
    private fun startScrollDrag(mx: Int, my: Int): Boolean {
        // Uses the bar geometry saved by the last table paint; with nothing to scroll there is no
        // bar.
        if (scrollMax <= 0) return false
        val x1 = spreadX() + SCROLLBAR_X
        // Accepts 3 units either side of the narrow bar, and any height along the track.
        if (mx < x1 - 3 || mx > x1 + SCROLLBAR_W + 3 || my !in sbTop..(sbTop + sbViewH)) return false
        val thumbY = sbTop + (sbViewH - sbThumbH) * scroll.coerceIn(0, scrollMax) / scrollMax
        // On the thumb at 60 to 113, a click at 70 grabs 10 units down; a track click grabs the
        // middle, so the thumb centres on the cursor.
        scrollGrab = if (my in thumbY..(thumbY + sbThumbH)) my - thumbY else sbThumbH / 2
        scrollDragging = true
        revealUser = false
        updateScrollDrag(my)
        return true
    }

    private fun updateScrollDrag(my: Int) {
        val travel = sbViewH - sbThumbH
        if (travel <= 0 || scrollMax <= 0) return
        val thumbY = (my - scrollGrab).coerceIn(sbTop, sbTop + travel)
        // Maps thumb travel back to scroll, in Long: with travel 86 and scrollMax 221, a thumb 43
        // units down gives scroll 110.
        scroll = ((thumbY - sbTop).toLong() * scrollMax / travel).toInt().coerceIn(0, scrollMax)
    }

    override fun method_25406(mouseX: Double, mouseY: Double, button: Int): Boolean {
        if (scrollDragging) {
            // A release ends the drag and is consumed.
            scrollDragging = false
            return true
        }
        return super.method_25406(mouseX, mouseY, button)
    }

    /**
     * The wheel scrolls the table while over it; over the editor's steppers
     * and cyclers it steps them, except under the dropdown.
     */
    override fun method_25401(mouseX: Double, mouseY: Double, scrollX: Double, scrollY: Double): Boolean {
        // Horizontal-only scrolling goes to the default handling.
        if (scrollY == 0.0) return super.method_25401(mouseX, mouseY, scrollX, scrollY)
        val mx = layoutMouseX(mouseX)
        val my = layoutMouseY(mouseY)
        val dir = if (scrollY > 0) 1 else -1

        if (overTable(mx, my)) {
            // scrollY 1.0 (wheel up) moves 18 units toward the top.
            scroll = (scroll - (scrollY * SCROLL_STEP).toInt()).coerceIn(0, scrollMax)
            return true
        }

        val user = SpeedTiersState.user
        if (user != null) {
            // Over the dropdown, the editor doesn't take the wheel.
            if (suggestionsRect()?.contains(mx, my) == true) return super.method_25401(mouseX, mouseY, scrollX, scrollY)
            val ivStepper = stepperRects(ivStepperX(), controlY(0))
            val evStepper = stepperRects(evStepperX(), controlY(0))
            val stageStepper = stepperRects(stageStepperX(), controlY(4))
            when {
                // The typed buffer is committed first, so the wheel steps from the typed value.
                ivStepper.mouseScrolledOver(mx, my) -> { commitField(); stepIvs(dir); return true }
                // EVs step by 4 per notch, like the plus and minus buttons.
                evStepper.mouseScrolledOver(mx, my) -> { commitField(); stepEvs(dir * 4); return true }
                stageStepper.mouseScrolledOver(mx, my) -> { stepStage(dir); return true }
            }
            val options = abilities(user.mon)
            val conditional = options.getOrNull(user.abilityIndex)?.boost?.takeIf { it.conditional }
            if (abilityCyclerRect(conditional != null).contains(mx, my)) {
                // Wheel up steps back through the list.
                if (options.size > 1) cycleAbility(-dir)
                return true
            }
            if (itemCyclerRect().contains(mx, my)) { cycleItem(-dir); return true }
        }

        return super.method_25401(mouseX, mouseY, scrollX, scrollY)
    }

    // ---- small helpers ----

    private fun playClick() {
        // Shared feedback for every control that acts on a click.
        class_310.method_1551().method_1483()
            .method_4873(class_1109.method_4758(class_3417.field_15015.comp_349(), 1f))
    }

    private fun setTooltip(lines: List<class_2561>) {
        // Wraps each line to TOOLTIP_W and replaces any tooltip set earlier this frame.
        pendingTooltip = lines.flatMap { field_22793.method_1728(it, TOOLTIP_W) }
    }

    private fun backHit(mx: Int, my: Int) = backRect().let { r ->
        Rect(r.x0 - BACK_HIT_PAD, r.y0 - BACK_HIT_PAD, r.x1 + BACK_HIT_PAD, r.y1 + BACK_HIT_PAD).contains(mx, my)
    }

    private fun bold(s: String): class_2561 = class_2561.method_43470(s).method_27692(class_124.field_1067)

    private fun trimDouble(d: Double) =
        if (d == floor(d)) d.toInt().toString() else "%.2f".format(Locale.ROOT, d).trimEnd('0').trimEnd('.')

    /**
     * Rounds up, so scaled text is never measured narrower than it draws.
     */
    private fun scaledWidth(s: String, scale: Float = TEXT_SCALE) = ceil(field_22793.method_1727(s) * scale).toInt()

    private fun scaledWidth(seq: class_5481, scale: Float) =
        ceil(field_22793.method_30880(seq) * scale).toInt()

    private fun drawScaled(g: class_332, s: String, x: Int, y: Int, color: Int, scale: Float = TEXT_SCALE) {
        val pose = g.method_51448()
        pose.method_22903()
        pose.method_22905(scale, scale, 1f)
        // Position divided by the scale so the text lands at x and y in unscaled terms: x 100 at
        // 0.75 becomes 133.
        g.method_51433(field_22793, s, Math.round(x / scale), Math.round(y / scale), color, false)
        pose.method_22909()
    }

    /** drawScaled for an already-wrapped line. */
    private fun drawScaled(
        g: class_332,
        seq: class_5481,
        x: Int,
        y: Int,
        color: Int,
        scale: Float,
    ) {
        val pose = g.method_51448()
        pose.method_22903()
        pose.method_22905(scale, scale, 1f)
        g.method_51430(field_22793, seq, Math.round(x / scale), Math.round(y / scale), color, false)
        pose.method_22909()
    }

    private fun drawCentredText(
        g: class_332, text: String, x1: Int, y1: Int, x2: Int, y2: Int, color: Int,
        scale: Float = TEXT_SCALE,
    ) {
        // Wrap width in font units: 100 units at scale 0.75 wrap at (100 - 4) / 0.75 = 128.
        val wrapWidth = ((x2 - x1 - 4) / scale).toInt().coerceAtLeast(1)
        val lines = field_22793.method_1728(class_2561.method_43470(text), wrapWidth)
        val step = ceil(field_22793.field_2000 * scale).toInt()
        // The block of lines is centred vertically between y1 and y2.
        var y = (y1 + y2) / 2 - lines.size * step / 2
        val cx = (x1 + x2) / 2
        for (line in lines) {
            drawScaled(g, line, cx - scaledWidth(line, scale) / 2, y, color, scale)
            y += step
        }
    }

    /** Cut the end of a string, with an ellipsis, so it fits [maxWidth] at [scale]. */
    private fun ellipsizeScaled(text: String, maxWidth: Int, scale: Float): String {
        if (scaledWidth(text, scale) <= maxWidth) return text
        var s = text
        // Drops characters until the text plus the ellipsis fits; if nothing fits, only "…" is
        // returned.
        while (s.isNotEmpty() && scaledWidth("$s…", scale) > maxWidth) s = s.dropLast(1)
        return "$s…"
    }

    /** Keep the END of [text] visible: the live-edit box shows the cursor. */
    private fun tailClip(text: String, maxWidth: Int): String {
        if (scaledWidth(text) <= maxWidth) return text
        var s = text
        // Drops characters from the front, keeping the end, where typing happens.
        while (s.isNotEmpty() && scaledWidth("…$s") > maxWidth) s = s.drop(1)
        return "…$s"
    }

    /** The name in bold, cut with an ellipsis when too wide. */
    private fun boldName(name: String, maxWidth: Int): class_2561 {
        // Measured at full size in bold, since the name draws unscaled.
        if (field_22793.method_27525(boldNameText(name)) <= maxWidth) return boldNameText(name)
        var s = name
        while (s.isNotEmpty() && field_22793.method_27525(boldNameText("$s…")) > maxWidth) s = s.dropLast(1)
        return boldNameText("$s…")
    }

    private fun boldNameText(s: String): class_5250 =
        class_2561.method_43470(s).method_27692(class_124.field_1067)

    private fun drawBorder(g: class_332, x1: Int, y1: Int, x2: Int, y2: Int, color: Int) {
        // A one-unit frame drawn inside the rect's edges.
        g.method_25294(x1, y1, x2, y1 + 1, color)
        g.method_25294(x1, y2 - 1, x2, y2, color)
        g.method_25294(x1, y1, x1 + 1, y2, color)
        g.method_25294(x2 - 1, y1, x2, y2, color)
    }

    /**
     * Covers the whole stepper, buttons and box, so the wheel works anywhere on it.
     */
    private fun Triple<Rect, Rect, Rect>.mouseScrolledOver(mx: Int, my: Int): Boolean =
        Rect(first.x0, first.y0, third.x1, third.y1).contains(mx, my)

}
