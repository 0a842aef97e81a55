/*
 * Runs over every player once per server tick, keeping a per-player record of the previous Y, the
 * previous shift state and the elevator position last stood on. handle compares the current tick
 * with that record to spot a fresh jump or shift press. tryTeleport then asks findTarget for a
 * matching elevator along the block's axis, checks the two spaces above it and moves the player.
 * init must be called to register the tick listener and the disconnect listener that drops a
 * player's record.
 */
package dev.delta.deltamod.elevator

import dev.delta.deltamod.blockentity.ElevatorBlockEntity
import dev.delta.deltamod.blocks.ElevatorBlock
import java.util.UUID
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2743
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_3419
import net.minecraft.server.MinecraftServer

/** Moves players between Elevator Blocks of the matching axis: jumping goes the positive way, sneaking the negative way. */
object ElevatorManager {
    private const val MAX_HORIZONTAL_DISTANCE = 50
    private const val MIN_JUMP_RISE = 0.3

    /**
     * Holds the previous tick's state for one player. groundedElevator is non-null only when that
     * tick ended with the player on the ground on an elevator.
     */
    private class Tracked(var prevY: Double) {
        var groundedElevator: class_2338? = null
        var prevShift = false
    }

    /**
     * An entry is created on a player's first tick and removed when the player disconnects.
     */
    private val tracked = HashMap<UUID, Tracked>()

    fun init() {
        ServerTickEvents.END_SERVER_TICK.register(ServerTickEvents.EndTick { server -> tick(server) })
        ServerPlayConnectionEvents.DISCONNECT.register(
            ServerPlayConnectionEvents.Disconnect { handler, _ -> tracked.remove(handler.field_14140.method_7334().id) },
        )
    }

    private fun tick(server: MinecraftServer) {
        for (player in server.method_3760().method_14571()) {
            handle(player)
        }
    }

    private fun handle(player: class_3222) {
        val record = tracked.getOrPut(player.method_7334().id) { Tracked(player.method_23318()) }
        val shiftNow = player.method_5715()
        // When any of these checks holds, the record is refreshed and the grounding is cleared, so
        // no teleport fires and no stale grounding carries into the next tick.
        if (player.method_7325() || player.method_31549().field_7479 || player.method_5765()) {
            record.prevY = player.method_23318()
            record.prevShift = shiftNow
            record.groundedElevator = null
            return
        }
        val level = player.method_51469()
        val belowPos = player.method_24515().method_10074()
        val belowState = level.method_8320(belowPos)
        val onElevator = belowState.method_26204() is ElevatorBlock
        val onGround = player.method_24828()
        val dy = player.method_23318() - record.prevY
        var teleported = false
        // Both triggers need the previous tick to have ended grounded on this same elevator. The
        // first airborne tick then clears groundedElevator, so a jump must rise past MIN_JUMP_RISE
        // within that one tick: 64.0 to 64.42 fires, but 64.0 to 64.2 is lost.
        if (onElevator && record.groundedElevator == belowPos) {
            val axis = belowState.method_11654(ElevatorBlock.AXIS)
            if (!onGround && dy > MIN_JUMP_RISE) {
                teleported = tryTeleport(player, level, belowPos, axis, positive = true)
            } else if (onGround && shiftNow && !record.prevShift) {
                teleported = tryTeleport(player, level, belowPos, axis, positive = false)
            }
        }
        // Arrival (or lack of grounding) frames the next ground contact as fresh; otherwise remember
        // which column we're standing on.
        record.groundedElevator = if (teleported) null else belowPos.takeIf { onGround && onElevator }
        record.prevY = player.method_23318()
        record.prevShift = shiftNow
    }

    /** Looks for a destination in the requested direction; horizontal misses immediately try the
     * opposite direction along the same axis. */
    private fun tryTeleport(player: class_3222, level: class_3218, from: class_2338, axis: class_2350.class_2351, positive: Boolean): Boolean {
        val target = findTarget(level, from, axis, positive) ?: return false
        // Only the first match is checked for landing space. If that space is blocked, the attempt
        // ends without trying farther elevators.
        if (!isLandingClear(level, target)) return false
        teleport(player, level, target)
        return true
    }

    private fun findTarget(level: class_3218, from: class_2338, axis: class_2350.class_2351, positive: Boolean): class_2338? =
        if (axis == class_2350.class_2351.field_11052) {
            // Vertical elevators search only in the requested direction. The opposite-direction
            // retry applies to the horizontal axes alone.
            searchVertical(level, from, if (positive) 1 else -1)
        } else {
            searchHorizontal(level, from, axis, if (positive) 1 else -1)
                ?: searchHorizontal(level, from, axis, if (positive) -1 else 1)
        }

    private fun searchVertical(level: class_3218, from: class_2338, dir: Int): class_2338? {
        val cursor = class_2338.class_2339()
        val min = level.method_31607()
        val max = level.method_31600()
        var y = from.method_10264() + dir
        // Scans from one past the start toward the bound from method_31607 (inclusive) or
        // method_31600 (exclusive). It stops at the first position failing method_8477, and
        // elevators of another axis are passed over.
        while (y in min until max) {
            cursor.method_10103(from.method_10263(), y, from.method_10260())
            if (!level.method_8477(cursor)) break
            val s = level.method_8320(cursor)
            // Returns method_10062's result rather than the cursor, because the cursor is reused
            // for every step.
            if (s.method_26204() is ElevatorBlock && s.method_11654(ElevatorBlock.AXIS) == class_2350.class_2351.field_11052) return cursor.method_10062()
            y += dir
        }
        return null
    }

    private fun searchHorizontal(level: class_3218, from: class_2338, axis: class_2350.class_2351, dir: Int): class_2338? {
        val cursor = class_2338.class_2339()
        for (d in 1..MAX_HORIZONTAL_DISTANCE) {
            val offset = d * dir
            // Only the coordinate named by the axis moves and Y stays fixed. For example, x = 10
            // with dir -1 and d = 3 checks x = 7.
            val x = if (axis == class_2350.class_2351.field_11048) from.method_10263() + offset else from.method_10263()
            val z = if (axis == class_2350.class_2351.field_11051) from.method_10260() + offset else from.method_10260()
            cursor.method_10103(x, from.method_10264(), z)
            if (!level.method_8477(cursor)) break
            val s = level.method_8320(cursor)
            if (s.method_26204() is ElevatorBlock && s.method_11654(ElevatorBlock.AXIS) == axis) return cursor.method_10062()
        }
        return null
    }

    // The two blocks above the target elevator must have no collision shape.
    private fun isLandingClear(level: class_3218, elevator: class_2338): Boolean {
        val feet = elevator.method_10084()
        val head = feet.method_10084()
        fun open(pos: class_2338): Boolean {
            val shape = level.method_8320(pos).method_26220(level, pos)
            return shape.method_1110()
        }
        return open(feet) && open(head)
    }

    private fun teleport(player: class_3222, level: class_3218, elevator: class_2338) {
        // Lands the player centred on the block's top: an elevator at (10, 64, -3) gives (10.5,
        // 65.0, -2.5).
        val x = elevator.method_10263() + 0.5
        val y = elevator.method_10264() + 1.0
        val z = elevator.method_10260() + 0.5
        // Face the target elevator's arrival direction; fall back to the current heading if unset.
        val arrivalDirection = (level.method_8321(elevator) as? ElevatorBlockEntity)?.getArrivalDirection()
        player.method_18800(0.0, 0.0, 0.0)
        player.field_13987.method_14363(
            x, y, z,
            (arrivalDirection?.method_10144() ?: player.method_36454()),
            player.method_36455(),
        )
        player.field_6017 = 0f
        player.field_13987.method_14364(class_2743(player))
        // The sound plays at the same landing coordinates used for the move.
        level.method_43128(null, x, y, z, class_3417.field_14879, class_3419.field_15245, 0.6f, 1.0f)
    }
}
