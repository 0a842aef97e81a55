/*
 * Named only: the bridge between the ultra portal's rendering and Iris shader packs, which the first
 * commit does not hold. With no bridge there is no Iris support, so under an active shader pack the
 * cave ores are drawn with their plain models.
 */
package com.dorsalio.deltaclient.ultraportal

object PortalIrisBridge {
    @JvmStatic
    fun isSupported(): Boolean = false
}
