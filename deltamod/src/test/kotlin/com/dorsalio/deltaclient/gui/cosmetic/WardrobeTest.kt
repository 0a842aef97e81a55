/*
 * Drives the wardrobe opened by its key binding after a manifest and an outfit state are received.
 * It checks the category tabs, search, variant expansion, and equip and unequip packets. It also
 * checks the purchase popup, whose confirm button depends on the balance in CurrencyRepository and
 * sends a command when pressed while active. The client, the sent packets and the balance are
 * shared across tests, so each is reset before the steps that count it.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.TestClient
import com.dorsalio.deltaclient.cosmetic.CosmeticCategory
import com.dorsalio.deltaclient.currency.CurrencyRepository
import com.dorsalio.deltaclient.network.cosmetic.CosmeticManifestPacket
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitActionPacket
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitStatePacket
import com.dorsalio.deltaclient.network.cosmetic.EquippedCosmeticsData
import com.dorsalio.deltaclient.network.cosmetic.ManifestEntry
import com.dorsalio.deltaclient.network.cosmetic.OutfitAction
import com.dorsalio.deltaclient.network.cosmetic.writeManifest
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_437
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WardrobeTest {
    /**
     * Names of the list buttons whose field_22764 is true, in list order.
     */
    private fun CosmeticScreen.names() = list.buttons.filter { it.field_22764 }.map { it.method_25369().string }

    /**
     * single fails unless exactly one WardrobeButton carries the purchase translation key as its
     * message.
     */
    private fun confirmButton(popup: class_437) =
        popup.method_25396().filterIsInstance<WardrobeButton>().single { it.method_25369().string == "deltaclient.ui.cosmetic.purchase" }

    @Test
    fun categoriesSearchVariantsEquipAndPurchase() {
        val client = TestClient.client
        // Cleared first because the shared client keeps commands from earlier tests.
        client.method_1562().commands.clear()
        TestClient.receive(CosmeticManifestPacket.ID) {
            writeManifest(it, 1, ManifestEntry("crown", "Crown"), ManifestEntry("tiara", "Tiara", purchased = false, price = 500),
                ManifestEntry("cap", "Cap", variants = listOf(ManifestEntry("red", "Red Cap"), ManifestEntry("blue", "Blue Cap"))),
                ManifestEntry("bag", "Bag", CosmeticCategory.BACKPACK))
        }
        val outfit = CosmeticOutfitStatePacket("Main", listOf("Main"), EquippedCosmeticsData(emptyMap()))
        TestClient.receive(CosmeticOutfitStatePacket.ID, CosmeticOutfitStatePacket.CODEC, outfit)
        val wardrobe = TestClient.pressKey("key.deltaclient.wardrobe") as CosmeticScreen
        // Bag sits in the BACKPACK category and is not shown. The other three are listed
        // alphabetically by display name.
        assertEquals(listOf("Cap", "Crown", "Tiara"), wardrobe.names())

        // This click shows Bag alone. The next two lead back to the list and into the search text,
        // so typing cr leaves only Crown.
        TestClient.click(wardrobe, 395, 130)
        assertEquals(listOf("Bag"), wardrobe.names())
        TestClient.click(wardrobe, 341, 130)
        TestClient.click(wardrobe, 340, 112)
        TestClient.type(wardrobe, "cr")
        assertEquals(listOf("Crown"), wardrobe.names())
        // After these key presses and a right click on the first row, Cap's variants appear under
        // it, sorted by name as well.
        repeat(2) { TestClient.key(wardrobe, 259) }
        TestClient.click(wardrobe, 175, 115, button = 1)
        assertEquals(listOf("Cap", "Blue Cap", "Red Cap", "Crown", "Tiara"), wardrobe.names())

        ClientPlayNetworking.SENT.clear()
        // This click sends EQUIP for cap with variant red in outfit Main.
        TestClient.click(wardrobe, 231, 115)
        assertEquals(CosmeticOutfitActionPacket(OutfitAction.EQUIP, "Main", "cap", "red"), ClientPlayNetworking.SENT.last())
        // Once a state with that slot in HAT comes back, the same click sends UNEQUIP. The toggle
        // follows the received state, not the earlier click.
        val worn = EquippedCosmeticsData(mapOf(CosmeticCategory.HAT to EquippedCosmeticsData.Slot("cap", "red")))
        TestClient.receive(CosmeticOutfitStatePacket.ID, CosmeticOutfitStatePacket.CODEC, outfit.copy(equipped = worn))
        TestClient.click(wardrobe, 231, 115)
        assertEquals(CosmeticOutfitActionPacket(OutfitAction.UNEQUIP, "Main", "cap", "red"), ClientPlayNetworking.SENT.last())

        // Tiara is unpurchased and costs 500. With no balance, field_22763 of the confirm button
        // is false, its tooltip names insufficient funds, and pressing it sends no command.
        TestClient.click(wardrobe, 287, 115)
        val popup = client.field_1755 as CosmeticPurchaseScreen
        assertFalse(confirmButton(popup).field_22763)
        assertEquals("deltaclient.ui.cosmetic.purchase.insufficient_funds", confirmButton(popup).getTooltip().toString())
        confirmButton(popup).method_25306()
        assertTrue(client.method_1562().commands.isEmpty())

        TestClient.click(wardrobe, 287, 115)
        val again = client.field_1755 as CosmeticPurchaseScreen
        // Once the balance is set and the popup's method_25393 runs, the button turns active.
        // Pressing it sends the purchase command for tiara and returns to the wardrobe.
        CurrencyRepository.set(4, 500)
        again.method_25393()
        assertTrue(confirmButton(again).field_22763)
        confirmButton(again).method_25306()
        assertEquals(listOf("cosmetics purchase tiara"), client.method_1562().commands)
        assertSame(wardrobe, client.field_1755)
        // Resets the balance so that other tests sharing the repository start from zero.
        CurrencyRepository.set(4, 0)
    }
}
