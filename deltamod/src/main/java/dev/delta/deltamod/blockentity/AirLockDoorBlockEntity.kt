/*
 * Holds an air lock door's saved auto-open flag and a client-only opening animation value. The
 * constructor seeds progress from the state's boolean property, so a door that loads open starts
 * fully open with no swing. Each client tick, clientTick keeps the old value and moves progress
 * one STEP toward that property. opening then blends the two values for frames between ticks.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_1937
import net.minecraft.class_2323
import net.minecraft.class_2338
import net.minecraft.class_2487
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_3532
import net.minecraft.class_7225

/**
 * Air lock door block entity. Tracks the door's opening [progress] on the client, easing it
 * toward 1 (open) or 0 (closed) by a fixed step each client tick, and stores whether the door
 * opens automatically.
 */
class AirLockDoorBlockEntity(pos: class_2338, state: class_2680) :
    class_2586(DeltaBlockEntities.AIR_LOCK_DOOR, pos, state) {

    /**
     * Only enableAutoOpen turns this on, and nothing here turns it off again, though loading can
     * set it either way.
     */
    var autoOpen = false
        private set

    private var progress: Float = if (state.method_11654(class_2323.field_10945)) 1f else 0f
    private var previousProgress: Float = progress

    fun enableAutoOpen() {
        autoOpen = true
        method_5431()
    }

    override fun method_11007(tag: class_2487, registries: class_7225.class_7874) {
        super.method_11007(tag, registries)
        tag.method_10556("AutoOpen", autoOpen)
    }

    override fun method_11014(tag: class_2487, registries: class_7225.class_7874) {
        super.method_11014(tag, registries)
        autoOpen = tag.method_10577("AutoOpen")
    }

    /**
     * Linearly interpolated 0→1 progress between the previous and current tick, for the given
     * `partialTick`.
     */
    fun opening(partialTick: Float): Float =
        class_3532.method_16439(partialTick.coerceIn(0f, 1f), previousProgress, progress)

    companion object {
        // At 0.125 per tick, a full swing from 0 to 1 takes eight client ticks.
        private const val STEP = 0.125f

        @JvmStatic
        fun clientTick(level: class_1937, pos: class_2338, state: class_2680, entity: AirLockDoorBlockEntity) {
            // This is copied before the update so opening() can blend from last tick's value; for
            // example, opening from 0.5 gives previous 0.5 and current 0.625.
            entity.previousProgress = entity.progress
            val target = state.method_11654(class_2323.field_10945)
            // Clamping holds the value at the ends, so a door that has finished moving keeps both
            // values equal and opening() stays constant.
            entity.progress = if (target) {
                (entity.progress + STEP).coerceAtMost(1f)
            } else {
                (entity.progress - STEP).coerceAtLeast(0f)
            }
        }
    }
}
