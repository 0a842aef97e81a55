// Stand-in for Cobblemon's blitk (GUI texture blit, height before width): draws nothing.
package com.cobblemon.mod.common.api.gui

import net.minecraft.class_2960
import net.minecraft.class_4587

@Suppress("UNUSED_PARAMETER")
fun blitk(
    matrixStack: class_4587,
    texture: class_2960? = null,
    x: Number,
    y: Number,
    height: Number = 0,
    width: Number = 0,
    uOffset: Number = 0,
    vOffset: Number = 0,
    textureWidth: Number = width,
    textureHeight: Number = height,
) {
}
