/*
 * Helpers for the wardrobe screens: they build texture paths under textures/gui/cosmetic/wardrobe
 * and translatable text with the deltaclient.ui.cosmetic key prefix and format arguments.
 */
@file:JvmName("WardrobeButtonKt")

package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.util.assetResource

import net.minecraft.class_2561
import net.minecraft.class_2960
import net.minecraft.class_332
import net.minecraft.class_5250

fun wardrobeTexture(name: String) = assetResource("textures/gui/cosmetic/wardrobe/$name.png")

fun wardrobeText(key: String, vararg args: Any): class_5250 = class_2561.method_43469("deltaclient.ui.cosmetic.$key", *args)

fun class_332.drawTexture(texture: class_2960, x: Int, y: Int, w: Int, h: Int) {
    // The texture size is given as the target size, so the whole image is scaled into the w by h
    // rectangle.
    method_25290(texture, x, y, 0f, 0f, w, h, w, h)
}
