/*
 * Named only: the armor tint textures of the Bedrock cosmetic runtime, which is not in the first
 * commit. clear() is where they would be released; there are none to release.
 */
package com.dorsalio.deltaclient.bedrock

object AetherArmorTintTextures {
    fun clear() {
    }
}
