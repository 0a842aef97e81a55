package dev.delta.deltamod.world

import start.Host
import com.google.gson.JsonParser
import com.mojang.serialization.JsonOps
import dev.delta.deltamod.blocks.CaveBlocks
import dev.delta.deltamod.blocks.DeltaBlocks
import net.minecraft.class_1923
import net.minecraft.class_1959
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2794
import net.minecraft.class_2806
import net.minecraft.class_2839
import net.minecraft.class_2960
import net.minecraft.class_2975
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

/** One entry per biome name (grandunderground unless namespaced), so that entries of one biome are the same object. */
fun biome(name: String): class_6880.class_6883<class_1959> = class_1959.entry(if (':' in name) name else "grandunderground:$name")

/** A configured feature read from JSON, as data gives it. */
fun configured(json: String): class_2975<*, *> = class_2975.field_25833.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow()

/** The mod's start-up (GrandUndergroundExpansion.init among it) runs once per test run. */
object Expansion {
    init {
        Host.start()
    }

    fun ready() = Unit
}

/**
 * A world of [dimension] generating the 3x3 proto chunks around chunk (0, 0), all at the initialize-light step: stone below
 * y 0, in the biomes [biomes] gives. [cave] lays rock over it for the cave features.
 */
class CaveRegion(biomes: (class_2338) -> class_6880<class_1959>, seed: Long = 7L, dimension: class_5321<net.minecraft.class_1937> = GRAND_UNDERGROUND) {
    /** [center] biome in chunk (0, 0), [around] in the others. */
    constructor(center: String, around: String = "lush_caves", dimension: String = "grandunderground") :
        this({ if (it.inChunk(0, 0)) biome(center) else biome(around) }, 0L,
            class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("grandunderground", dimension)))

    init {
        DeltaBlocks.init()
        CaveBlocks.init()
    }

    val world = class_3218(MinecraftServer(), dimension, seed).also { it.setBiomes(biomes) }
    val cache = class_9762(0, 0, 1) { x, z ->
        class_9761(class_2839(class_1923(x, z), world, class_2806.field_44633).also { chunk ->
            for (section in chunk.method_12006().take(4)) for (i in 0 until 4096) section.set(i and 15, i shr 8, i shr 4 and 15, STONE)
        })
    }
    val center = cache.get(0, 0).chunk() as class_2839
    val region = class_3233(world, cache, class_9770(1), center)

    fun chunkAt(pos: class_2338) = cache.get(pos.method_10263() shr 4, pos.method_10260() shr 4).chunk()

    fun fill(x: IntRange, y: IntRange, z: IntRange, state: class_2680) = apply {
        for (i in x) for (k in z) for (j in y) class_2338(i, j, k).let { chunkAt(it).method_12010(it, state, false) }
    }

    /** Rock from y -10 to 40 under bedrock, with a room from y 10 to [top] whose floor (y 9) is [floor]. */
    fun cave(floor: class_2680 = STONE, rock: class_2680 = STONE, top: Int = 30) = fill(-16..31, -10..40, -16..31, rock)
        .fill(-16..31, 41..41, -16..31, class_2246.field_9987.method_9564())
        .fill(-16..31, 10..top, -16..31, class_2246.field_10124.method_9564()).fill(-16..31, 9..9, -16..31, floor)

    operator fun get(pos: class_2338): class_2680 = region.method_8320(pos)
    operator fun get(x: Int, y: Int, z: Int): class_2680 = region.method_8320(class_2338(x, y, z))

    fun place(feature: class_3031<class_3111>, seed: Long, origin: class_2338 = class_2338(8, 0, 8)) =
        feature.method_13151(class_5821(Optional.empty(), region, class_2794(), class_5819.method_43049(seed), origin, class_3111.field_13603))

    /** Runs [feature] at [origin] with a random source of [seed] and gives the positions it changed. */
    fun generate(feature: class_2975<*, *>, origin: class_2338, seed: Long = 1L): Set<class_2338> {
        val before = snapshot()
        feature.method_12862(region, class_2794(), class_5819.method_43049(seed), origin)
        return changesSince(before)
    }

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
