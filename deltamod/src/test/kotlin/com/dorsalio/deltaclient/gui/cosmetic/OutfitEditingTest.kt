/*
 * Unit-tests the outfit name rules and the transform draft without opening any screen.
 * OutfitNameEdit.valid takes the candidate, the current name and the existing names.
 * CosmeticTransformDraft holds edited values over the options it was built from and can export
 * only what changed or reset to them.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.cosmetic.BedrockCosmeticItemRenderingOptions
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class OutfitEditingTest {
    @Test
    fun outfitNameRules() {
        val names = listOf("Main", "Battle")
        // Names are trimmed and compared to existing ones without regard to case. A blank name, a
        // name over 16 units or a name with a tab fails.
        assertTrue(OutfitNameEdit.CREATE.valid(" Party ", "Main", names))
        assertFalse(OutfitNameEdit.CREATE.valid("main", "Main", names))
        assertFalse(OutfitNameEdit.CREATE.valid("   ", "Main", names))
        assertFalse(OutfitNameEdit.CREATE.valid("x".repeat(17), "Main", names))
        // Sixteen emoji pass even though each is two UTF-16 chars, so the length limit is not
        // counted in chars.
        assertTrue(OutfitNameEdit.CREATE.valid("\uD83D\uDE00".repeat(16), "Main", names))
        assertFalse(OutfitNameEdit.CREATE.valid("a\tb", "Main", names))
        // CREATE fails once ten outfits exist. RENAME with the same list passes, and it accepts
        // the current name in another case but refuses another existing name.
        assertFalse(OutfitNameEdit.CREATE.valid("New", "Main", (1..10).map { "o$it" }))
        assertTrue(OutfitNameEdit.RENAME.valid("MAIN", "Main", names))
        assertFalse(OutfitNameEdit.RENAME.valid("battle", "Main", names))
        assertTrue(OutfitNameEdit.RENAME.valid("New", "Main", (1..10).map { "o$it" }))
    }

    @Test
    fun transformDraftSetResetAndExport() {
        // Scale reads 1 on each axis here, as the export after setting axis 0 shows: [2.0, 1.0,
        // 1.0].
        val draft = CosmeticTransformDraft(BedrockCosmeticItemRenderingOptions(floatArrayOf(1f, 2f, 3f), null, floatArrayOf(Float.NaN), true))
        assertEquals(1f, draft.value(TransformTool.SCALE, 0))
        // Non-finite values are refused and leave the draft untouched, so hasChanges stays false
        // and the export is an empty object.
        assertFalse(draft.set(TransformTool.ROTATION, 1, Float.NaN))
        assertFalse(draft.set(TransformTool.ROTATION, 1, Float.POSITIVE_INFINITY))
        assertFalse(draft.hasChanges)
        assertEquals("{\n\n}", draft.exportChanges())
        assertTrue(draft.set(TransformTool.SCALE, 0, 2f))
        assertEquals("{\n  \"scale\": [2.0, 1.0, 1.0]\n}", draft.exportChanges())
        // The constructor's last flag survives in options() after an edit.
        assertTrue(draft.options().runAnimation)
        draft.reset()
        assertFalse(draft.hasChanges)
        assertEquals(1f, draft.value(TransformTool.SCALE, 0))
    }
}
