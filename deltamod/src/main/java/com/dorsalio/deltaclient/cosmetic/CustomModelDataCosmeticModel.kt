/*
 * Pairs a cosmetic type with separate Steve and Alex model ids and builds one item stack per id.
 */
package com.dorsalio.deltaclient.cosmetic

import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_9280
import net.minecraft.class_9334

/**
 * Cosmetic variant rendered through an item stack's custom model data — Steve and Alex use separate model ids.
 */
class CustomModelDataCosmeticModel(
    val type: CosmeticType,
    val steveModelId: Int,
    val alexModelId: Int,
    val worldAligned: Boolean = false,
    val itemRendering: BedrockCosmeticItemRenderingOptions? = null,
) {
    /**
     * Built on first access and then reused. For example, steveModelId 5 gives a stack whose
     * custom model data component holds 5.
     */
    val steveStack: class_1799 by lazy {
        class_1799(class_1802.field_8407).apply {
            method_57379(class_9334.field_49637, class_9280(steveModelId))
        }
    }
    /**
     * Same as steveStack, but using alexModelId.
     */
    val alexStack: class_1799 by lazy {
        class_1799(class_1802.field_8407).apply {
            method_57379(class_9334.field_49637, class_9280(alexModelId))
        }
    }
}
