/*
 * Tests the outfit picker reached from the wardrobe. A state packet sets the active outfit and the
 * list of names. Each picker action sends one packet, recorded in ClientPlayNetworking.SENT. The
 * test covers select, create, rename and delete. It also checks that a clashing name and a delete
 * with only one outfit left send nothing.
 */
package com.dorsalio.deltaclient.gui.cosmetic

import com.dorsalio.deltaclient.TestClient
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitActionPacket
import com.dorsalio.deltaclient.network.cosmetic.CosmeticOutfitStatePacket
import com.dorsalio.deltaclient.network.cosmetic.DeleteOutfitPacket
import com.dorsalio.deltaclient.network.cosmetic.EquippedCosmeticsData
import com.dorsalio.deltaclient.network.cosmetic.OutfitAction
import com.dorsalio.deltaclient.network.cosmetic.RenameOutfitPacket
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class OutfitsTest {
    /**
     * The first name given is also the active outfit, and nothing is equipped.
     */
    private fun state(vararg names: String) = TestClient.receive(CosmeticOutfitStatePacket.ID, CosmeticOutfitStatePacket.CODEC,
        CosmeticOutfitStatePacket(names.first(), names.toList(), EquippedCosmeticsData(emptyMap())))

    @Test
    fun stateFillsTheOutfitsAndEachEditSendsItsPacketWithValidNamesOnly() {
        val client = TestClient.client
        state("Main", "Battle")
        val wardrobe = CosmeticScreen()
        client.method_1507(wardrobe)
        assertEquals("Main", wardrobe.activeOutfit)
        assertEquals(listOf("Main", "Battle"), wardrobe.outfitNames)
        // Cleared so that later assertions count only the packets sent by these clicks.
        ClientPlayNetworking.SENT.clear()
        fun openPicker() = TestClient.click(wardrobe, 340, 260).also { assertTrue(client.field_1755 is OutfitPickerScreen) }

        openPicker()
        // Picking the second row sends SELECT from the active Main to Battle and returns to the
        // wardrobe.
        TestClient.click(client.field_1755!!, 350, 224)
        assertEquals(CosmeticOutfitActionPacket(OutfitAction.SELECT, "Main", "Battle"), ClientPlayNetworking.SENT.last())
        assertSame(wardrobe, client.field_1755)

        openPicker()
        TestClient.click(client.field_1755!!, 435, 197)
        assertSame(wardrobe, client.field_1755)
        // The first attempt, battle, clashes with an existing name in another case. The list
        // asserted below holds a single CREATE, for Party, so that attempt sent nothing.
        TestClient.type(wardrobe, "battle")
        TestClient.key(wardrobe, 257)
        repeat(6) { TestClient.key(wardrobe, 259) }
        TestClient.type(wardrobe, "Party")
        TestClient.key(wardrobe, 257)
        assertEquals(listOf<Any>(CosmeticOutfitActionPacket(OutfitAction.SELECT, "Main", "Battle"),
            CosmeticOutfitActionPacket(OutfitAction.CREATE, "Main", "Party")), ClientPlayNetworking.SENT)

        openPicker()
        // Two clicks on the same row start a rename of Main, which ends in a RenameOutfitPacket
        // from Main to Home.
        repeat(2) { TestClient.click(client.field_1755!!, 350, 209) }
        repeat(4) { TestClient.key(wardrobe, 259) }
        TestClient.type(wardrobe, "Home")
        TestClient.key(wardrobe, 257)
        assertEquals(RenameOutfitPacket("Main", "Home"), ClientPlayNetworking.SENT.last())

        openPicker()
        // Deleting the active outfit sends a DeleteOutfitPacket carrying its name.
        TestClient.click(client.field_1755!!, 342, 197)
        assertEquals(DeleteOutfitPacket("Main"), ClientPlayNetworking.SENT.last())

        // Once Main is the only outfit, the same click sends nothing, so the count stays at the
        // four packets sent so far.
        state("Main")
        openPicker()
        TestClient.click(client.field_1755!!, 342, 197)
        assertEquals(4, ClientPlayNetworking.SENT.size)
    }
}
