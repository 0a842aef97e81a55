/*
 * Holds an editable copy of a cosmetic item's translation, rotation and scale vectors, seeded from
 * optional rendering options. Edits go through set, reset restores the seeded values in place, and
 * options() wraps the current arrays with the original animation flag. Only tools that differ from
 * their seed count as changes or get exported.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.BedrockCosmeticItemRenderingOptions
import kotlin.math.abs

class CosmeticTransformDraft(original: BedrockCosmeticItemRenderingOptions?) {
    private val initial = mapOf(
        TransformTool.TRANSLATION to vector(original?.translation, 0f),
        TransformTool.ROTATION to vector(original?.rotation, 0f),
        TransformTool.SCALE to vector(original?.scale, 1f)
    )
    /**
     * Separate arrays, so edits never touch initial, which changed() and reset() compare against
     * and restore from.
     */
    private val values = initial.mapValues { it.value.copyOf() }
    private val animated = original?.runAnimation ?: false

    fun value(tool: TransformTool, axis: Int): Float = values.getValue(tool)[axis]

    fun set(tool: TransformTool, axis: Int, value: Float): Boolean {
        // NaN and infinite values are rejected and leave the axis unchanged.
        if (!(abs(value) <= Float.MAX_VALUE)) return false
        values.getValue(tool)[axis] = value
        return true
    }

    fun reset() {
        initial.forEach { (tool, original) -> original.copyInto(values.getValue(tool)) }
    }

    fun options() = BedrockCosmeticItemRenderingOptions(
        values.getValue(TransformTool.TRANSLATION),
        values.getValue(TransformTool.ROTATION),
        values.getValue(TransformTool.SCALE),
        animated
    )

    private fun changed(tool: TransformTool) =
        !values.getValue(tool).contentEquals(initial.getValue(tool))

    val hasChanges get() = TransformTool.entries.any(::changed)

    /**
     * With only scale x edited to 2, this yields {, then   "<key>": [2.0, 1.0, 1.0], then }; with
     * no changes it yields an empty pair of braces.
     */
    fun exportChanges() = TransformTool.entries
        .filter(::changed)
        .joinToString(",\n", "{\n", "\n}") { tool ->
            val axes = values.getValue(tool).joinToString(prefix = "[", postfix = "]")
            "  \"${tool.key}\": $axes"
        }

    companion object {
        /**
         * A null or short array, or a NaN or infinite component, takes the fallback, so a null
         * scale becomes [1, 1, 1].
         */
        private fun vector(raw: FloatArray?, fallback: Float) =
            FloatArray(3) { index -> raw?.getOrNull(index)?.takeIf { abs(it) <= Float.MAX_VALUE } ?: fallback }
    }
}
