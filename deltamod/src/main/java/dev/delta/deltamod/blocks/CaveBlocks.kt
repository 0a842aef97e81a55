/*
 * Creates each block in its property initializer and passes it through register, which files it in
 * class_7923.field_41175 under the id delta:<name>. register returns what method_10230 returns,
 * typed as T, so each field keeps its concrete block class. Because the work runs in initializers,
 * nothing is registered until the object is first touched, which init triggers. ALL sits below the
 * fields because initializers run top to bottom; placed above them, it would read them before they
 * are set.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_3620
import net.minecraft.class_4970
import net.minecraft.class_7923

/**
 * The mod's cave blocks, registered under the `delta` namespace.
 */
object CaveBlocks {
    /**
     * The settings are copied from class_2246.field_10340 with method_31710 overridden, and a
     * class_2246 default state is given as the second argument.
     */
    val SULFUR: SimpleDeltaBlock = register(
        "sulfur",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10340)
                .method_31710(class_3620.field_16010),
            class_2246.field_10143.method_9564()
        )
    )

    val CINNABAR: SimpleDeltaBlock = register(
        "cinnabar",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_10340)
                .method_31710(class_3620.field_16020),
            class_2246.field_10328.method_9564()
        )
    )

    val POTENT_SULFUR: PotentSulfurBlock = register("potent_sulfur", PotentSulfurBlock())

    val SULFUR_SPIKE: CaveSpeleothemBlock = register(
        "sulfur_spike",
        CaveSpeleothemBlock(
            class_4970.class_2251.method_9630(class_2246.field_28048)
                .method_31710(class_3620.field_16010)
        )
    )

    val ICICLE: CaveIcicleBlock = register("icicle", CaveIcicleBlock())

    val ICE_CRYSTAL: IceCrystalBlock = register("ice_crystal", IceCrystalBlock())

    val BRITTLE_ICE: BrittleIceBlock = register("brittle_ice", BrittleIceBlock())

    /**
     * The copied settings and the second-argument state both come from field_27159.
     */
    val PRISMARITE_BLOCK: SimpleDeltaBlock = register(
        "prismarite_block",
        SimpleDeltaBlock(
            class_4970.class_2251.method_9630(class_2246.field_27159),
            class_2246.field_27159.method_9564()
        )
    )

    /** Every block registered here. */
    val ALL: List<class_2248> = listOf(
        SULFUR,
        CINNABAR,
        POTENT_SULFUR,
        SULFUR_SPIKE,
        ICICLE,
        ICE_CRYSTAL,
        BRITTLE_ICE,
        PRISMARITE_BLOCK,
    )

    /**
     * Every id uses the fixed namespace "delta", so names must be unique among the blocks
     * registered here.
     */
    private fun <T : class_2248> register(name: String, block: T): T =
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("delta", name), block)

    /** Loads the object (and with it the static registrations). */
    fun init() {
        // classloading-only: registrations run in this object's initializers
    }
}
