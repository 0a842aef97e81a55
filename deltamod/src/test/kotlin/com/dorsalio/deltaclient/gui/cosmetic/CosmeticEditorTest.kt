/*
 * Drives the cosmetic editor end to end. A manifest with one crown entry is received, the wardrobe
 * is shown, and a middle click on the entry opens the editor only for one fixed player id. Clicks,
 * typed text and a drag then edit the transforms. The test compares the JSON read back through
 * client.field_1774 with the expected changes.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.TestClient
import com.dorsalio.deltaclient.network.cosmetic.CosmeticManifestV2Packet
import com.dorsalio.deltaclient.network.cosmetic.ManifestEntry
import com.dorsalio.deltaclient.network.cosmetic.writeManifest
import java.util.UUID
import net.minecraft.class_746
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class CosmeticEditorTest {
    @Test
    fun aDeveloperNudgesTypesAndDragsATransformAndCopiesTheChanges() {
        val client = TestClient.client
        TestClient.receive(CosmeticManifestV2Packet.ID) { writeManifest(it, 2, ManifestEntry("crown", "Crown", translation = floatArrayOf(0f, 0f, 0f))) }
        val wardrobe = CosmeticScreen()
        client.method_1507(wardrobe)
        client.field_1724 = class_746(UUID.randomUUID())
        // With a random player id, the middle click leaves the wardrobe as the current screen.
        TestClient.click(wardrobe, 175, 115, button = 2)
        assertSame(wardrobe, client.field_1755)

        client.field_1724 = class_746(UUID.fromString("00000000-0000-4000-8000-000000000001"))
        TestClient.click(wardrobe, 175, 115, button = 2)
        val editor = client.field_1755 as CosmeticEditorScreen
        // The targets are coordinates in a 640x360 window, so a layout change moves them. The
        // expected JSON holds only the changed transforms: translation with 1.5 typed into one
        // field and 0.05 from a nudge, and rotation from the drag, whose deltas of 10 and 4 appear
        // as 4.0 and 10.0.
        TestClient.click(editor, 456, 147)
        TestClient.click(editor, 412, 171)
        TestClient.key(editor, 259)
        TestClient.type(editor, "1.5")
        TestClient.key(editor, 257)
        TestClient.click(editor, 176, 171)
        editor.method_25402(300.0, 160.0, 0)
        editor.method_25403(310.0, 164.0, 0, 10.0, 4.0)
        editor.method_25406(310.0, 164.0, 0)
        TestClient.click(editor, 388, 244)
        assertEquals("{\n  \"translation\": [0.05, 1.5, 0.0],\n  \"rotation\": [4.0, 10.0, 0.0]\n}", client.field_1774.method_1460())
    }
}
