/*
 * Checks three parts of cave terrain by reading blocks back: a noise-band surface rule decoded
 * from JSON and sampled over a grid, the late palette pass that repaints cave stone by biome
 * around blocks a feature laid, and the mixin hook that decides whether a snow layer may stay on a
 * block. The first test builds the rule's context by hand so that the rule and the test sample the
 * very same noise. The last test calls the hook through reflection and reads its verdict from the
 * callback.
 */
package dev.delta.deltamod.world

import start.Host
import com.google.gson.JsonParser
import com.mojang.serialization.JsonOps
import dev.delta.deltamod.mixin.CaveSurfaceContextAccessor
import dev.delta.deltamod.mixin.IceCaveSnowLayerMixin
import dev.delta.deltamod.world.surface.CaveSurfaceRules
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_3218
import net.minecraft.class_4538
import net.minecraft.class_5216
import net.minecraft.class_5321
import net.minecraft.class_6686
import net.minecraft.class_6862
import net.minecraft.class_7138
import net.minecraft.class_7923
import net.minecraft.class_7924
import net.minecraft.class_9312
import net.minecraft.class_9770
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable

class CaveTerrainTest {
    @Test
    fun noiseBandsPickTheBlockOfTheBandHoldingTheNoiseAtEachPosition() {
        Host.start()
        // Looking up delta:cave_bands must give back the identical codec object, so registration
        // at start-up is checked by identity and not by equality.
        assertSame(CaveSurfaceRules.NoiseBands.CODEC, class_7923.field_41159.method_10223(class_2960.method_60655("delta", "cave_bands")))
        val key = class_5321.method_29179(class_7924.field_41244, class_2960.method_60655("delta", "walls"))
        // A random state seeded with 42 that holds only the delta:walls noise, which is the key
        // the JSON rule names, so the rule's lookup of that noise finds it.
        val config = class_7138(42L, mapOf(key to class_5216.class_5487(-4, 1.0, 0.5)))
        val rule = CaveSurfaceRules.NoiseBands.CODEC.codec().parse(JsonOps.INSTANCE, JsonParser.parseString(
            """{"noise":"delta:walls","bands":[{"min":-2,"max":-0.1,"state":{"Name":"minecraft:tuff"}},
               {"min":0.1,"max":2,"state":{"Name":"minecraft:calcite"}}]}"""
        )).getOrThrow()
        // What the accessor mixin gives the game's context.
        val context = object : class_6686.class_6694(config), CaveSurfaceContextAccessor {
            // Hands the rule the same config the test samples below, so expected and actual values
            // come from one noise.
            override fun `delta$getRandomState`() = config
        }
        val blocks = rule.apply(context)
        val noise = config.method_41558(key)
        val picked = HashSet<class_2680?>()
        // Samples 33 x, 5 y and 20 z positions, 3300 in all.
        for (x in 0..96 step 3) for (y in -8..8 step 4) for (z in 0..96 step 5) {
            val value = noise.method_27406(x.toDouble(), y.toDouble(), z.toDouble())
            // Band ends are inclusive, so a value of exactly -0.1 expects the first band's state;
            // anything strictly between -0.1 and 0.1 lies in no band, so tryApply must return null
            // there.
            val expected = if (value <= -0.1) class_2246.field_27165.method_9564() else if (value >= 0.1) class_2246.field_27114.method_9564() else null
            assertEquals(expected, blocks.tryApply(x, y, z))
            picked += expected
        }
        // The set holds both band states and null, and three entries prove that each band and the
        // gap were each reached at least once.
        assertEquals(3, picked.size)
    }

    @Test
    fun theLateRepaintBandsCaveStoneByBiomeAndLeavesFeatureBlocks() {
        // The west half is a jungle canopy cave, whose floors the feature laid in rooted dirt; the east half is unthemed.
        val cave = CaveRegion({ if (it.method_10263() < 8) biome("jungle_canopy_cave") else biome("lush_caves") })
        val rooted = class_2246.field_28685.method_9564()
        for (z in 0..15) cave.center.method_12010(class_2338(2, -1, z), rooted, false)
        CaveTerrainPalette.finish(class_9312(cave.world), class_9770(1), cave.cache, cave.center)
        val bands = HashSet<net.minecraft.class_2248>()
        for (x in 0..15) for (z in 0..15) for (y in -59..-1) {
            val state = cave.center.method_8320(class_2338(x, y, z))
            when {
                x == 2 && y == -1 -> assertSame(rooted, state)
                x < 8 -> bands += state.method_26204()
                else -> assertSame(CaveRegion.STONE, state)
            }
        }
        // At least two distinct blocks, all from the listed three, show that the west half was
        // banded rather than painted with one block; the message prints the set on failure.
        assertTrue(bands.size >= 2 && bands.all { it in listOf(class_2246.field_10566, class_2246.field_10460, class_2246.field_27165) }, "$bands")
    }

    @Test
    fun snowLayersStayOnPackedIceOnlyInIceCaveBiomes() {
        val iceCaves = class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("grandunderground", "ice_caves"))
        val world = class_3218(MinecraftServer(), GRAND_UNDERGROUND, 0L)
        world.setBiomes { if (it.method_10263() < 0) biome("ice_caves").addTag(iceCaves) else biome("lush_caves") }
        // Puts the same block under x -2, in the ice-cave biome, and under x 2, in lush caves, so
        // only the biome differs between them.
        for (x in listOf(-2, 2)) world.method_8501(class_2338(x, 0, 0), class_2246.field_10225.method_9564())
        // At x -4 the biome is ice caves but the block below is a different one, so the block
        // check alone decides that case.
        world.method_8501(class_2338(-4, 0, 0), class_2246.field_10340.method_9564())
        // The hook is declared on the mixin class and is not public, so it is fetched by its exact
        // parameter types and opened.
        val hook = IceCaveSnowLayerMixin::class.java.getDeclaredMethod("delta\$allowIceCaveSnow", class_2680::class.java,
            class_4538::class.java, class_2338::class.java, CallbackInfoReturnable::class.java).also { it.isAccessible = true }
        val mixin = object : IceCaveSnowLayerMixin() {}
        fun allowed(x: Int): Boolean? {
            val callback = CallbackInfoReturnable<Boolean>("method_9558", true)
            hook.invoke(mixin, class_2246.field_10340.method_9564(), world, class_2338(x, 1, 0), callback)
            // Null means the hook did not cancel and left the outcome to the wrapped method;
            // otherwise the value it set is returned.
            return if (callback.isCancelled) callback.returnValue else null
        }
        assertEquals(true, allowed(-2))
        assertNull(allowed(2))
        assertNull(allowed(-4))
    }
}
