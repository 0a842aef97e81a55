/*
 * Builds a plate block whose blockstate carries a facing plus two boolean flags, starting from a
 * default with a fixed direction and both flags off. Placement overrides those values: facing
 * comes from the placement context, and the flags come from per-player stored defaults looked up
 * by the placer's profile id. The INVISIBLE flag then picks the render type, and one fixed vanilla
 * default state is reported through DittoBlock.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import dev.delta.deltamod.network.MovementPlateDefaults

import net.minecraft.class_1750
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2350
import net.minecraft.class_2464
import net.minecraft.class_2577
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2746
import net.minecraft.class_2753
import net.minecraft.class_4970

/**
 * A carpet-thin plate (class_2577) with a horizontal facing direction and two extra
 * blockstate properties:
 *   - OMNIDIRECTIONAL: whether the plate ignores its facing direction.
 *   - INVISIBLE: when true, the plate is not rendered.
 *
 * The initial values of both come from the placing player's MovementPlateDefaults.
 */
class MovementPlateBlock(properties: class_4970.class_2251) : class_2577(properties), DittoBlock {

    init {
        method_9590(
            field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(OMNIDIRECTIONAL, false)
                .method_11657(INVISIBLE, false)
        )
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        // All three properties must be registered here, because setting a property the builder
        // lacks fails in both init and placement.
        builder.method_11667(FACING, OMNIDIRECTIONAL, INVISIBLE)
    }

    override fun method_9605(context: class_1750): class_2680? {
        // The safe calls yield a null id when the placement has no player, so the lookup receives
        // null in that case.
        val defaults = MovementPlateDefaults.get(context.method_8036()?.method_7334()?.id)
        return method_9564()
            .method_11657(FACING, context.method_8042())
            .method_11657(OMNIDIRECTIONAL, defaults.omnidirectional)
            .method_11657(INVISIBLE, defaults.invisible)
    }

    override fun method_9604(state: class_2680): class_2464 {
        // Only INVISIBLE decides the render type; facing and omnidirectional never affect it.
        return if (state.method_11654(INVISIBLE)) class_2464.field_11455 else class_2464.field_11458
    }

    /**
     * The given state is ignored, so every variant maps to the same default state.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 =
        class_2246.field_10446.method_9564()

    companion object {
        val FACING: class_2753 = class_2741.field_12481
        // The string names are the keys these flags carry in the blockstate.
        val OMNIDIRECTIONAL: class_2746 = class_2746.method_11825("omnidirectional")
        val INVISIBLE: class_2746 = class_2746.method_11825("invisible")
    }
}
