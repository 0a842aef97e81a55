/*
 * Implements a two-block-tall piece whose HALF property marks each block as field_12607 or
 * field_12609, with settings copied from class_2246.field_10340. method_9558 ties a field_12609
 * block to a field_12607 partner directly below it. method_9559 turns either block into
 * field_10124's default once its partner is gone. Breaking goes through method_9576, which clears
 * the lower block or produces drops before method_9556 is handed air.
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
class IcyRockLargeBlock : class_2248(class_4970.class_2251.method_9630(class_2246.field_10340).method_22488()), DittoBlock {
    /**
     * Makes field_12607 the HALF value of the default state.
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
        // On axis field_11052, a field_12607 block looks for its partner in direction field_11036,
        // and a field_12609 block looks the other way. If the neighbor there is no longer this
        // block, or is this block with the same HALF, the result is field_10124's default.
        // Example: a field_12607 block whose field_11036 neighbor becomes another block is
        // replaced.
        return if (direction.method_10166() == class_2350.class_2351.field_11052 && doubleBlockHalf == class_2756.field_12607 == (direction == class_2350.field_11036) && (!neighborState.method_27852(
                this
            ) || neighborState.method_11654(HALF) == doubleBlockHalf)
        ) {
            class_2246.field_10124.method_9564()
        } else {
            // A field_12607 block also clears itself when the change came from field_11033 and
            // method_26184 now fails. Every other update goes to super.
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
        // Returns null unless blockPos lies below method_31600() - 1 and the state at method_10084
        // accepts the context. If method_31600() were 320, y 318 passes and y 319 fails, because
        // 319 < 319 is false.
        return if (blockPos.method_10264() < level.method_31600() - 1 && level.method_8320(blockPos.method_10084())
                .method_26166(blockPlaceContext)
        ) super.method_9605(blockPlaceContext) else null
    }

    override fun method_9558(
        blockState: class_2680,
        levelReader: class_4538,
        blockPos: class_2338
    ): Boolean {
        // Only a field_12609 block gets the custom rule, which requires this block with HALF
        // field_12607 at method_10074. Any other HALF defers to super.
        if (blockState.method_11654(HALF) != class_2756.field_12609) {
            return super.method_9558(blockState, levelReader, blockPos)
        } else {
            val belowState = levelReader.method_8320(blockPos.method_10074())
            return belowState.method_27852(this) && belowState.method_11654(HALF) == class_2756.field_12607
        }
    }

    /**
     * Ignores HALF, so both halves map to the same state.
     */
    override fun getVanillaBlockState(state: class_2680): class_2680 = class_2246.field_10225.method_9564()

    override fun method_9515(builder: class_2689.class_2690<class_2248, class_2680>) {
        // This registration is what lets the init default and every method_11654(HALF) call work
        // on this block's states.
        builder.method_11667(HALF)
    }

    override fun method_9576(
        level: class_1937,
        blockPos: class_2338,
        blockState: class_2680,
        player: class_1657
    ): class_2680? {
        if (!level.field_9236) {
            if (player.method_7337()) {
                // A method_7337 player gets no drops, and only a field_12609 block has its lower
                // partner removed.
                preventDropFromBottomPart(level, blockPos, blockState, player)
            } else {
                // Any other player gets drops from this state and the method_6047 stack, with null
                // as the block-entity argument.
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
            if (blockState.method_27852(state.method_26204()) && blockState.method_11654(class_2320.field_10929) == class_2756.field_12607) {
                // The lower block becomes field_10382's default if its fluid state matches
                // field_15910, and field_10124's default otherwise.
                val replacement =
                    if (blockState.method_26227().method_39360(class_3612.field_15910)) class_2246.field_10382.method_9564() else class_2246.field_10124.method_9564()
                level.method_8652(blockPos, replacement, 35)
                // Sends level event 2001 from player at the lower position, with method_9507 of
                // the removed state as its data.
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
         * Being held in the companion, this single class_2741.field_12533 property is shared by
         * every state of the block.
         */
        val HALF: class_2754<class_2756> = class_2741.field_12533
    }
}
