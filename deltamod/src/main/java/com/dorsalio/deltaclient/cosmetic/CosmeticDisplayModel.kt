/*
 * How a cosmetic is drawn: either a Bedrock model or an item with custom model data. fold runs the
 * branch for the case at hand.
 */
package com.dorsalio.deltaclient.cosmetic

sealed class CosmeticDisplayModel {
    class Bedrock(val model: BedrockCosmeticModel) : CosmeticDisplayModel()

    class CustomModelData(val model: CustomModelDataCosmeticModel) : CosmeticDisplayModel()

    fun <R> fold(ifBedrock: (BedrockCosmeticModel) -> R, ifCustomModelData: (CustomModelDataCosmeticModel) -> R): R =
        when (this) {
            is Bedrock -> ifBedrock(model)
            is CustomModelData -> ifCustomModelData(model)
        }
}
