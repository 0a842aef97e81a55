/*
 * Converts between a row index and a thumb position on a vertical track. render places the thumb
 * from the current row, startDrag fixes where the thumb was grabbed, drag turns the cursor's y
 * into a row, and endDrag clears the grab. The row and the maximum row are read through callbacks
 * on every call, and grabOffset is the only mutable state.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import net.minecraft.class_332
import kotlin.math.roundToInt

private const val SCROLLBAR_WIDTH = 3

private const val SCROLLBAR_TRACK_COLOR = 0xFF0D0D0F.toInt()

private const val SCROLLBAR_THUMB_COLOR = 0xFFD82750.toInt()

/**
 * Draws and drives one vertical scrollbar on the right edge of a grid, filling its content's height.
 *
 * The thumb length is the visible fraction of the rows, kept between a minimum and a maximum
 * proportional to the track height.
 */
class WardrobeScrollbar(
    contentRight: Int,
    contentTop: Int,
    contentHeight: Int,
    /** Rows visible at once — thumb length is this fraction of all rows. */
    private val visibleRows: Int,
    private val maxRow: () -> Int,
    private val row: () -> Int,
    private val scrollTo: (Int) -> Unit,
) {
    private val left = contentRight + 3
    val right = left + SCROLLBAR_WIDTH
    private val top = contentTop + 3
    private val height = contentHeight - 6

    /** Vertical offset of the thumb from the pressed point while dragging, null when idle. */
    private var grabOffset: Double? = null

    // Integer division comes first, then the bounds apply. For example, height 133, 5 visible rows
    // and maxRow 10 give 133*5/15 = 44, which lies within 32..125 and is kept.
    private val thumbHeight: Int
        get() =
            (height * visibleRows / (visibleRows + maxRow()))
                .coerceIn((height * 32 / 133).coerceAtLeast(1), height - (height * 8 / 133).coerceAtLeast(1))

    /** Distance the thumb can travel. */
    private val travel: Int get() = height - thumbHeight

    // render and startDrag return before reading this when maxRow is 0.
    private val offset: Int get() = (row().toDouble() * travel / maxRow().toDouble()).roundToInt()

    fun render(g: class_332) {
        if (maxRow() == 0) return
        g.method_25294(left, top, right, top + height, SCROLLBAR_TRACK_COLOR)
        val thumbTop = top + offset
        g.method_25294(left, thumbTop, right, thumbTop + thumbHeight, SCROLLBAR_THUMB_COLOR)
    }

    /** Press at ([x], [y]): grabs the thumb when hit, jumps there otherwise. True when consumed. */
    fun startDrag(
        x: Double,
        y: Double,
    ): Boolean {
        // A press outside the track, or when there is nothing to scroll, is not consumed.
        if (maxRow() == 0 || x < left || x >= right || y < top || y >= top + height) return false
        val grab = y - top - offset
        // A press on the track but off the thumb centres the thumb on the cursor, then the call
        // scrolls there at once.
        grabOffset = if (grab >= 0.0 && grab < thumbHeight) grab else thumbHeight / 2.0
        return drag(y)
    }

    /** Drag at [y] while grabbed: the thumb follows the cursor. True while a drag is in progress. */
    fun drag(y: Double): Boolean {
        val grab = grabOffset ?: return false
        val fraction = ((y - top - grab) / travel).coerceIn(0.0, 1.0)
        // For example, fraction 0.5 with maxRow 10 gives row 5, and scrollTo runs only when that
        // differs from the current row.
        val next = (fraction * maxRow().toDouble()).roundToInt()
        if (next != row()) scrollTo(next)
        return true
    }

    fun endDrag() {
        grabOffset = null
    }
}
