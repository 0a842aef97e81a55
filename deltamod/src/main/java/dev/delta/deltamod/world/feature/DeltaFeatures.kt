/*
 * Registers four feature instances under the "delta" namespace as soon as the object is
 * initialised; register hands back the same instance, so each field holds the registered feature.
 */
package dev.delta.deltamod.world.feature

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_7923

object DeltaFeatures {
    val DELTA_FEATURE = register("structure", DeltaFeature())

    val POINTED_CRYSTAL = register("pointed_crystal", PointedCrystalFeature())

    val LARGE_POINTED_CRYSTAL = register("large_pointed_crystal", LargePointedCrystalFeature())

    val POINTED_CRYSTAL_CLUSTER = register("pointed_crystal_cluster", CrystalClusterFeature())

    /**
     * Empty body; calling it only triggers that initialisation.
     */
    fun init() {}

    fun <T : class_3031<*>> register(id: String, feature: T): T =
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", id), feature)
}
