package dev.delta.deltamod.world

import dev.delta.deltamod.world.expansion.GrandUndergroundExpansion
import net.minecraft.class_1923
import net.minecraft.class_1959
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2794
import net.minecraft.class_2806
import net.minecraft.class_2839
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_3111
import net.minecraft.class_3218
import net.minecraft.class_3233
import net.minecraft.class_5321
import net.minecraft.class_5819
import net.minecraft.class_5821
import net.minecraft.class_6880
import net.minecraft.class_7924
import net.minecraft.class_9761
import net.minecraft.class_9762
import net.minecraft.class_9770
import net.minecraft.server.MinecraftServer
import java.util.Optional

val GRAND_UNDERGROUND: class_5321<net.minecraft.class_1937> =
    class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("grandunderground", "grandunderground"))

fun biome(name: String): class_6880.class_6883<class_1959> = class_1959.entry(if (':' in name) name else "grandunderground:$name")

/** GrandUndergroundExpansion.init registers once per test run. */
object Expansion {
    init {
        GrandUndergroundExpansion.init()
    }

    fun ready() = Unit
}

/**
 * A grandunderground world generating the 3x3 proto chunks around chunk (0, 0), all at the light step: stone below
 * y 0 and an open cave above, in the biomes [biomes] gives.
 */
class CaveRegion(biomes: (class_2338) -> class_6880<class_1959>, seed: Long = 7L) {
    val world = class_3218(MinecraftServer(), GRAND_UNDERGROUND, seed).also { it.setBiomes(biomes) }
    val cache = class_9762(0, 0, 1) { x, z ->
        class_9761(class_2839(class_1923(x, z), world, class_2806.field_44633).also { chunk ->
            for (section in chunk.method_12006().take(4)) for (i in 0 until 4096) section.set(i and 15, i shr 8, i shr 4 and 15, STONE)
        })
    }
    val center = cache.get(0, 0).chunk()
    val region = class_3233(world, cache, class_9770(1), center)

    fun chunkAt(pos: class_2338) = cache.get(pos.method_10263() shr 4, pos.method_10260() shr 4).chunk()

    fun place(feature: class_3031<class_3111>, seed: Long, origin: class_2338 = class_2338(8, 0, 8)) =
        feature.method_13151(class_5821(Optional.empty(), region, class_2794(), class_5819.method_43049(seed), origin, class_3111.field_13603))

    /** Every block of the region from y -12 to 47. */
    fun snapshot(): Map<class_2338, class_2680> = buildMap {
        for (x in -16..31) for (z in -16..31) for (y in -12..47) class_2338(x, y, z).let { put(it, region.method_8320(it)) }
    }

    fun changesSince(before: Map<class_2338, class_2680>) = before.filter { (pos, state) -> region.method_8320(pos) != state }.keys

    companion object {
        val STONE: class_2680 = class_2246.field_10340.method_9564()
    }
}

fun class_2338.inChunk(x: Int, z: Int) = method_10263() shr 4 == x && method_10260() shr 4 == z
