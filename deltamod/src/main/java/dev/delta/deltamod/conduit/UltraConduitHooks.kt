/*
 * Holds one optional, globally shared handler that decides whether Ultra Conduit insertions may
 * happen and is told after they do.
 */
package dev.delta.deltamod.conduit

import kotlin.jvm.JvmField
import net.minecraft.class_2338
import net.minecraft.class_3222

/** Hook through which Ultra Conduit insertions are allowed and reported. */
object UltraConduitHooks {
    interface Handler {
        /** Whether [player] may insert at [pos]. */
        fun allowInsertion(player: class_3222, pos: class_2338): Boolean

        /** Called after [player] inserted at [pos]. */
        fun onInserted(player: class_3222, pos: class_2338)

        /** Whether an extender insertion by [player] at [pos] is allowed; denied unless overridden. */
        fun allowExtenderInsertion(player: class_3222, pos: class_2338): Boolean = false

        /** Called after an extender insertion by [player] at [pos]; does nothing unless overridden. */
        fun onExtenderInserted(player: class_3222, pos: class_2338) = Unit
    }

    @Volatile
    @JvmField
    var handler: Handler? = null
}
