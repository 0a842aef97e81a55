/*
 * Builds a two-block-tall piece from class_2246.field_27159's settings, where HALF records whether
 * each block is field_12607 or field_12609. method_9558 makes a field_12609 block depend on a
 * field_12607 partner just below it. method_9559 replaces either block with field_10124's default
 * when the partner disappears. method_9576 handles clearing or dropping, and method_9556 then
 * receives air instead of the real state.
 */
package dev.delta.deltamod.blocks

import dev.delta.deltamod.ditto.DittoBlock

import net.minecraft.class_1657
import net.minecraft.class_1750
import net.minecraft.class_1799
import net.minecraft.class_1936
import net.minecraft.class_1937
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2320
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2586
import net.minecraft.class_2680
import net.minecraft.class_2689
import net.minecraft.class_2741
import net.minecraft.class_2754
import net.minecraft.class_2756
import net.minecraft.class_3612
import net.minecraft.class_4538
import net.minecraft.class_4970

@Suppress("OVERRIDE_DEPRECATION")
class LargeCrystalBlock : class_2248(class_4970.class_2251.method_9630(class_2246.field_27159).method_22488()), DittoBlock {
    /**
     * The default state starts as the field_12607 half.
     */
    init {
        this.method_9590(
            this.field_10647.method_11664()
                .method_11657(HALF, class_2756.field_12607)
        )
    }

    override fun method_9559(
        blockState: class_2680,
        direction: class_2350,
        neighborState: class_2680,
        levelAccessor: class_1936,
        blockPos: class_2338,
        neighborPos: class_2338
    ): class_2680 {
        val doubleBlockHalf = blockState.method_11654(HALF)
        // On axis field_11052, the partner lies in direction field_11036 for a field_12607 block
        // and the opposite way for a field_12609 block. If that neighbor is not this block, or is
        // this block carrying the same HALF, this block becomes field_10124's default. Example: a
        // field_12609 block whose lower neighbor turns into another block is cleared.
        return if (direction.method_10166() == class_2350.class_2351.field_11052 && doubleBlockHalf == class_2756.field_12607 == (direction == class_2350.field_11036) && (!neighborState.method_27852(
                this
            ) || neighborState.method_11654(HALF) == doubleBlockHalf)
        ) {
            class_2246.field_10124.method_9564()
        } else {
            // When the update comes from field_11033 and method_26184 fails, a field_12607 block
            // clears too. Anything else goes to super.
            if (doubleBlockHalf == class_2756.field_12607 && direction == class_2350.field_11033 && !blockState.method_26184(
                    levelAccessor,
                    blockPos
                )
            ) {
                class_2246.field_10124.method_9564()
            } else super.method_9559(blockState, direction, neighborState, levelAccessor, blockPos, neighborPos)
        }
    }

    override fun method_9605(blockPlaceContext: class_1750): class_2680? {
        val blockPos = blockPlaceContext.method_8037()
        val level = blockPlaceContext.method_8045()
        // Placement yields null unless blockPos is below method_31600() - 1 and the state at
        // method_10084 accepts the context. With a method_31600() of 320, y 318 is allowed but y
        // 319 is refused.
        return if (blockPos.method_10264() < level.method_31600() - 1 && level.method_8320(blockPos.method_10084())
                .method_26166(blockPlaceContext)
        ) super.method_9605(blockPlaceContext) else null
    }

    override fun method_9558(
        blockState: class_2680,
        levelReader: class_4538,
        blockPos: class_2338
    ): Boolean {
        // Non-field_12609 halves use super's rule. A field_12609 half needs this block in its
        // field_12607 HALF at method_10074.
        if (blockState.method_11654(HALF) != class_2756.field_12609) {
            return super.method_9558(blockState, levelReader, blockPos)
        } else {
            val belowState = levelReader.method_8320(blockPos.method_10074())
            return belowState.method_27852(this) && belowState.method_11654(HALF) == class_2756.field_12607
        }
    }

    /**
     * Returns the same state for both halves, whatever HALF holds.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_27159.method_9564()

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        // HALF must be registered here before the init or any method_11654(HALF) call can use it.
        builder.method_11667(HALF)
    }

    override fun method_9576(
        level: class_1937,
        blockPos: class_2338,
        blockState: class_2680,
        player: class_1657
    ): class_2680? {
        if (!level.field_9236) {
            // Nothing drops for a method_7337 player, and only a field_12609 block removes its
            // lower partner.
            if (player.method_7337()) {
                preventDropFromBottomPart(level, blockPos, blockState, player)
            } else {
                // Other players receive drops computed from this state and their method_6047
                // stack, passing null for the block entity.
                method_9511(blockState, level, blockPos, null, player, player.method_6047())
            }
        }
        return super.method_9576(level, blockPos, blockState, player)
    }

    // Removes the lower half of a creative-broken upper half without dropping anything
    private fun preventDropFromBottomPart(
        level: class_1937,
        pos: class_2338,
        state: class_2680,
        player: class_1657
    ) {
        val doubleBlockHalf = state.method_11654(class_2320.field_10929)
        if (doubleBlockHalf == class_2756.field_12609) {
            val blockPos = pos.method_10074()
            val blockState = level.method_8320(blockPos)
            if (blockState.method_27852(state.method_26204()) && blockState.method_11654(class_2320.field_10929) == class_2756.field_12607
            ) {
                // The lower block is swapped for field_10382's default when its fluid state
                // matches field_15910, and for field_10124's default otherwise.
                val replacement =
                    if (blockState.method_26227().method_39360(class_3612.field_15910)) class_2246.field_10382.method_9564() else class_2246.field_10124.method_9564()
                level.method_8652(blockPos, replacement, 35)
                // Emits level event 2001 for the lower position from player, with method_9507 of
                // the removed state as data.
                level.method_8444(player, 2001, blockPos, method_9507(blockState))
            }
        }
    }

    // Drops are already handled in method_9576, so the super call gets air
    override fun method_9556(
        level: class_1937?,
        player: class_1657?,
        blockPos: class_2338?,
        blockState: class_2680?,
        blockEntity: class_2586?,
        itemStack: class_1799?
    ) {
        super.method_9556(level, player, blockPos, class_2246.field_10124.method_9564(), blockEntity, itemStack)
    }

    companion object {
        /**
         * The companion keeps one class_2741.field_12533 property shared by all states.
         */
        val HALF: class_2754<class_2756> = class_2741.field_12533
    }
}
