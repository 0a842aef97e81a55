/*
 * Two compile-time Int color constants, each fitting in 24 bits, so the top alpha byte stays zero.
 */
package com.dorsalio.deltaclient.util

/** Theme colors shared across DeltaClient overlays (0xRRGGBB). */
object UiColors {
    const val DELTA_GREEN      = 0x539548

    /** Green for click hint captions. */
    const val CLICK_HINT_GREEN = 0x41D247
}
