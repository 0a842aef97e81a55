/*
 * Named only: the face UV patching of the Bedrock cosmetic runtime, which is not in the first
 * commit. invalidate() is where its state would be dropped; it holds none.
 */
package com.dorsalio.deltaclient.bedrock

object FaceUvPatcher {
    fun invalidate() {
    }
}
