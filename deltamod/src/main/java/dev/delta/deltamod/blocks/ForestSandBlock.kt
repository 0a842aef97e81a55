/*
 * Defines a sand block whose state stores a FACING direction and one of seven marked variants, and
 * which reports one fixed vanilla block state through DittoBlock whatever those values are. Using
 * class_1802.field_8600 on it while level.field_9236 is false steps the variant forward and sets
 * FACING from the hit result. Using class_1802.field_42716 clears the mark, and any other item
 * falls through to the parent's handling.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock
import net.minecraft.class_1268
import net.minecraft.class_1657
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2498
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2754
import net.minecraft.class_2766
import net.minecraft.class_3542
import net.minecraft.class_3620
import net.minecraft.class_3965
import net.minecraft.class_4970
import net.minecraft.class_8805
import net.minecraft.class_8812
import net.minecraft.class_9062

class ForestSandBlock : class_8812(
    class_8805(14406560),
    class_4970.class_2251.method_9637()
        .method_31710(class_3620.field_15986)
        .method_51368(class_2766.field_12643)
        .method_9632(0.5f)
        .method_9626(class_2498.field_11526)
), DittoBlock {
    init {
        method_9590(field_10647.method_11664()
            .method_11657(FACING, class_2350.field_11036)
            .method_11657(MARKED, MarkedSandVariant.UNMARKED))
    }
    override fun getVanillaBlockState(state: class_2680): class_2680 {
        return class_2246.field_10102.method_9564()
    }

    override fun method_9515(builder: class_2689.class_2690<class_2248?, class_2680?>) {
        builder.method_11667(FACING)
        builder.method_11667(MARKED)
    }

    /**
     * method_15434 serializes each variant as its valueName, so those strings must stay unique.
     * The declaration order is also the cycle order, because the step on use works on ordinals.
     */
    enum class MarkedSandVariant(val valueName: String) : class_3542 {
        UNMARKED("unmarked"),
        VERTICAL("vertical"),
        HORIZONTAL("horizontal"),
        TOP_LEFT("top_left"),
        TOP_RIGHT("top_right"),
        BOTTOM_RIGHT("bottom_right"),
        BOTTOM_LEFT("bottom_left");

        override fun method_15434(): String? = valueName
    }

    /**
     * Lists every entry, so all seven variants are valid values of the "marked_sand" property.
     */
    class MarkedSandVariantProperty
        : class_2754<MarkedSandVariant>("marked_sand", MarkedSandVariant::class.java, MarkedSandVariant.entries)

    override fun method_55765(itemStack: class_1799, blockState: class_2680, level: class_1937, blockPos: class_2338, player: class_1657, interactionHand: class_1268, blockHitResult: class_3965): class_9062 {
        val heldItem = player.method_5998(interactionHand)
        if (heldItem.method_31574(class_1802.field_8600) && !level.field_9236) {
            // Example: HORIZONTAL has ordinal 2, so the next variant is 3, TOP_LEFT. BOTTOM_LEFT
            // has ordinal 6, and (6 + 1) % 7 is 0, which becomes TOP_LEFT, so after one pass the
            // mark loops over the four corners.
            val currentVariant = blockState.method_11654(MARKED).ordinal
            // Cycle through the marked variants; wrapping around skips UNMARKED and the straight lines
            val newVariant = (currentVariant + 1) % MarkedSandVariant.entries.size
            val newBlockState = blockState.method_11657(MARKED, if(newVariant==0) MarkedSandVariant.TOP_LEFT else MarkedSandVariant.entries[newVariant])
                .method_11657(FACING, blockHitResult.method_17780())
            level.method_8501(blockPos, newBlockState)
            return class_9062.method_55644(level.field_9236)
        }
        // Applies with no check of level.field_9236 and leaves FACING unchanged.
        if (heldItem.method_31574(class_1802.field_42716)) {
            level.method_8501(blockPos, blockState.method_11657(MARKED, MarkedSandVariant.UNMARKED))
            return class_9062.method_55644(level.field_9236)
        }

        return super.method_55765(itemStack, blockState, level, blockPos, player, interactionHand, blockHitResult)
    }

    companion object {
        val MARKED = MarkedSandVariantProperty()
        val FACING = class_2741.field_12525
    }
}
