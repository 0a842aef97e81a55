/*
 * Named only: the Bedrock cosmetic animations, which the first commit does not hold.
 * loadAnimations() is where they would be read from the new resources; it reads nothing.
 */
package com.dorsalio.deltaclient.bedrock

import net.minecraft.class_3300

object BedrockAnimationRepository {
    @Suppress("UNUSED_PARAMETER")
    fun loadAnimations(resourceManager: class_3300) {
    }
}
