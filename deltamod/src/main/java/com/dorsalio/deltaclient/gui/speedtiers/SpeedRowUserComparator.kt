/*
 * Wraps another row comparator and adds only a tie-break on isUser.
 */
package com.dorsalio.deltaclient.gui.speedtiers

/** When the previous comparator ties, puts the user's row first. */
class SpeedRowUserComparator<T>(
    private val previous: Comparator<SpeedRow>,
) : Comparator<SpeedRow> {

    /**
     * Negating isUser makes the user's row false, which sorts first.
     */
    override fun compare(a: SpeedRow, b: SpeedRow): Int =
        previous.compare(a, b).takeIf { it != 0 } ?: compareValues(!a.isUser, !b.isUser)

}
