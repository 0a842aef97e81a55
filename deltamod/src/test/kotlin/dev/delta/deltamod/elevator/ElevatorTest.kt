package dev.delta.deltamod.elevator

import start.Host
import com.mojang.authlib.GameProfile
import dev.delta.deltamod.blockentity.ElevatorBlockEntity
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.standInWorld
import java.util.UUID
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_243
import net.minecraft.class_2487
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_7225
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ElevatorTest {
    companion object {
        init {
            Host.start()
        }
    }

    /**
     * Adds the player to the list reached through the server's method_3760, alongside players
     * already added.
     */
    private fun online(world: class_3218, player: class_3222) = player.also { world.method_8503().method_3760().method_14571().add(it) }

    /**
     * The UUID is derived from the name's bytes, so each name always gives the same id.
     */
    private fun player(world: class_3218, name: String) = online(world, class_3222(world, GameProfile(UUID.nameUUIDFromBytes(name.toByteArray()), name)))

    private fun elevator(world: class_3218, pos: class_2338) = world.method_8501(pos, DeltaBlocks.ELEVATOR.method_9564())

    /** One server tick with the player at [y] above the block column at [x], 0.5. */
    private fun tick(world: class_3218, player: class_3222, x: Int, y: Double, onGround: Boolean, sneaking: Boolean = false) {
        // The + 0.5 centres the player on the block column.
        player.method_5814(x + 0.5, y, 0.5)
        player.method_24830(onGround)
        player.method_5660(sneaking)
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(world.method_8503())
    }

    /** Stands on the elevator at [x], 64, 0 for a tick, then jumps 0.42 in the next; where the player ends up. */
    private fun jump(world: class_3218, player: class_3222, x: Int): class_243 {
        // y 65 is the top face of an elevator at y 64.
        tick(world, player, x, 65.0, onGround = true)
        tick(world, player, x, 65.42, onGround = false)
        return player.method_19538()
    }

    @Test
    fun jumpingRisesToTheNextElevatorAndSneakingGoesBack() {
        val world = standInWorld()
        elevator(world, class_2338(0, 64, 0))
        elevator(world, class_2338(0, 70, 0))
        val registries = object : class_7225.class_7874 {}
        (world.method_8321(class_2338(0, 70, 0)) as ElevatorBlockEntity)
            .method_58690(class_2487().apply { method_10582("ArrivalDirection", "west") }, registries)
        val player = player(world, "rider-up")
        // Landing sits on top of the block at 70, so y 71.
        assertEquals(class_243(0.5, 71.0, 0.5), jump(world, player, 0))
        assertEquals(90f, player.method_36454())
        // A plain grounded tick comes before the sneaking one.
        tick(world, player, 0, 71.0, onGround = true)
        tick(world, player, 0, 71.0, onGround = true, sneaking = true)
        assertEquals(class_243(0.5, 65.0, 0.5), player.method_19538())
        // The lower elevator has no arrival direction, so the heading stays.
        assertEquals(90f, player.method_36454())
    }

    @Test
    fun noTargetABlockedLandingSpectatorsFlyersAndRidersStay() {
        val world = standInWorld()
        elevator(world, class_2338(0, 64, 0))
        elevator(world, class_2338(2, 64, 0))
        elevator(world, class_2338(2, 70, 0))
        // Stone at 72, with the player's landing spot at 71, makes the upper elevator at x 2
        // unreachable.
        world.method_8501(class_2338(2, 72, 0), class_2246.field_10340.method_9564())
        val stay = class_243(0.5, 65.42, 0.5)
        assertEquals(stay, jump(world, player(world, "no-target"), 0))
        assertEquals(stay.method_1031(2.0, 0.0, 0.0), jump(world, player(world, "blocked"), 2))
        // With the stone removed, only the player's own traits keep the later jumps in place.
        world.method_22352(class_2338(2, 72, 0), false)
        val profile = { name: String -> GameProfile(UUID.nameUUIDFromBytes(name.toByteArray()), name) }
        val spectator = online(world, object : class_3222(world, profile("spectator")) {
            // The anonymous subclasses override a single check each, so that flag alone keeps them
            // from rising.
            override fun method_7325() = true
        })
        val rider = online(world, object : class_3222(world, profile("rider")) {
            override fun method_5765() = true
        })
        val flyer = player(world, "flyer").also { it.method_31549().field_7479 = true }
        for (player in listOf(spectator, rider, flyer)) {
            assertEquals(stay.method_1031(2.0, 0.0, 0.0), jump(world, player, 2))
        }
        // A plain player now rises from the same elevator, 2 + 0.5 = 2.5 on x.
        assertEquals(class_243(2.5, 71.0, 0.5), jump(world, player(world, "walker"), 2))
    }
}
