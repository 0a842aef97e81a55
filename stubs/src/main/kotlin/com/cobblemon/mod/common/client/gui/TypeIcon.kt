// Stand-in for Cobblemon's TypeIcon: a form's type chips; drawing them draws nothing.
package com.cobblemon.mod.common.client.gui

import com.cobblemon.mod.common.api.types.ElementalType
import net.minecraft.class_332

class TypeIcon(
    val x: Number,
    val y: Number,
    val type: ElementalType,
    val secondaryType: ElementalType? = null,
    val centeredX: Boolean = false,
    val small: Boolean = false,
    val secondaryOffset: Float = 15F,
) {
    @Suppress("UNUSED_PARAMETER")
    fun render(context: class_332) {
    }
}
