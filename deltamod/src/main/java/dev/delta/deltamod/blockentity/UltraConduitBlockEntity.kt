/*
 * The block entity of an ultra conduit platform. Its colour runs through the endless colour sequence UltraConduitColors
 * draws from the platform's position, fading from one colour into the next over FADE_TICKS of game time. activate sends
 * the activation effect in the current colour, and tickAmbientParticles the idle effect every INTERVAL_TICKS; both
 * snap the colour to the nearest tier first, since the effects exist for those colours only.
 */
package dev.delta.deltamod.blockentity

import dev.delta.deltamod.conduit.UltraConduitColors
import dev.delta.deltamod.particle.UltraConduitEffects
import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_3218

class UltraConduitBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM, pos, state) {
    /** The colour at game [time]: the blend from one colour of the sequence to the next. */
    fun color(time: Long): Int {
        val seed = method_11016().method_10063()
        val segment = Math.floorDiv(time, UltraConduitColors.FADE_TICKS)
        val progress = Math.floorMod(time, UltraConduitColors.FADE_TICKS).toDouble() / UltraConduitColors.FADE_TICKS
        return UltraConduitColors.blend(UltraConduitColors.colorAt(seed, segment), UltraConduitColors.colorAt(seed, segment + 1), progress)
    }

    /** Called once a conduit or extender has been inserted into the platform. */
    fun activate() {
        val level = method_10997() as? class_3218 ?: return
        UltraConduitEffects.spawnActivation(level, method_11016(), UltraConduitColors.nearest(color(level.method_8510())))
    }

    /** Called every server tick while the platform holds a conduit. */
    fun tickAmbientParticles() {
        val level = method_10997() as? class_3218 ?: return
        val time = level.method_8510()
        if (time % UltraConduitEffects.INTERVAL_TICKS != 0L) return
        UltraConduitEffects.spawn(level, method_11016(), UltraConduitColors.nearest(color(time)))
    }
}
