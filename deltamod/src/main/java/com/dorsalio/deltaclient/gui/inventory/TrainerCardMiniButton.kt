/*
 * Draws a small icon that shows a hover state and a tooltip, and on a left click calls method_3137
 * on the local player and then passes COMMAND to the connection. Rendering and hit-testing both
 * read the current x and y and the fixed 13x8 box, so moving the button through the mutable x
 * changes both at once. The button never takes focus and adds nothing to narration.
 */
package com.dorsalio.deltaclient.gui.inventory

import com.cobblemon.mod.common.api.gui.blitk
import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_364
import net.minecraft.class_4068
import net.minecraft.class_6379
import net.minecraft.class_6382

class TrainerCardMiniButton(
    var x: Int,
    val y: Int
) : class_4068, class_364, class_6379 {

    companion object {
        /**
         * The sheet is TEX_W x TEX_H (15x18). The idle sprite sits in rows 0 to 7 at columns 1 to
         * 13. The hover sprite fills rows 8 to 17 across all 15 columns.
         */
        private val texture = class_2960.method_60655("delta", "textures/gui/inventory/icons/trainer_card_mini.png")
        private const val COMMAND = "profile"
        private const val TEX_W = 15
        private const val TEX_H = 18
        /**
         * WIDTH and HEIGHT define the clickable box, which matches the idle sprite's 13x8 size.
         */
        private const val WIDTH = 13
        private const val HEIGHT = 8
    }

    override fun method_25394(guiGraphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        val isHovered = isHovered(mouseX, mouseY)

        if (isHovered) {
            // The hover sprite is one pixel larger on every side, so it is drawn at x-1, y-1 and
            // frames the same area the idle sprite covers.
            blitk(
                matrixStack = guiGraphics.method_51448(),
                texture = texture,
                x = x - 1,
                y = y - 1,
                height = 10,
                width = 15,
                vOffset = 8,
                textureWidth = TEX_W,
                textureHeight = TEX_H
            )
        } else {
            blitk(
                matrixStack = guiGraphics.method_51448(),
                texture = texture,
                x = x,
                y = y,
                height = HEIGHT,
                width = WIDTH,
                uOffset = 1,
                textureWidth = TEX_W,
                textureHeight = TEX_H
            )
        }

        // The tooltip is drawn after the icon so that it appears on top of it.
        if (isHovered) {
            guiGraphics.method_51434(
                class_310.method_1551().field_1772,
                listOf(class_2561.method_43470("Trainer Card")),
                mouseX,
                mouseY
            )
        }
    }

    /**
     * The range is half-open. With x = 100, mouseX values 100 to 112 hit and 113 misses.
     */
    private fun isHovered(mouseX: Int, mouseY: Int): Boolean {
        return mouseX >= x && mouseX < x + WIDTH &&
            mouseY >= y && mouseY < y + HEIGHT
    }

    override fun method_25402(mouseX: Double, mouseY: Double, button: Int): Boolean {
        // Only button 0 counts. The double coordinates are truncated to ints, so 112.9 still hits
        // when x = 100.
        if (button == 0 && isHovered(mouseX.toInt(), mouseY.toInt())) {
            class_310.method_1551().field_1724?.method_3137()
            class_310.method_1551().method_1562()?.method_45730(COMMAND)
            // Returning true marks the click as handled; any other button or position returns
            // false so the click can go elsewhere.
            return true
        }
        return false
    }

    override fun method_25365(focused: Boolean) {}
    override fun method_25370(): Boolean = false

    override fun method_37018(): class_6379.class_6380 = class_6379.class_6380.field_33784
    override fun method_37020(narrationElementOutput: class_6382) {}
}
