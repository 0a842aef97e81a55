/*
 * Two compile-time string constants, one character each, for left and right clicks.
 */
package com.dorsalio.deltaclient.util

/**
 * Glyph strings for mouse-button click hints.
 */
object Glyphs {
    const val LEFT_CLICK  = "\u0e20"
    const val RIGHT_CLICK = "\u0e21"
}
