/*
 * Decodes a province biome source from JSON around a small test delegate and checks its picks over
 * a grid of quart positions. SplitSource is the delegate, and its codec registers under test:split
 * when its companion initialises; decode touches that codec before parsing so the type resolves.
 * The test compares each pick with the province the source reports for the same spot. It also
 * checks that a second decoded copy agrees and that the encoded form equals the input JSON.
 */
package dev.delta.deltamod.world.expansion

import com.google.gson.JsonParser
import com.mojang.serialization.DataResult
import com.mojang.serialization.DynamicOps
import com.mojang.serialization.JsonOps
import com.mojang.serialization.MapCodec
import dev.delta.deltamod.world.Expansion
import dev.delta.deltamod.world.biome
import net.minecraft.class_1959
import net.minecraft.class_1966
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_6544
import net.minecraft.class_6880
import net.minecraft.class_6910
import net.minecraft.class_6916
import net.minecraft.class_7923
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import java.util.stream.Stream

/** The delegate: lush caves where continentalness is below 0.5, else the replaceable pair, small from y 0 up. */
private class SplitSource : class_1966() {
    override fun method_28442(): MapCodec<out class_1966> = CODEC
    override fun method_49494(): Stream<class_6880<class_1959>> = Stream.of(LUSH, LARGE, SMALL)
    /**
     * Coordinates arrive in quarts and are scaled by 4 to block positions for the density
     * function. With the test sampler, z below 0 gives 0.0 and so lush caves, while z from 0 up
     * gives 1.0 and leaves y to choose between the small and large biomes.
     */
    override fun method_38109(x: Int, y: Int, z: Int, sampler: class_6544.class_6552): class_6880<class_1959> = when {
        sampler.comp_366().method_40464(class_6910.class_6914(x * 4, y * 4, z * 4)) < 0.5 -> LUSH
        y >= 0 -> SMALL
        else -> LARGE
    }

    companion object {
        val LUSH = biome("lush_caves")
        val LARGE = biome("stone_caves")
        val SMALL = biome("small_stone_caves")
        /**
         * Decoding ignores the input and encoding adds nothing to the prefix, so the delegate's
         * JSON is just its type.
         */
        val CODEC = object : MapCodec<SplitSource>() {
            override fun <T> decode(ops: DynamicOps<T>, input: Map<String, T>): DataResult<SplitSource> = DataResult.success(SplitSource())
            override fun <T> encode(input: SplitSource, ops: DynamicOps<T>, prefix: MutableMap<String, T>): DataResult<MutableMap<String, T>> =
                DataResult.success(prefix)
        }

        /**
         * Runs when the companion is first initialised, which is why decode touches CODEC before
         * parsing.
         */
        init {
            class_2378.method_10230(class_7923.field_41156, class_2960.method_60655("test", "split"), CODEC)
        }
    }
}

class CaveProvincesTest {
    private val json = JsonParser.parseString(
        """{"type":"delta:cave_provinces","delegate":{"type":"test:split"},
        "replaceable":[{"large":"grandunderground:stone_caves","small":"grandunderground:small_stone_caves"}],
        "themes":[{"large":"grandunderground:tidal_vaults","small":"grandunderground:small_tidal_vaults"},
                  {"large":"grandunderground:bamboo_ravine","small":"grandunderground:small_bamboo_ravine"}],
        "region_size":256,"legacy_weight":1}"""
    )

    // Continentalness sends z < 0 to lush caves; temperature below -0.15 for x < 0 keeps them unthemed.
    private val sampler = class_6544.class_6552(
        { if (it.blockX() < 0) -1.0 else 0.0 }, class_6916.method_40480(0.0), { if (it.blockZ() < 0) 0.0 else 1.0 },
        class_6916.method_40480(0.0), class_6916.method_40480(0.0), class_6916.method_40480(0.0), listOf<Any>(),
    )

    private fun decode(): CaveProvinceBiomeSource {
        Expansion.ready()
        // Referencing the codec forces the companion's init block, which registers test:split
        // before the parse needs it.
        SplitSource.CODEC
        return class_1966.field_24713.parse(JsonOps.INSTANCE, json).getOrThrow() as CaveProvinceBiomeSource
    }

    @Test
    fun eachPositionTakesTheBiomeOfItsProvinceTheSameEachTimeAndTheCodecRoundTrips() {
        val source = decode()
        // Encoding the decoded source must give back the input JSON, so no field is lost or
        // defaulted away.
        assertEquals(json, class_1966.field_24713.encodeStart(JsonOps.INSTANCE, source).getOrThrow())
        val themes = listOf(biome("tidal_vaults") to biome("small_tidal_vaults"), biome("bamboo_ravine") to biome("small_bamboo_ravine"))
        val seen = HashSet<class_6880<class_1959>>()
        // A second, separately decoded source must pick the same biome at every sample, so picks
        // depend only on the configuration and the sampler.
        val again = decode()
        // Takes 33 values each for x and z, from -256 to 256 quarts, which is -1024 to 1024 in
        // blocks and spans several 256-block regions, plus one y below 0 and one above.
        for (qx in -256..256 step 16) for (qz in -256..256 step 16) for (qy in listOf(-4, 4)) {
            val picked = source.method_38109(qx, qy, qz, sampler)
            assertEquals(picked, again.method_38109(qx, qy, qz, sampler))
            seen += picked
            // provinceAt takes block coordinates, so the quart values are scaled by 4 here.
            val slot = source.provinceAt(qx * 4, qz * 4, sampler)
            // The expected biome is lush only where both z and x are below 0. Elsewhere a slot
            // past the theme list keeps the delegate's replaceable pair, and a smaller slot picks
            // that theme's pair; in either pair the small biome applies from y 0 up.
            val expected = when {
                qz < 0 && qx < 0 -> SplitSource.LUSH
                slot >= themes.size -> if (qy >= 0) SplitSource.SMALL else SplitSource.LARGE
                else -> if (qy >= 0) themes[slot].second else themes[slot].first
            }
            assertEquals(expected, picked, "at $qx $qy $qz")
        }
        // Every theme biome, the large replaceable biome and lush caves must each occur somewhere
        // on the grid.
        assertTrue(seen.containsAll(themes.flatMap { it.toList() } + SplitSource.LARGE + SplitSource.LUSH), "$seen")
    }
}
