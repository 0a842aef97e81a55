/*
 * Ladder whose DittoBlock state is the vanilla ladder's, with its two properties carried over.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_2246
import net.minecraft.class_2399
import net.minecraft.class_2680
import net.minecraft.class_4970

/**
 * A ladder that maps to the vanilla ladder, keeping its facing and waterlogging.
 */
class SimpleDeltaLadderBlock : class_2399(
    class_4970.class_2251.method_9630(class_2246.field_9983),
), DittoBlock {
    /**
     * Settings and mapping both come from class_2246.field_9983, so the copied properties always
     * exist on the target state.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_9983.method_9564()
            .method_11657(field_11253, state.method_11654(field_11253))
            .method_11657(field_11257, state.method_11654(field_11257))
}
