/*
 * Feeds three cosmetic manifests of rising version into the test client and reads the results back
 * from CosmeticRepository. The version 1 entry has no model data, the version 2 entry brings
 * custom model ids and a priced variant, and the version 3 entry brings the colour and an item
 * translation. A later manifest drops entries it no longer lists, which is why crown is gone after
 * version 2. The test then opens the wardrobe, clicks into a purchase popup, and checks that the
 * popup outlives its own tick until a new manifest arrives, after which its next tick returns to
 * the wardrobe.
 */
package com.dorsalio.deltaclient.network.cosmetic

import com.dorsalio.deltaclient.TestClient
import com.dorsalio.deltaclient.cosmetic.CosmeticRepository
import com.dorsalio.deltaclient.currency.CurrencyRepository
import com.dorsalio.deltaclient.gui.cosmetic.CosmeticPurchaseScreen
import com.dorsalio.deltaclient.gui.cosmetic.CosmeticScreen
import org.junit.jupiter.api.Assertions.assertArrayEquals
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

class CosmeticManifestTest {
    @Test
    fun manifestsOfEachVersionFillTheCatalogueAndANewOneClosesAStalePurchasePopup() {
        val client = TestClient.client
        TestClient.receive(CosmeticManifestPacket.ID) { writeManifest(it, 1, ManifestEntry("crown", "Crown")) }
        val crown = CosmeticRepository.get("crown")!!
        assertEquals("Crown", crown.name)
        assertNull(crown.color)
        // No model block was written for this entry, so the fold has to yield null from whichever
        // side displayModel holds.
        assertNull(crown.displayModel.fold({ it.itemRendering }, { it }))

        TestClient.receive(CosmeticManifestV2Packet.ID) {
            writeManifest(it, 2, ManifestEntry("wings", "Wings", customModelData = 5 to 6,
                variants = listOf(ManifestEntry("red", "Red Wings", purchased = false, price = 50))))
        }
        assertNull(CosmeticRepository.get("crown"))
        val wings = CosmeticRepository.get("wings")!!
        // writeModel writes cmd.first and then cmd.second, so the pair 5 to 6 comes back as the
        // Steve id 5 and the Alex id 6 on the custom-model side.
        assertEquals(5 to 6, wings.displayModel.fold({ null }, { it.steveModelId to it.alexModelId }))
        assertEquals(50, wings.variants!!.single().price)

        TestClient.receive(CosmeticManifestV3Packet.ID) {
            writeManifest(it, 3, ManifestEntry("cape", "Cape", purchased = false, price = 300, translation = floatArrayOf(1f, 2f, 3f)))
        }
        val cape = CosmeticRepository.get("cape")!!
        // writeManifest writes this same colour for every entry from version 3 on.
        assertEquals(0x3366FF, cape.color)
        // A translation with no custom model data lands on the item-rendering side, and the three
        // floats keep their order.
        assertArrayEquals(floatArrayOf(1f, 2f, 3f), cape.displayModel.fold({ it.itemRendering!!.translation }, { null }))

        CurrencyRepository.set(4, 1000)
        val wardrobe = CosmeticScreen()
        client.method_1507(wardrobe)
        TestClient.click(wardrobe, 175, 115)
        val popup = client.field_1755 as CosmeticPurchaseScreen
        // With no new manifest, a tick leaves the popup as the current screen.
        popup.method_25393()
        assertSame(popup, client.field_1755)
        TestClient.receive(CosmeticManifestV3Packet.ID) {
            writeManifest(it, 3, ManifestEntry("cape", "Cape", purchased = false, price = 300))
        }
        // The cape was resent with the same fields, yet the popup's next tick still gives way to
        // the wardrobe.
        popup.method_25393()
        assertSame(wardrobe, client.field_1755)
        // The balance lives in shared repository state, so it is put back to 0 for later tests.
        CurrencyRepository.set(4, 0)
    }
}
