/*
 * Maps a fixed set of RGB colours to Cobblemon snowstorm effect identifiers and sends those
 * effects around a block. Both lookups mask off the top byte, so an alpha or flag byte in rgb
 * never changes which colour matches. spawn and spawnActivation compute the same centre point and
 * use the same 32.0 send radius. For an unknown colour, spawn falls back to a dust particle in
 * that colour, while spawnActivation sends no packets but still emits its larger dust burst.
 */
package dev.delta.deltamod.particle

import com.cobblemon.mod.common.net.messages.client.effect.SpawnSnowstormParticlePacket
import net.minecraft.class_2338
import net.minecraft.class_2390
import net.minecraft.class_243
import net.minecraft.class_2960
import net.minecraft.class_3218
import org.joml.Vector3f

/**
 * 超究结晶塔的待机与激活特效。已知颜色使用 snowstorm 特效，未知颜色的待机特效退回为同色尘埃粒子。
 */
object UltraConduitEffects {
    const val INTERVAL_TICKS = 20

    private val palette = mapOf(
        0x4A9FFF to "blue",
        0x40D7DD to "cyan",
        0x60D977 to "green",
        0xF05A64 to "red",
        0x8D75F0 to "violet"
    )
    /**
     * The blue entry keeps the bare id ultra_conduit_idle, and every other colour appends its
     * name, so 0x40D7DD gives ultra_conduit_idle_cyan.
     */
    private val idleEffects = palette.mapValues { (_, name) ->
        effectId(if (name == "blue") "ultra_conduit_idle" else "ultra_conduit_idle_$name")
    }
    /**
     * Each colour gets five ids in this fixed order, which is also the order their packets are
     * sent in; red yields ultra_conduit_activation_rift_red first and
     * ultra_conduit_activation_sparkles_red last.
     */
    private val activationEffects = palette.mapValues { (_, name) ->
        listOf("rift", "absorb", "aura_loop1", "aura_loop2", "sparkles")
            .map { effectId("ultra_conduit_activation_${it}_$name") }
    }

    /** 待机特效的 snowstorm 标识，未知颜色时为 null。 */
    fun idleEffect(rgb: Int): class_2960? = idleEffects[rgb and 0x00FFFFFF]

    /** 激活特效的 snowstorm 标识列表，未知颜色时为空。 */
    fun activationEffects(rgb: Int): List<class_2960> = activationEffects[rgb and 0x00FFFFFF].orEmpty()

    fun spawn(level: class_3218, pos: class_2338, rgb: Int) {
        val center = class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.875, pos.method_10260() + 0.5)
        // The fallback after ?: runs when idleEffect returns null, which happens for any masked
        // colour not in the palette.
        idleEffect(rgb)?.let {
            SpawnSnowstormParticlePacket(it, center).sendToPlayersAround(
                center.field_1352, center.field_1351, center.field_1350, 32.0, level.method_27983()
            )
        } ?: level.method_14199(
            dust(rgb, 0.35f),
            center.field_1352, center.field_1351, center.field_1350, 6, 0.28, 0.04, 0.28, 0.0
        )
    }

    fun spawnActivation(level: class_3218, pos: class_2338, rgb: Int) {
        val center = class_243(pos.method_10263() + 0.5, pos.method_10264() + 0.875, pos.method_10260() + 0.5)
        activationEffects(rgb).forEach { id ->
            SpawnSnowstormParticlePacket(id, center).sendToPlayersAround(
                center.field_1352, center.field_1351, center.field_1350, 32.0, level.method_27983()
            )
        }
        // Dust is sent for every colour, known or not, after any snowstorm packets; for an unknown
        // colour this burst is the only effect.
        level.method_14199(
            dust(rgb, 0.7f),
            center.field_1352, center.field_1351, center.field_1350, 24, 0.35, 0.2, 0.35, 0.3
        )
    }

    private fun effectId(path: String) = class_2960.method_60655("cobblemon", path)

    /**
     * Splits the low 24 bits into three channels scaled to 0..1, so 0xF05A64 gives 240/255, 90/255
     * and 100/255.
     */
    private fun dust(rgb: Int, size: Float) = class_2390(
        Vector3f((rgb ushr 16 and 0xFF) / 255f, (rgb ushr 8 and 0xFF) / 255f, (rgb and 0xFF) / 255f),
        size
    )
}
