/*
 * Registers eight CaveBlockItems in class_7923.field_41178 under the "delta" namespace, each
 * linking a CaveBlocks block to a fallback item and name, and gathers them in ALL. Kotlin runs
 * these initialisers top to bottom the first time the object is touched, so a single init() call
 * performs every registration.
 */
package dev.delta.deltamod.items

import dev.delta.deltamod.blocks.CaveBlocks
import net.minecraft.class_1792
import net.minecraft.class_1802
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

object CaveItems {
    val SULFUR: class_1792 = register("sulfur", CaveBlocks.SULFUR, class_1802.field_8385)
    val CINNABAR: class_1792 = register("cinnabar", CaveBlocks.CINNABAR, class_1802.field_8353)
    val POTENT_SULFUR: class_1792 = register("potent_sulfur", CaveBlocks.POTENT_SULFUR, class_1802.field_8686)
    /**
     * SULFUR_SPIKE and ICICLE share the same fallback, field_28042.
     */
    val SULFUR_SPIKE: class_1792 = register("sulfur_spike", CaveBlocks.SULFUR_SPIKE, class_1802.field_28042)
    val ICICLE: class_1792 = register("icicle", CaveBlocks.ICICLE, class_1802.field_28042)

    val ICE_CRYSTAL: class_1792 = register("ice_crystal", CaveBlocks.ICE_CRYSTAL, class_1802.field_27069)
    val BRITTLE_ICE: class_1792 = register("brittle_ice", CaveBlocks.BRITTLE_ICE, class_1802.field_8426)
    val PRISMARITE_BLOCK: class_1792 = register("prismarite_block", CaveBlocks.PRISMARITE_BLOCK, class_1802.field_27064, "Block of Prismarite")

    /**
     * Declared after the items so each is already assigned; placed above them, the list would hold
     * nulls.
     */
    val ALL: List<class_1792> = listOf(
        SULFUR, CINNABAR, POTENT_SULFUR, SULFUR_SPIKE,
        ICICLE, ICE_CRYSTAL, BRITTLE_ICE, PRISMARITE_BLOCK
    )

    /**
     * Empty on purpose: calling it only forces the object to initialise.
     */
    fun init() {}

    /**
     * For "potent_sulfur" the default yields "Potent Sulfur"; only PRISMARITE_BLOCK passes its own
     * name.
     */
    private fun register(
        name: String,
        block: class_2248,
        fallback: class_1792,
        // Defaults to the id with underscores replaced by spaces and each word capitalised
        fallbackName: String = name.split('_').joinToString(" ") { word ->
            word.replaceFirstChar { it.titlecase() }
        }
    ): class_1792 {
        return class_2378.method_10230(
            class_7923.field_41178,
            class_2960.method_60655("delta", name),
            CaveBlockItem(block, fallback, fallbackName)
        )
    }
}
