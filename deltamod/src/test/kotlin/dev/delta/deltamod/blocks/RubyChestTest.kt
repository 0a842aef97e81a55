/*
 * Places ruby chests with a player in the world from Host.start(), opens them, and checks the
 * menu, the block entity, its saved data and the client screen of a double chest. The first chest
 * is placed, opened and given a stack in slot 4, and that chest is saved and loaded into a new
 * block entity. A second chest placed beside it joins the first, and opening the second must give
 * the double menu with that stack at index 27 + 4. The client half opens a screen for the double
 * menu's id on the shared TestClient.client.
 */
package dev.delta.deltamod.blocks

import com.dorsalio.deltaclient.TestClient
import dev.delta.deltamod.blockentity.RubyChestBlockEntity
import dev.delta.deltamod.client.RubyChestDoubleScreen
import dev.delta.deltamod.items.DeltaItems
import dev.delta.deltamod.menu.DeltaMenuTypes
import net.minecraft.class_1269
import net.minecraft.class_1707
import net.minecraft.class_1799
import net.minecraft.class_2246
import net.minecraft.class_2281
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2561
import net.minecraft.class_2745
import net.minecraft.class_3929
import net.minecraft.class_7225
import net.minecraft.class_746
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import start.Host
import java.util.UUID

/** Ruby chests placed and used by a player in the world the stand-in host started. */
class RubyChestTest {
    private val world = Host.start()
    /**
     * An empty implementation of class_7225.class_7874, passed to both the save and the load call
     * so the round trip uses one value.
     */
    private val registries = object : class_7225.class_7874 {}

    @Test
    fun aRubyChestOpensItsSlotsAndTwoSideBySideOpenTheDoubleMenuAndScreen() {
        val player = world.player("ruby")
        // Chests stand one above the floor; second is method_10078 of first, the same step as the
        // second floor block, so each chest has a floor block beneath it.
        val floor = class_2338(300, 64, 300)
        val first = floor.method_10084()
        val second = first.method_10078()
        world.method_8501(floor, class_2246.field_10340.method_9564())
        world.method_8501(floor.method_10078(), class_2246.field_10340.method_9564())
        player.useOn(DeltaItems.RUBY_CHEST, floor, class_2350.field_11036)
        // Opening the chest with a hit on its field_11036 face must return class_1269.field_21466.
        assertEquals(class_1269.field_21466, world.method_8320(first).method_55781(world, player, hit(first, class_2350.field_11036)))
        val single = player.field_7512 as class_1707
        val chest = world.method_8321(first) as RubyChestBlockEntity
        // method_17388 is 3 for the single chest and 6 for the double one below.
        assertEquals(3, single.method_17388())
        assertSame(chest, single.method_7629())
        single.method_7629().method_5447(4, class_1799(DeltaItems.RUBY_CHEST, 5))
        // A new block entity at the same position and state is loaded from method_38244's output,
        // so the check on slot 4 shows the stack survives a save and a load, not just the live
        // inventory.
        val loaded = RubyChestBlockEntity(first, chest.method_11010()).apply { method_58690(chest.method_38244(registries), registries) }
        // The expected text is built from the item's own toString, so only the count prefix 5 is
        // fixed.
        assertEquals("5 " + DeltaItems.RUBY_CHEST, loaded.method_5438(4).toString())

        player.useOn(DeltaItems.RUBY_CHEST, floor.method_10078(), class_2350.field_11036)
        // Once the second chest is placed, first must read field_12574 and second field_12571 for
        // class_2281.field_10770, showing the two are joined.
        assertEquals(listOf(class_2745.field_12574, class_2745.field_12571), listOf(first, second).map { world.method_8320(it).method_11654(class_2281.field_10770) })
        world.method_8320(second).method_55781(world, player, hit(second, class_2350.field_11036))
        val double = player.field_7512 as class_1707
        assertEquals(DeltaMenuTypes.RUBY_CHEST_DOUBLE, double.method_17358())
        assertEquals(listOf(6, 54), listOf(double.method_17388(), double.method_7629().method_5439()))
        // The stack put in slot 4 of first shows up at 31, so in the 54-slot inventory opened from
        // second, first's 27 slots come after second's.
        assertEquals(DeltaItems.RUBY_CHEST, double.method_7629().method_5438(27 + 4).method_7909())

        // The client gets a new local player for method_17541; it is set back to null at the end
        // so later tests on the shared client see none.
        val client = TestClient.client.apply { field_1724 = class_746(UUID.randomUUID()) }
        class_3929.method_17541(DeltaMenuTypes.RUBY_CHEST_DOUBLE, client, double.field_7763, class_2561.method_43471("container.chestDouble"))
        // KClass equality is compared, so the screen must be exactly RubyChestDoubleScreen, not a
        // subclass.
        assertEquals(RubyChestDoubleScreen::class, client.field_1755!!::class)
        client.field_1724 = null
    }
}
