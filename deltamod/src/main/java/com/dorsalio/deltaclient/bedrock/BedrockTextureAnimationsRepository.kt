/*
 * Named only: the Bedrock cosmetic texture animations, which the first commit does not hold.
 * loadTextureAnimations() is where they would be read from the new resources; it reads nothing.
 */
package com.dorsalio.deltaclient.bedrock

import net.minecraft.class_3300

object BedrockTextureAnimationsRepository {
    @Suppress("UNUSED_PARAMETER")
    fun loadTextureAnimations(resourceManager: class_3300) {
    }
}
