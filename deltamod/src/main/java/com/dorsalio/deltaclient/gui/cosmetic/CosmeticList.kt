/*
 * Shows a scrollable five-by-five grid of cosmetic tiles over a filtered list of entries, with a
 * scrollbar rail beside it. filter rebuilds the entries and jumps to a row. scrollTo clamps the
 * first visible row and refreshes each button's label, flags and tooltip. Each slot's click and
 * draw handlers look up their entry from the current row every time they run. The expanded set
 * passed to filter is kept, so tile highlighting and tooltip hints agree about which cosmetics
 * show their variants.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.Cosmetic
import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import com.dorsalio.deltaclient.cosmetic.CosmeticRepository
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetic
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetics
import com.dorsalio.deltaclient.util.UiColors

import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_7919

class CosmeticList(
    val x: Int,
    val y: Int,
    private val equipped: () -> EquippedCosmetics,
    onSelect: (EquippedCosmetic) -> Unit,
) {
    /**
     * Index of the first visible grid row. Only scrollTo changes it, and it keeps the value within
     * 0..maxRow.
     */
    var row = 0
        private set

    private val tile = wardrobeTexture("cosmetic_slot")
    private val variantTile = wardrobeTexture("cosmetic_slot_variant")
    private val hoveredTile = wardrobeTexture("cosmetic_slot_hover")
    private val activeTile = wardrobeTexture("cosmetic_slot_active")
    private val lockedIcon = wardrobeTexture("locked")
    private val buyableIcon = wardrobeTexture("buyable")
    private var entries: List<EquippedCosmetic> = emptyList()
    private var expanded: Set<String> = emptySet()

    // The rail sits just right of the grid, sized to the grid's full height and the visible rows.
    private val scrollbar = WardrobeScrollbar(
        x + GRID_WIDTH, y, GRID_HEIGHT, ROWS,
        { maxRow }, { row }, ::scrollTo
    )
    /**
     * Counts the whole rows needed, subtracts the visible rows and never goes below zero. For
     * example, 23 entries need 5 rows, giving 0, and 31 entries need 7 rows, giving 2.
     */
    private val maxRow
        get() = ((entries.size + COLUMNS - 1) / COLUMNS - ROWS).coerceAtLeast(0)
    val barRight get() = scrollbar.right

    /**
     * Creates one button per slot. Slot 7 sits in column 2, row 1, at x + 56, y + 28.
     */
    val buttons = List(COLUMNS * ROWS) { slot ->
        val name = class_2561.method_43473()
        WardrobeButton(
            x + (slot % COLUMNS) * PITCH, y + (slot / COLUMNS) * PITCH,
            TILE, TILE,
            name,
            {
                // A locked entry reaches onSelect only when it has a purchase price.
                entry(slot)?.takeIf { !it.locked || it.purchasePrice != null }?.let(onSelect)
            },
        ) { g ->
            val cosmetic = entry(slot) ?: return@WardrobeButton
            val worn = equipped().get(cosmetic.cosmetic.category)
            // A tile is highlighted when the worn cosmetic matches and its variant matches too. It
            // is also highlighted when it is the base entry of a collapsed cosmetic, so a worn
            // variant still marks its base tile while the variants are hidden.
            val selected = worn?.cosmetic?.id == cosmetic.cosmetic.id &&
                (worn.variant?.id == cosmetic.variant?.id ||
                    (cosmetic.variant == null && cosmetic.cosmetic.id !in expanded))
            // The hover check comes first, so it overrides the selected look.
            val texture =
                if (method_49606()) hoveredTile
                else if (selected) activeTile
                else if (cosmetic.variant != null) variantTile
                else tile
            g.drawTexture(
                texture,
                method_46426(), method_46427(), method_25368(), method_25364()
            )
            // Centers a 17-pixel icon in the tile, starting (27 - 17) / 2 = 5 pixels in.
            WardrobeIconRenderer.render(
                g, cosmetic, method_46426() + (TILE - 17) / 2, method_46427() + (TILE - 17) / 2
            )
            if (cosmetic.locked) {
                // The badge is raised by 200 on z between the push and pop, so it layers over the
                // icon without offsetting later drawing.
                g.method_51448().method_22903()
                g.method_51448().method_46416(0f, 0f, 200f)
                g.drawTexture(
                    if (cosmetic.purchasePrice != null) buyableIcon else lockedIcon,
                    method_46426() + method_25368() - BADGE_WIDTH - 1,
                    method_46427() + method_25364() - BADGE_HEIGHT - 1,
                    BADGE_WIDTH, BADGE_HEIGHT
                )
                g.method_51448().method_22909()
            }
        }
    }

    fun filter(
        category: CosmeticCategory,
        query: String,
        expanded: Set<String> = emptySet(),
        firstRow: Int = 0,
    ) {
        this.expanded = expanded
        entries = wardrobeEntries(category, query, expanded)
        // Ends any drag that started against the old list before the row resets.
        endScrollbarDrag()
        scrollTo(firstRow)
    }

    fun scrollTo(firstRow: Int) {
        row = firstRow.coerceIn(0, maxRow)
        updateButtons()
    }

    fun scroll(rows: Int) = scrollTo(row + rows)
    fun itemAt(mouseX: Double, mouseY: Double) =
        buttons.indexOfFirst { it.method_25405(mouseX, mouseY) }.takeIf { it >= 0 }?.let(::entry)

    fun expandableAt(mouseX: Double, mouseY: Double): Cosmetic? {
        val item = itemAt(mouseX, mouseY)
        return if (item?.canExpand == true) item.cosmetic else null
    }

    fun revealFirstChroma(cosmetic: Cosmetic) {
        // Scrolls only when the first variant entry lies below the window, and makes its row the
        // bottom visible one. From row 0, index 27 gives 27 / 5 - 5 + 1 = 1.
        entries
            .indexOfFirst { it.cosmetic == cosmetic && it.variant != null }
            .takeIf { it >= (row + ROWS) * COLUMNS }
            ?.let { scrollTo((it / COLUMNS) - ROWS + 1) }
    }

    /**
     * The hit area spans the grid plus the scrollbar rail.
     */
    fun contains(mouseX: Double, mouseY: Double) =
        mouseX >= x && mouseX < barRight && mouseY >= y && mouseY < y + GRID_HEIGHT

    fun renderScrollbar(g: class_332) = scrollbar.render(g)
    fun startScrollbarDrag(mouseX: Double, mouseY: Double) =
        scrollbar.startDrag(mouseX, mouseY)

    fun dragScrollbar(mouseY: Double) = scrollbar.drag(mouseY)
    fun endScrollbarDrag() = scrollbar.endDrag()

    private fun entry(slot: Int) =
        entries.getOrNull(row * COLUMNS + slot)

    private fun updateButtons() {
        buttons.forEachIndexed { slot, button ->
            val entry = entry(slot)
            val entryName = entry?.displayName.orEmpty()
            val tooltipName = class_2561.method_43470(entryName)
            button.method_25355(tooltipName)
            // Both flags are set only when the slot has an entry, so empty slots drop out.
            button.field_22764 = entry != null
            button.field_22763 = entry != null
            button.method_47400(entry?.let { tooltip(it, tooltipName) })
        }
    }

    private fun tooltip(entry: EquippedCosmetic, name: class_2561): class_7919? {
        val text =
            if (entry.locked) {
                // A locked entry without a price gets no tooltip at all, not even the expand hint.
                val price = entry.purchasePrice ?: return null
                class_2561.method_43470(CosmeticScreen.credits(price))
                    .method_27693("\n")
                    .method_10852(clickHint("\u0e20", "purchase"))
            } else name.method_27661()
        // The hint wording follows the expanded set from the last filter call.
        if (entry.canExpand) {
            val action = if (entry.cosmetic.id in expanded) "hide_palettes" else "show_palettes"
            text.method_27693("\n").method_10852(clickHint("\u0e21", action))
        }
        return class_7919.method_47407(text)
    }

    private fun clickHint(glyph: String, action: String) =
        class_2561.method_43470("$glyph ")
            .method_54663(0xFFFFFF)
            .method_10852(wardrobeText(action).method_54663(UiColors.DELTA_GREEN))

    companion object {
        private const val COLUMNS = 5
        private const val ROWS = 5
        private const val TILE = 27
        private const val BADGE_WIDTH = 9
        private const val BADGE_HEIGHT = 10
        // Leaves a one-pixel gap between tiles, so the grid spans 5 * 28 - 1 = 139 pixels each
        // way.
        private const val PITCH = TILE + 1
        private const val GRID_WIDTH = COLUMNS * PITCH - 1
        private const val GRID_HEIGHT = ROWS * PITCH - 1
    }
}

/*
 * Builds the wardrobe's row list for one category: base cosmetics are kept by category, visibility
 * and a case-insensitive name match, sorted with catalogueOrder, and each is optionally followed
 * by its variants. The extension properties work out a row's label, lock state and price from
 * CosmeticRepository. catalogueOrder reads locked and purchasePrice, so changing either property
 * also reorders rows.
 */
/** Unlocked rows first, then locked rows with a price, then locked rows without one, each by name. */
private val catalogueOrder = compareBy<EquippedCosmetic> { it.locked }
    .thenBy { it.locked && it.purchasePrice == null }
    .thenBy { it.displayName.lowercase() }

/**
 * A variant row shows the variant's name, and a base row falls back to the cosmetic's name.
 */
val EquippedCosmetic.displayName get() = variant?.name ?: cosmetic.name

/** Locked when the cosmetic or, for a variant, the variant itself is still unpurchased. */
val EquippedCosmetic.locked get() =
    CosmeticRepository.isUnpurchased(cosmetic) || variant?.let(CosmeticRepository::isUnpurchased) == true

/** Credits are relevant only to a directly purchaseable locked base or variant. */
val EquippedCosmetic.purchasePrice: Int? get() = if (locked && (variant?.purchaseable ?: cosmetic.purchaseable)) {
    // Variants of a cosmetic that is itself unpurchased have no price of their own.
    if (variant != null && CosmeticRepository.isUnpurchased(cosmetic)) null
    else (variant?.price ?: cosmetic.price)?.coerceAtLeast(0)
} else null

/**
 * Only base rows can expand, and only when at least one variant is visible. A null variants list
 * counts as empty.
 */
internal val EquippedCosmetic.canExpand get() = variant == null && (cosmetic.variants ?: emptyList()).any { variant ->
    !CosmeticRepository.isInvisible(variant)
}

/** Visible base rows of a category matching the query, each followed by its visible variants when expanded. */
fun wardrobeEntries(category: CosmeticCategory, query: String, expanded: Set<String> = emptySet()) =
    CosmeticRepository.cosmetics.values
        .filter { it.category == category && !CosmeticRepository.isInvisible(it) &&
            it.name.contains(query.trim(), ignoreCase = true) }
        .map { EquippedCosmetic(it) }
        .sortedWith(catalogueOrder)
        .flatMap { base -> buildList {
            add(base)
            // Variants are added only for ids in expanded. They are sorted with the same order
            // among themselves, so they stay directly under their base row. The query is trimmed
            // first, so an all-space query matches every name.
            if (base.cosmetic.id in expanded) (base.cosmetic.variants ?: emptyList())
                .filterNot(CosmeticRepository::isInvisible)
                .map { EquippedCosmetic(base.cosmetic, it) }
                .sortedWith(catalogueOrder)
                .let { addAll(it) }
        } }
