/*
 * A cosmetic drawn from the Bedrock model resources found by its id, with optional item-rendering
 * options for when it is drawn as an item.
 */
package com.dorsalio.deltaclient.cosmetic

class BedrockCosmeticModel(val itemRendering: BedrockCosmeticItemRenderingOptions? = null)
