/*
 * Reads one cosmetic of a manifest. The fields come in the order Cosmetic declares them: id, name,
 * category (ordinal), purchased, invisible, purchaseable, price (nullable VarInt), the display
 * model (only with includeModel), the colour (an Int, only with hasColor) and the variants
 * (nullable list). A variant is id, name (nullable), purchased, invisible, purchaseable, price
 * (nullable VarInt) and, with includeModel, a nullable display model. A display model is a VarInt
 * kind (0 Bedrock, 1 custom model data); Bedrock carries nullable item-rendering options, custom
 * model data carries the type id, the Steve and Alex model ids (VarInt), worldAligned and nullable
 * item-rendering options. Item-rendering options are translation, rotation and scale (each a
 * nullable list of floats) and runAnimation. Without includeModel a cosmetic gets a Bedrock model
 * with no options, which the model resources found by its id then draw.
 */
package com.dorsalio.deltaclient.network.cosmetic

import com.dorsalio.deltaclient.cosmetic.BedrockCosmeticItemRenderingOptions
import com.dorsalio.deltaclient.cosmetic.BedrockCosmeticModel
import com.dorsalio.deltaclient.cosmetic.Cosmetic
import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import com.dorsalio.deltaclient.cosmetic.CosmeticDisplayModel
import com.dorsalio.deltaclient.cosmetic.CosmeticType
import com.dorsalio.deltaclient.cosmetic.CosmeticVariant
import com.dorsalio.deltaclient.cosmetic.CustomModelDataCosmeticModel
import io.netty.handler.codec.DecoderException
import net.minecraft.class_2540

fun decodeCosmetic(buf: class_2540, includeModel: Boolean = false, hasColor: Boolean = false): Cosmetic = Cosmetic(
    id = buf.method_19772(),
    name = buf.method_19772(),
    category = buf.method_10818(CosmeticCategory::class.java),
    purchased = buf.readBoolean(),
    invisible = buf.readBoolean(),
    purchaseable = buf.readBoolean(),
    price = buf.method_43827 { it.method_10816() },
    displayModel = if (includeModel) decodeDisplayModel(buf) else CosmeticDisplayModel.Bedrock(BedrockCosmeticModel()),
    color = if (hasColor) buf.readInt() else null,
    variants = buf.method_43827 { it.method_34066 { b -> decodeVariant(b, includeModel) } },
)

private fun decodeVariant(buf: class_2540, includeModel: Boolean) = CosmeticVariant(
    id = buf.method_19772(),
    name = buf.method_43827 { it.method_19772() },
    purchased = buf.readBoolean(),
    invisible = buf.readBoolean(),
    purchaseable = buf.readBoolean(),
    price = buf.method_43827 { it.method_10816() },
    displayModel = if (includeModel) buf.method_43827(::decodeDisplayModel) else null,
)

private fun decodeDisplayModel(buf: class_2540): CosmeticDisplayModel = when (val kind = buf.method_10816()) {
    0 -> CosmeticDisplayModel.Bedrock(BedrockCosmeticModel(buf.method_43827(::decodeItemRendering)))
    1 -> CosmeticDisplayModel.CustomModelData(
        CustomModelDataCosmeticModel(
            type = CosmeticType(buf.method_19772()),
            steveModelId = buf.method_10816(),
            alexModelId = buf.method_10816(),
            worldAligned = buf.readBoolean(),
            itemRendering = buf.method_43827(::decodeItemRendering),
        )
    )
    else -> throw DecoderException("Unknown cosmetic model kind $kind")
}

private fun decodeItemRendering(buf: class_2540) = BedrockCosmeticItemRenderingOptions(
    translation = decodeVector(buf),
    rotation = decodeVector(buf),
    scale = decodeVector(buf),
    runAnimation = buf.readBoolean(),
)

private fun decodeVector(buf: class_2540): FloatArray? =
    buf.method_43827 { it.method_34066 { b -> b.readFloat() }.toFloatArray() }
