/*
 * A button with no look of its own: the draw lambda it receives paints everything, using the
 * button and the graphics context. The press lambda is wrapped into the base button's press
 * handler. After that drawing, a white outline marks the focused button during keyboard
 * navigation.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_332
import net.minecraft.class_4185

class WardrobeButton(x: Int, y: Int, width: Int, height: Int, label: class_2561, onPress: () -> Unit, val draw: WardrobeButton.(class_332) -> Unit) : class_4185(x, y, width, height, label, { onPress() }, class_4185.field_40754) {

    override fun method_48579(graphics: class_332, mouseX: Int, mouseY: Int, partialTick: Float) {
        draw(this, graphics)
        // Outline the focused button while navigating with the keyboard
        if (method_25370() && class_310.method_1551().method_48186().method_48183())
            graphics.method_49601(method_46426(), method_46427(), field_22758, field_22759, -1)
    }
}
