/*
 * Registers seven cave features under the delta namespace in the registry held by
 * class_7923.field_41144, creating each one when this object is first initialised. init does
 * nothing itself. Calling it only forces the object to load so that these registrations run, and
 * that must happen before anything looks the features up.
 */
package dev.delta.deltamod.world.feature

import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_7923

/** 幽穴的自定义 feature 注册。 */
object CaveFeatures {
    val SULFUR_SPIKE = register("sulfur_spike", CaveSpikeFeature(false, false))
    val SULFUR_SPIKE_CLUSTER = register("sulfur_spike_cluster", CaveSpikeFeature(false, true))
    val ICICLE_CLUSTER = register("icicle_cluster", CaveSpikeFeature(true, true))
    val LARGE_ICICLE = register("large_icicle", LargeCaveIcicleFeature())
    val SULFUR_POOL = register("sulfur_pool", SulfurCavePoolFeature())
    val ICE_CREVASSE = register("ice_crevasse", IceCaveCrevasseFeature())
    val SEQUENCE = register("sequence", CaveSequenceFeature())

    fun init() = Unit

    /**
     * Returns the same instance it registered and keeps its concrete type, so callers can use the
     * stored value directly.
     */
    private fun <T : class_3031<*>> register(name: String, feature: T): T =
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", name), feature)
}
