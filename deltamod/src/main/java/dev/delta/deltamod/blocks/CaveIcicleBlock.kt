/*
 * Extends CaveSpeleothemBlock with a boolean field_12493 that defaults to false and sets icy to
 * true. Placement starts from the parent's state and then inspects the block one step against
 * TIP_DIRECTION.
 */
package dev.delta.deltamod.blocks

import net.minecraft.class_1750
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2498
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_3620
import net.minecraft.class_4970

/**
 * An icy speleothem. When placed, its [class_2741.field_12493] flag is set
 * unless the block it hangs from or stands on is another icicle.
 */
class CaveIcicleBlock : CaveSpeleothemBlock(
    class_4970.class_2251.method_9630(class_2246.field_28048)
        .method_9632(0.5f)
        .method_9626(class_2498.field_11537)
        .method_31710(class_3620.field_16024)
        .method_49229(class_4970.class_2250.field_10656)
) {

    override val icy: Boolean
        get() = true

    init {
        method_9590(method_9564().method_11657(class_2741.field_12493, false))
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        super.method_9515(builder)
        // super runs first so the parent's properties stay registered alongside field_12493.
        builder.method_11667(class_2741.field_12493)
    }

    override fun method_9605(context: class_1750): class_2680? {
        // A null result from the parent is returned as is, with no support lookup.
        val state = super.method_9605(context) ?: return null
        val support = context.method_8045().method_8320(
            context.method_8037().method_10093(state.method_11654(TIP_DIRECTION).method_10153())
        )
        // For example, when the support is another icicle, method_27852(this) is true and the flag
        // is stored as false; for any other block it is stored as true.
        return state.method_11657(class_2741.field_12493, !support.method_27852(this))
    }
}
