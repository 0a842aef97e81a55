package dev.delta.deltamod.world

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
import net.minecraft.class_3218
import net.minecraft.class_3233
import net.minecraft.class_5321
import net.minecraft.class_5819
import net.minecraft.class_6880
import net.minecraft.class_7924
import net.minecraft.server.MinecraftServer

private val holders = HashMap<String, class_6880<class_1959>>()

/** One holder per grandunderground biome name, so that holders of one biome are the same object. */
fun biome(name: String): class_6880<class_1959> = holders.getOrPut(name) {
    class_6880.class_6883(class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", name)), class_1959())
}

/** A configured feature read from JSON, as data gives it. */
fun configured(json: String): class_2975<*, *> = class_2975.field_25833.parse(JsonOps.INSTANCE, JsonParser.parseString(json)).getOrThrow()

val STONE: class_2680 = class_2246.field_10340.method_9564()

/**
 * A stand-in generating region of the grandunderground dimension: 3x3 proto chunks around chunk (0, 0), the middle one in
 * [center] and the others in [around]. [cave] lays rock from y -10 to 40 under bedrock, with a room from y 10 to [top] whose floor
 * (y 9) is [floor], over all of them.
 */
class CaveRegion(center: String, around: String = "lush_caves", dimension: String = "grandunderground") {
    init {
        DeltaBlocks.init()
        CaveBlocks.init()
    }

    val world = class_3218(MinecraftServer(), class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "dimension")),
        class_2960.method_60655("grandunderground", dimension)))
    val chunks = (-1..1).flatMap { x -> (-1..1).map { z ->
        class_2839(class_1923(x, z), world, biome(if (x == 0 && z == 0) center else around)).also { it.setStatus(class_2806.field_12794) }
    } }
    val region = class_3233(world, chunks, class_1923(0, 0))
    private val byPos = chunks.associateBy { it.method_12004() }

    fun fill(x: IntRange, y: IntRange, z: IntRange, state: class_2680) = apply {
        for (i in x) for (k in z) byPos.getValue(class_1923(i shr 4, k shr 4)).let { chunk ->
            for (j in y) chunk.method_12010(class_2338(i, j, k), state, false)
        }
    }

    fun cave(floor: class_2680 = STONE, rock: class_2680 = STONE, top: Int = 30) = fill(-16..31, -10..40, -16..31, rock)
        .fill(-16..31, 41..41, -16..31, class_2246.field_9987.method_9564())
        .fill(-16..31, 10..top, -16..31, class_2246.field_10124.method_9564()).fill(-16..31, 9..9, -16..31, floor)

    operator fun get(pos: class_2338): class_2680 = region.method_8320(pos)
    operator fun get(x: Int, y: Int, z: Int): class_2680 = region.method_8320(class_2338(x, y, z))

    /** Every block of the built layers, to compare before and after. */
    fun snapshot(): Map<class_2338, class_2680> = buildMap {
        for (x in -16..31) for (y in -12..45) for (z in -16..31) class_2338(x, y, z).let { put(it, region.method_8320(it)) }
    }

    /** Runs [feature] at [origin] with a random source of [seed] and gives the positions it changed. */
    fun generate(feature: class_2975<*, *>, origin: class_2338, seed: Long = 1L): Set<class_2338> {
        val before = snapshot()
        feature.method_12862(region, class_2794(), class_5819.method_43049(seed), origin)
        val after = snapshot()
        return before.keys.filter { before[it] != after[it] }.toSet()
    }
}

/** Inside chunk (0, 0). */
fun class_2338.inCenterChunk(): Boolean = method_10263() in 0..15 && method_10260() in 0..15
