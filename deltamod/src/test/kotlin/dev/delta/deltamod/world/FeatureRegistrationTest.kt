/*
 * Loads each feature holder in start-up order inside a fresh class loader and calls its init. It
 * then checks that the delta ids in the feature registry appear in exactly the expected order, and
 * that one id maps to the expected feature class. Everything after the loader is created goes
 * through reflection, because classes from that loader are distinct from the ones this test was
 * compiled against.
 */
package dev.delta.deltamod.world

import java.io.File
import java.net.URLClassLoader
import net.minecraft.class_2960
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FeatureRegistrationTest {
    /** The holders in the order DeltaMod.onInitialize starts them. */
    private val holders = listOf("feature.DeltaFeatures", "feature.CaveFeatures", "RedwoodCaveFeatures", "BioshroomCaveFeatures",
        "SwampCaveFeatures", "NetherCaveFeatures", "RockyDesertCaveFeatures", "DazzlingCaveFeatures", "SpringCaveFeatures",
        "SearedCaveFeatures", "AmberDunesCaveFeatures")

    @Test
    fun everyFeatureIdRegistersAtStartUpInDeltaModsOrder() {
        // A class loader of its own, so that no other test has loaded a holder before.
        val path = System.getProperty("java.class.path").split(File.pathSeparator).map { File(it).toURI().toURL() }
        // With the platform loader as parent, the class path is left to this loader alone, so the
        // game and mod classes, registries included, are loaded afresh.
        URLClassLoader(path.toTypedArray(), ClassLoader.getPlatformClassLoader()).use { loader ->
            for (holder in holders) {
                val type = loader.loadClass("dev.delta.deltamod.world.$holder")
                // Kotlin objects expose INSTANCE; where that field is absent the lookup fails and
                // yields null, and init is then invoked as a static method.
                val instance = runCatching { type.getField("INSTANCE").get(null) }.getOrNull()
                type.getMethod("init").invoke(instance)
            }
            val registry = loader.loadClass("net.minecraft.class_7923").getField("field_41144").get(null)
            // The ids come in the registry's iteration order, so the list assertion also checks
            // registration order.
            val ids = (registry.javaClass.getMethod("method_10235").invoke(registry) as Set<*>).map { it.toString() }
            assertEquals(listOf("structure", "pointed_crystal", "large_pointed_crystal", "pointed_crystal_cluster", "sulfur_spike",
                "sulfur_spike_cluster", "icicle_cluster", "large_icicle", "sulfur_pool", "ice_crevasse", "sequence", "redwood_cave_grove",
                "sparse_redwood_cave_grove", "bioshroom_cave_grove", "swamp_cave_features", "nether_cave_features",
                "rocky_desert_cave_features", "dazzling_cave_features", "spring_cave_features", "seared_cave_features",
                "amber_dunes_cave_features").map { "delta:$it" }, ids.filter { it.startsWith("delta:") })
            // The large crystal id holds the large crystal feature.
            val large = registry.javaClass.getMethod("method_10223", loader.loadClass(class_2960::class.java.name))
                .invoke(registry, loader.loadClass(class_2960::class.java.name).getMethod("method_60654", String::class.java).invoke(null, "delta:large_pointed_crystal"))
            assertEquals("LargePointedCrystalFeature", large.javaClass.simpleName)
        }
    }
}
