/*
 * A block view that belongs to a client level and says which: render views that stand in for the
 * level (a render region, a wrapper) report it, so CaveOreHostClient treats them as that level.
 */
package com.dorsalio.deltaclient.grandunderground

import net.minecraft.class_638

interface CaveLightingView {
    fun `delta$caveLightingLevel`(): class_638?
}
