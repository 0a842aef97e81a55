/*
 * The item-rendering options of a Bedrock cosmetic model: translation, rotation and scale per axis, and whether the
 * model's animation runs while it is drawn as an item.
 */
package com.dorsalio.deltaclient.cosmetic

/** How a cosmetic's item model is placed when drawn as an item: translation, rotation and scale per axis. */
data class BedrockCosmeticItemRenderingOptions(
    val translation: FloatArray?,
    val rotation: FloatArray?,
    val scale: FloatArray?,
    val runAnimation: Boolean,
)
