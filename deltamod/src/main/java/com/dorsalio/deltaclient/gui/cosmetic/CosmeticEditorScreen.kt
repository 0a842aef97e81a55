/*
 * Lets the player adjust the translation, rotation and scale of one equipped cosmetic's item
 * rendering and copy the result. A CosmeticTransformDraft is seeded from the variant's display
 * model, or from the cosmetic's own model when there is no variant. Arrow buttons, the three text
 * fields and mouse drags on the preview all write through adjust or draft.set. refreshFields then
 * mirrors the draft back into the fields, and updateCopyButton recomputes whether copying is
 * allowed. The preview re-renders every frame from draft.options(), so edits show immediately.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.BedrockCosmeticModel
import com.dorsalio.deltaclient.cosmetic.CustomModelDataCosmeticModel
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetic
import java.util.UUID
import kotlin.math.exp
import kotlin.math.round

import net.minecraft.class_2561
import net.minecraft.class_332
import net.minecraft.class_342
import net.minecraft.class_437

class CosmeticEditorScreen(val wardrobe: CosmeticScreen, private val item: EquippedCosmetic) : class_437(wardrobeText("editor.title")) {
    private val background = wardrobeTexture("background")
    private val tile = wardrobeTexture(if (item.variant == null) "cosmetic_slot" else "cosmetic_slot_variant")
    /**
     * Centers the 345×207 panel; every widget and drawing offset below is relative to left and
     * top.
     */
    private val left get() = (field_22789 - 345) / 2
    private val top get() = (field_22790 - 207) / 2

    private var tool = TransformTool.TRANSLATION
    private val draft = (item.variant?.displayModel ?: item.cosmetic.displayModel).fold(
        { model: BedrockCosmeticModel -> CosmeticTransformDraft(model.itemRendering) },
        { model: CustomModelDataCosmeticModel -> CosmeticTransformDraft(model.itemRendering) }
    )
    private val slotX get() = left + 132
    private val slotY get() = top + 63
    private var dragging = false
    /**
     * Counts down from 40 after a copy so the button shows the copied label briefly; method_25393
     * decrements it.
     */
    private var copiedTicks = 0
    private val fields = mutableListOf<class_342>()
    private var copyButton: WardrobeButton? = null

    override fun method_25426() {
        dragging = false
        // Cleared before rebuilding so refreshFields and updateCopyButton only iterate the boxes
        // created in this pass.
        fields.clear()
        TransformTool.entries.forEachIndexed { index, option ->
            button(24, 68 + index * 24, 93, wardrobeText("editor.${option.key}"), { tool == option }) { tool = option; refreshFields() }
        }
        repeat(3) { axis ->
            val y = 68 + axis * 24
            button(245, y, 13, class_2561.method_43470("\u2212")) { nudge(axis, -1) }
            class_342(field_22793, left + 260, top + y, 44, 16, class_2561.method_43470("XYZ"[axis].toString())).apply {
                method_1880(24)
                method_1852(format(draft.value(tool, axis)))
                // Typed values are applied directly; invalid input is shown in red
                method_1863 { raw -> val valid = raw.toFloatOrNull()?.let { draft.set(tool, axis, it) } ?: false; method_1868(if (valid) 0xFFFFFF else 0xFF8899); copiedTicks = 0; updateCopyButton() }
                fields += method_37063(this)
            }
            button(306, y, 13, class_2561.method_43470("+")) { nudge(axis, 1) }
        }
        button(24, 165, 68, wardrobeText("editor.back")) { method_25419() }
        button(138, 165, 69, wardrobeText("editor.reset")) { draft.reset(); refreshFields() }
        // Copies draft.exportChanges() as text and starts the 40-tick copied label.
        copyButton = button(236, 165, 83, wardrobeText("editor.copy")) { field_22787?.field_1774?.method_1455(draft.exportChanges()); copiedTicks = 40; updateCopyButton() }
        updateCopyButton()
    }

    private fun button(x: Int, y: Int, w: Int, label: class_2561, selected: () -> Boolean = { false }, action: () -> Unit) = method_37063(WardrobeButton(left + x, top + y, w, 16, label, { action() }) { g ->
        g.drawTexture(OutfitPickerScreen.PROFILE_SLOT, method_46426(), method_46427(), method_25368(), method_25364())
        g.method_27534(this@CosmeticEditorScreen.field_22793, method_25369(), method_46426() + method_25368() / 2, method_46427() + 4, if (!field_22763) 0x928991 else if (selected()) 0xFFCF37 else if (method_49606()) 0xFFE69F else 0xFFFFFF)
    })

    /**
     * Drops a trailing ".0", so 1.0 shows as "1" while 0.5 stays "0.5".
     */
    private fun format(value: Float) = value.toString().removeSuffix(".0")
    private fun refreshFields() { fields.forEachIndexed { index, field -> field.method_1852(format(draft.value(tool, index))) }; updateCopyButton() }
    /**
     * Copying is enabled only when the draft differs from its start and every field parses to a
     * finite number, so a half-typed field blocks export.
     */
    private fun updateCopyButton() { copyButton?.field_22763 = draft.hasChanges && fields.all { it.method_1882().toFloatOrNull()?.isFinite() == true }; copyButton?.method_25355(wardrobeText(if (copiedTicks > 0) "editor.copied" else "editor.copy")) }

    private fun nudge(axis: Int, direction: Int) {
        // The step shrinks to a tenth while class_437.method_25442() is true. For a tool step of
        // 1, minus gives −0.1 instead of −1.
        adjust(axis, draft.value(tool, axis) + tool.step * direction * if (class_437.method_25442()) 0.1 else 1.0)
        refreshFields()
    }

    // Values are rounded to six decimal places
    private fun adjust(axis: Int, value: Double) {
        // For example, 0.1234567 becomes 123456.7, rounds to 123457, and is stored as 0.123457.
        draft.set(tool, axis, (round(value * 1_000_000) / 1_000_000).toFloat())
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        // The hit area is SLOT_SIZE × ZOOM = 81 pixels square from slotX, slotY. Focus is cleared
        // and the click is consumed so the drag starts here.
        if (button == 0 && mouseX >= slotX && mouseX < slotX + SLOT_SIZE * ZOOM && mouseY >= slotY && mouseY < slotY + SLOT_SIZE * ZOOM) { method_25395(null); dragging = true; return true }
        return super.method_25402(mouseX, mouseY, button)
    }

    override fun method_25403(mouseX: Double, mouseY: Double, button: Int, dragX: Double, dragY: Double): Boolean {
        if (dragging && button == 0) {
            val speed = if (class_437.method_25442()) 0.1 else 1.0
            when (tool) {
                // 48 pixels of drag move one unit. Y is subtracted because screen Y grows
                // downward, so dragging up raises the value.
                TransformTool.TRANSLATION -> { adjust(0, draft.value(tool, 0) + dragX * speed / 48); adjust(1, draft.value(tool, 1) - dragY * speed / 48) }
                TransformTool.ROTATION -> {
                    // Vertical motion turns the X axis and horizontal motion turns Y, one
                    // degree-value per pixel at full speed.
                    adjust(0, draft.value(tool, 0) + dragY * speed)
                    adjust(1, draft.value(tool, 1) + dragX * speed)
                }
                // Dragging up scales all axes uniformly
                TransformTool.SCALE -> repeat(3) { adjust(it, draft.value(tool, it) * exp(-dragY * speed / 60)) }
            }
            refreshFields(); return true
        }
        return super.method_25403(mouseX, mouseY, button, dragX, dragY)
    }

    override fun method_25406(mouseX: Double, mouseY: Double, button: Int): Boolean {
        if (dragging && button == 0) { dragging = false; return true }
        return super.method_25406(mouseX, mouseY, button)
    }

    // Enter and keypad Enter leave the focused field
    override fun method_25404(keyCode: Int, scanCode: Int, modifiers: Int): Boolean {
        // Rewrites every field from the draft, which replaces rejected text with the last accepted
        // value.
        if (method_25399() is class_342 && (keyCode == 257 || keyCode == 335)) { refreshFields(); method_25395(null); return true }
        return super.method_25404(keyCode, scanCode, modifiers)
    }

    /**
     * Only the tick that reaches zero updates the label back to copy.
     */
    override fun method_25393() { if (copiedTicks > 0 && --copiedTicks == 0) updateCopyButton() }
    override fun method_25420(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {}

    override fun method_25394(g: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        g.drawTexture(background, left, top, 345, 207)
        g.method_27534(field_22793, field_22785, left + 172, top + 19, 0xFFCF37)
        g.method_25300(field_22793, field_22793.method_27523(item.displayName, 276), left + 172, top + 35, 0xFFFFFF)
        // Clips the preview to the slot area so a large or shifted model cannot draw over the
        // controls.
        g.method_44379(left + 120, top + 48, left + 229, top + 150)
        g.method_51448().method_22903()
        // Pop and clip removal sit in finally so a throwing icon render leaves the matrix stack
        // and clip balanced.
        try {
            g.method_51448().method_46416(slotX.toFloat(), slotY.toFloat(), 0.0f)
            g.method_51448().method_22905(ZOOM.toFloat(), ZOOM.toFloat(), ZOOM.toFloat())
            g.drawTexture(tile, 0, 0, SLOT_SIZE, SLOT_SIZE)
            // Coordinates here are before the zoom, so the 5-pixel inset becomes 15 pixels on
            // screen.
            WardrobeIconRenderer.render(g, item, 5, 5, draft.options())
        } finally {
            g.method_51448().method_22909()
            g.method_44380()
        }
        repeat(3) { axis -> g.method_25303(field_22793, "XYZ"[axis].toString(), left + 235, top + 72 + axis * 24, 0xFFFFFF) }
        g.method_27534(field_22793, wardrobeText("editor.drag.${tool.key}"), left + 172, top + 150, 0xE2CFD6)
        super.method_25394(g, mouseX, mouseY, partialTick)
    }

    /**
     * Returns to the wardrobe screen that opened this editor rather than closing to the game.
     */
    override fun method_25419() { field_22787?.method_1507(wardrobe) }
    override fun method_25421() = false

    companion object {
        private val developers = setOf(UUID.fromString("00000000-0000-4000-8000-000000000001"), UUID.fromString("00000000-0000-4000-8000-000000000002"), UUID.fromString("00000000-0000-4000-8000-000000000003"))
        private const val SLOT_SIZE = 27
        private const val ZOOM = 3
        /**
         * Returns true only for the UUIDs in developers.
         */
        fun canOpen(uuid: UUID): Boolean = uuid in developers
    }
}
