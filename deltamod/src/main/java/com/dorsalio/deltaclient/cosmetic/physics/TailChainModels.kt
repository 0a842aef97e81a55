/*
 * Named only: the tail chains built from Bedrock cosmetic models, which the first commit does not
 * hold. invalidate() is where they would be dropped; there are none.
 */
package com.dorsalio.deltaclient.cosmetic.physics

object TailChainModels {
    fun invalidate() {
    }
}
