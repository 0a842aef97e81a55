/*
 * Named only: the Bedrock cosmetic models, which the first commit does not hold. reload() is where
 * they would be read from the new resources; it reads nothing.
 */
package com.dorsalio.deltaclient.bedrock

import net.minecraft.class_3300

object BedrockModelRepository {
    @Suppress("UNUSED_PARAMETER")
    fun reload(resourceManager: class_3300) {
    }
}
