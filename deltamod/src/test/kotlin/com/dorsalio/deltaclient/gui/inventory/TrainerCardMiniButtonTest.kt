/*
 * Checks the trainer card button placed at 100,50 over an inventory screen. Its tooltip appears
 * only while the mouse is over it. Only a left click inside it closes the screen and sends the
 * profile command.
 */
package com.dorsalio.deltaclient.gui.inventory

import com.dorsalio.deltaclient.TestClient
import java.util.UUID
import net.minecraft.class_332
import net.minecraft.class_490
import net.minecraft.class_746
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class TrainerCardMiniButtonTest {
    @Test
    fun showsItsTooltipOnHoverAndALeftClickClosesTheInventoryAndSendsProfile() {
        val client = TestClient.client
        client.field_1724 = class_746(UUID.randomUUID())
        client.method_1562().commands.clear()
        client.method_1507(class_490())
        val button = TrainerCardMiniButton(100, 50)
        // x 112 still counts as over the button and 113 does not. The clicks at 113.0 and 112.9
        // below bound the same right edge.
        assertEquals(listOf(listOf("Trainer Card")), class_332().also { button.method_25394(it, 112, 57, 0f) }.tooltips)
        assertTrue(class_332().also { button.method_25394(it, 113, 57, 0f) }.tooltips.isEmpty())

        // A right click inside the button and a left click past its edge both return false and
        // leave the inventory open.
        assertFalse(button.method_25402(105.0, 53.0, 1))
        assertFalse(button.method_25402(113.0, 53.0, 0))
        assertTrue(client.field_1755 is class_490)
        assertTrue(button.method_25402(112.9, 57.0, 0))
        assertNull(client.field_1755)
        assertEquals(listOf("profile"), client.method_1562().commands)
    }
}
