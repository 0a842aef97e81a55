/*
 * Builds an item stack standing for a cosmetic and draws it, while shared state holds that stack
 * and its rendering options for the duration of the draw call so a rendering hook can look them up
 * through transformFor. render saves the previous pair, installs its own, draws, then restores the
 * saved pair in a finally block, so nested renders and thrown exceptions leave the earlier state
 * in place.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.BedrockCosmeticItemRenderingOptions
import com.dorsalio.deltaclient.cosmetic.EquippedCosmetic
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_2487
import net.minecraft.class_332
import net.minecraft.class_9279
import net.minecraft.class_9334

/**
 * Draws cosmetic icons in the wardrobe GUI with their geometry's rendering options. [transformFor]
 * matches the active stack *by instance*, so only the stack drawn by [render] is transformed.
 */
object WardrobeIconRenderer {
    /**
     * Compared by identity in transformFor, so an equal but separate stack gets no options.
     */
    private var activeStack: class_1799? = null
    private var activeOptions: BedrockCosmeticItemRenderingOptions? = null

    @JvmStatic
    fun transformFor(stack: class_1799): BedrockCosmeticItemRenderingOptions? =
        if (stack === activeStack) activeOptions else null

    /** Draws a cosmetic's own icon through [preview], or its geometry's rendering options when null. */
    fun render(
        g: class_332,
        item: EquippedCosmetic,
        x: Int,
        y: Int,
        preview: BedrockCosmeticItemRenderingOptions? = null,
    ) {
        // A variant's model takes precedence over the cosmetic's own.
        val model = item.variant?.displayModel ?: item.cosmetic.displayModel
        val stack =
            model.fold(
                { bedrock ->
                    class_1799(class_1802.field_8407).also { out ->
                        val data = class_2487()
                        // The cosmetic id always goes into the stack's data, and the variant id
                        // only when a variant is present.
                        data.method_10582("CosmeticModelData", item.cosmetic.id)
                        item.variant?.let { data.method_10582("CosmeticVariantData", it.id) }
                        out.method_57379(class_9334.field_49628, class_9279.method_57456(data))
                    }
                },
                { customModelData -> customModelData.steveStack },
            )
        val savedStack = activeStack
        val savedOptions = activeOptions
        activeStack = stack
        // preview overrides the model's options, and both fold branches read the same
        // itemRendering property.
        activeOptions = preview ?: model.fold({ it.itemRendering }, { it.itemRendering })
        try {
            g.method_51427(stack, x, y)
        } finally {
            activeStack = savedStack
            activeOptions = savedOptions
        }
    }
}
