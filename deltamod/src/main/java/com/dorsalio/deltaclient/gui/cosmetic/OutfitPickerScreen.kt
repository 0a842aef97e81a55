/*
 * Shows a small scrollable panel listing the wardrobe's outfit names over the wardrobe screen,
 * three rows at a time. The panel lets the user select another outfit, rename the active one,
 * create a new one or delete the active one, and every action goes back through the wardrobe.
 * Setup builds the buttons, and refresh then re-reads the wardrobe's state and rewrites the row
 * labels through scrollTo, so firstRow is the only scroll state. Mouse, wheel and page keys all
 * end in scrollTo, which clamps the position. Rename starts on keyboard activation or on a second
 * click of the active row within 250 ms.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.network.cosmetic.OutfitAction
import com.dorsalio.deltaclient.util.assetResource

import net.minecraft.class_156
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_437
import net.minecraft.class_7919

import org.lwjgl.glfw.GLFW

/**
 * openerClick holds the time of the click that opened this screen, and only the first mouse click
 * here may use it to count as a double click.
 */
class OutfitPickerScreen(val wardrobe: CosmeticScreen, private var openerClick: Long? = null) : class_437(wardrobeText("profiles")) {
    companion object {
        val PROFILE_SLOT = wardrobeTexture("profile_slot")
        private val BACKGROUND = assetResource("cosmetic/profile_background")
        private const val VISIBLE_ROWS = 3
        private const val SLOT_WIDTH = 89
    }
    /**
     * Centers the 105x65 panel on the screen; for example, a width of 425 gives (425 - 345) / 2 +
     * 191 = 231.
     */
    private val left get() = ((field_22789 - 345) / 2 + 191)
    /**
     * For example, a height of 247 gives (247 - 207) / 2 + 179 - 65 = 134.
     */
    private val top get() = ((field_22790 - 207) / 2 + 179) - 65
    private val rows = mutableListOf<WardrobeButton>()
    private lateinit var scrollbar: WardrobeScrollbar
    private lateinit var add: WardrobeButton
    private lateinit var remove: WardrobeButton
    /**
     * -1 means not yet placed, so the first setup starts the list at the active outfit and later
     * setups keep the current scroll.
     */
    private var firstRow = -1
    private val names get() = wardrobe.outfitNames
    /**
     * For example, 5 names give 2 and 2 names give 0, so the first row is always within 0..maxRow.
     */
    private val maxRow get() = (names.size - VISIBLE_ROWS).coerceAtLeast(0)
    /**
     * Time of a single click on the active row that is waiting for a second click; null when
     * nothing is waiting.
     */
    private var activeClick: Long? = null

    override fun method_25410(minecraft: class_310, width: Int, height: Int) {
        // The wardrobe is drawn behind this panel, so it must be laid out for the new size as
        // well.
        wardrobe.method_25410(minecraft, width, height)
        super.method_25410(minecraft, width, height)
    }

    override fun method_25426() {
        // Setup can run more than once, and the old buttons must not pile up in the list.
        rows.clear()
        val rowX = left + 5
        val rowY = top + 17
        // The scrollbar reads maxRow and firstRow through lambdas, so it always sees their current
        // values; 44 is the span from the first row's top to the third row's bottom (2 * 15 + 14).
        scrollbar = WardrobeScrollbar(rowX + SLOT_WIDTH, rowY, 44, VISIBLE_ROWS, {maxRow}, {firstRow}, ::scrollTo)
        val buttonY = top + 3
        val removeX = left + 3 + 1
        // Right-aligns the "+" glyph 3 pixels inside the panel's right edge.
        val addX = left + 105 - 3 - field_22793.method_1727("+")
        remove = method_37063(WardrobeButton(removeX - 2, buttonY, field_22793.method_1727("-") + 4, 12, wardrobeText("delete_profile", wardrobe.activeOutfit), {
            wardrobe.deleteActiveOutfit()
            method_25419()
        }) { graphics -> val button = this
            val color = when {
                !button.field_22763 -> 0x78696B
                button.method_49606() -> 0xE8A2A6
                else -> 0xC58A8E
            }
            graphics.method_51433(field_22793, "-", removeX, buttonY, color, false)
        })
        add = method_37063(WardrobeButton(addX - 2, buttonY, field_22793.method_1727("+") + 4, 12, wardrobeText("create_profile"), {
            wardrobe.editProfile(OutfitNameEdit.CREATE)
        }) { graphics -> val button = this
            graphics.method_51433(field_22793, "+", addX, buttonY, when {
                !button.field_22763 -> 0x888888
                button.method_49606() -> 0xFFE69F
                else -> 0xFFFFFF
            }, false)
        })
        repeat(VISIBLE_ROWS) { index ->
            rows.add(method_37063(WardrobeButton(rowX, rowY + index * 15, SLOT_WIDTH, 14, class_2561.method_43473(), {
                // A row with no name behind it ignores the press.
                choose(names.getOrNull(firstRow + index) ?: return@WardrobeButton)
            }) { graphics -> val button = this
                graphics.drawTexture(PROFILE_SLOT, button.method_46426(), button.method_46427(), button.method_25368(), button.method_25364())
                val color = when {
                    // The active outfit is found by comparing label text, which also places it
                    // ahead of the hover color.
                    button.method_25369().string == wardrobe.activeOutfit -> 0xFFCF37
                    button.method_49606() -> 0xFFE69F
                    else -> 0xFFFFFF
                }
                // The name is trimmed to 6 pixels less than the row width and centered.
                graphics.method_25300(field_22793, field_22793.method_27523(button.method_25369().string, button.method_25368() - 6), button.method_46426() + button.method_25368() / 2, button.method_46427() + 3, color)
            }))
        }
        if (firstRow < 0)
            // If the active outfit is missing, indexOf gives -1, and scrollTo clamps that to 0.
            firstRow = names.indexOf(wardrobe.activeOutfit)
        refresh()
    }

    fun refresh() {
        // When everything fits and there is nothing to scroll, the rows widen by 6 pixels.
        rows.forEach { it.method_25358(if (maxRow == 0) SLOT_WIDTH + 6 else SLOT_WIDTH) }
        // At most 10 outfits can be created
        add.field_22763 = names.size < OutfitNameEdit.MAX_OUTFITS
        val limit = if (add.field_22763) wardrobeText("create_profile") else wardrobeText("profile_limit", OutfitNameEdit.MAX_OUTFITS)
        add.method_47400(class_7919.method_47407(limit))
        remove.field_22764 = wardrobe.supportsOutfitDeletion
        remove.field_22763 = wardrobe.canDeleteOutfit
        remove.method_25355(wardrobeText("delete_profile", wardrobe.activeOutfit))
        // With a single outfit left, the tooltip shows the last-profile text in place of the
        // delete label.
        remove.method_47400(class_7919.method_47407(if (names.size == 1) wardrobeText("last_profile") else remove.method_25369()))
        // Re-clamps the scroll and rewrites the labels after the number of names may have changed.
        scrollTo(firstRow)
    }

    private fun scrollTo(row: Int) {
        // For example, with 5 names, scrolling to 4 clamps to 2, so the rows show names 2 to 4.
        firstRow = row.coerceIn(0, maxRow)
        // The rows now show other names, so a waiting click on the active row no longer applies.
        activeClick = null
        rows.forEachIndexed { index, button ->
            val name = names.getOrNull(firstRow + index)
            button.method_25355(class_2561.method_43470(name.orEmpty()))
            // Rows past the end of the list are hidden and cannot be pressed.
            button.field_22763 = name != null
            button.field_22764 = name != null
            button.method_47400(if (name == wardrobe.activeOutfit && wardrobe.canRename) class_7919.method_47407(wardrobeText("rename_profile_hint")) else null)
        }
    }

    private fun choose(name: String) {
        // Picking any other outfit selects it and closes the panel at once.
        if (name != wardrobe.activeOutfit) {
            wardrobe.outfitAction(OutfitAction.SELECT, name)
            method_25419()
            return
        }
        if (!wardrobe.canRename)
            return
        val now = class_156.method_658()
        // Keyboard activation or a double click on the active outfit starts renaming it
        if (field_22787!!.method_48186().method_48183() || doubleClick(activeClick, now)) {
            wardrobe.editProfile(OutfitNameEdit.RENAME)
        } else {
            activeClick = now
        }
    }

    /**
     * Counts only gaps from 0 to 249 ms, so a clock reading older than the previous click never
     * matches.
     */
    private fun doubleClick(previous: Long?, now: Long) = previous != null && now - previous in 0L until 250L

    override fun method_25394(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        // The wardrobe gets a far-off mouse position, so none of its parts show hover while the
        // panel is open.
        wardrobe.method_25394(graphics, -1000, -1000, partialTick)
        graphics.method_51448().method_22903()
        // Raises the panel above the wardrobe; the matching pop below keeps the shift out of later
        // drawing.
        graphics.method_51448().method_46416(0f, 0f, 350f)
        graphics.method_52706(BACKGROUND, left, top, 105, 65)
        graphics.method_27534(field_22793, field_22785, left + 52, top + 5, 0xFFFFFF)
        scrollbar.render(graphics)
        super.method_25394(graphics, mouseX, mouseY, partialTick)
        graphics.method_51448().method_22909()
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        val wasOpeningClick = openerClick
        // Clearing openerClick here means any later click cannot pass for the second half of the
        // opening double click.
        openerClick = null
        if (mouseX < left || mouseX >= left + 105 || mouseY < top || mouseY >= top + 65) {
            // A second click on the profile button right after the one that opened this screen renames the outfit
            if (button == 0 && wardrobe.canRename && wardrobe.overProfileButton(mouseX, mouseY) && doubleClick(wasOpeningClick, class_156.method_658()))
                wardrobe.editProfile(OutfitNameEdit.RENAME)
            else
                method_25419()
            // A click outside the panel is always consumed, so it never reaches the wardrobe
            // underneath.
            return true
        }
        // The scrollbar gets the left click first, before any row sees it.
        if (button == 0 && scrollbar.startDrag(mouseX, mouseY))
            return true
        if (rows.none { it.method_25369().string == wardrobe.activeOutfit && it.method_25405(mouseX, mouseY) })
            // A click anywhere except the active row drops any waiting first click.
            activeClick = null
        return super.method_25402(mouseX, mouseY, button)
    }

    override fun method_25401(mouseX: Double, mouseY: Double, scrollX: Double, scrollY: Double): Boolean {
        // Returns false for scrolls outside the panel or with no vertical movement, so other
        // handlers can take them.
        if (scrollY == 0.0 || mouseX < left || mouseX >= left + 105 || mouseY < top || mouseY >= top + 65)
            return false
        // Each wheel step moves one row, and a positive scrollY moves up.
        scrollTo(firstRow + if (scrollY > 0) -1 else 1)
        return true
    }

    override fun method_25403(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double): Boolean {
        if (button == 0 && scrollbar.drag(mouseY))
            return true
        return super.method_25403(mouseX, mouseY, button, dragX, dragY)
    }

    override fun method_25406(mouseX: Double, mouseY: Double, button: Int): Boolean {
        if (button == 0)
            scrollbar.endDrag()
        return super.method_25406(mouseX, mouseY, button)
    }

    override fun method_25404(keyCode: Int, scanCode: Int, modifiers: Int): Boolean = when (keyCode) {
        GLFW.GLFW_KEY_PAGE_UP, GLFW.GLFW_KEY_PAGE_DOWN -> {
            // Page keys move a whole page of three rows, clamped by scrollTo.
            scrollTo(firstRow + if (keyCode == GLFW.GLFW_KEY_PAGE_DOWN) VISIBLE_ROWS else -VISIBLE_ROWS)
            true
        }
        else -> super.method_25404(keyCode, scanCode, modifiers)
    }

    override fun method_25419() {
        field_22787?.method_1507(wardrobe)
    }

    /**
     * No background is drawn, so the wardrobe drawn in render stays visible behind the panel.
     */
    override fun method_25420(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) = Unit
    override fun method_25421() = false
}
