/*
 * Places pointed crystal columns during world generation and supplies the shape and placement
 * tests around them. Both grow methods need a desert sandstone or cobbled sand block behind the
 * start position. They then pass the states from buildBaseToTipColumn to a consumer that writes
 * each one and steps a mutable position along the tip direction, so each column is written base
 * first.
 */
package dev.delta.deltamod.world.generation

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.blocks.PointedCrystalBlock
import java.util.function.Consumer
import kotlin.math.ln
import kotlin.math.max
import net.minecraft.class_1936
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2680
import net.minecraft.class_3532
import net.minecraft.class_5281
import net.minecraft.class_5689
import net.minecraft.class_5691
import net.minecraft.class_5726

object PointedCrystalUtils {
    fun growPointedCrystal(
        levelAccessor: class_1936,
        blockPos: class_2338,
        direction: class_2350,
        height: Int,
        merged: Boolean
    ) {
        // The block on the side opposite the tip direction must be a crystal base, or nothing is
        // placed.
        val oppositeBlockPos = blockPos.method_10093(direction.method_10153())
        val oppositeBlockState = levelAccessor.method_8320(oppositeBlockPos)
        if (!isCrystalBase(oppositeBlockState)) return

        // The consumer advances this mutable copy after each write, so the nth state from
        // buildBaseToTipColumn lands n−1 steps from blockPos.
        val mutableBlockPos = blockPos.method_25503()
        PointedCrystalUtils.buildBaseToTipColumn(direction, height, merged) { blockState ->
            var blockState2 = blockState!!
            if (blockState2.method_27852(DeltaBlocks.POINTED_CRYSTAL)) {
                blockState2 = blockState2.method_11657(
                    class_5689.field_28052,
                    levelAccessor.method_22351(mutableBlockPos)
                )
            }
            levelAccessor.method_8652(mutableBlockPos, blockState2, 2)
            mutableBlockPos.method_10098(direction)
        }
    }

    fun isEmptyOrWaterOrLava(levelAccessor: class_1936, blockPos: class_2338?): Boolean {
        return levelAccessor.method_16358(blockPos) { blockState ->
            class_5726.method_33389(blockState)
        }
    }

    /**
     * Clamping r up to curveOffset bounds the peak, because the −ln(e) term grows without limit as
     * r nears zero.
     */
    fun getCrystalHeight(r: Double, radius: Double, heightScale: Double, curveOffset: Double): Double {
        var r = r
        if (r < curveOffset) {
            r = curveOffset
        }
        val rimValue = 0.384
        // At r = radius, e = rimValue, which gives f ≈ 0.2093, g ≈ 0.5282 and h ≈ -0.3190, so f - g -
        // h ≈ 0 and the height falls to about zero at the rim.
        val e = r / radius * rimValue
        var f = 0.75 * Math.pow(e, 1.3333333333333333)
        val g = Math.pow(e, 0.6666666666666666)
        val h = 0.3333333333333333 * ln(e)
        // Example: radius 4, heightScale 1 and r 2 give e 0.192, f ≈ 0.083, g ≈ 0.333 and h ≈
        // −0.550, so j ≈ 0.300 and the result is 0.300 / 0.384 × 4 ≈ 3.13. Past the rim the sum
        // turns negative and is clamped to zero.
        var j = heightScale * (f - g - h)
        j = max(j, 0.0)
        return j / rimValue * radius
    }

    fun growPointedDripstone(
        levelAccessor: class_1936,
        blockPos: class_2338,
        direction: class_2350,
        height: Int,
        merged: Boolean
    ) {
        // Uses the same base check and placement steps as growPointedCrystal.
        val oppositeBlockPos = blockPos.method_10093(direction.method_10153())
        val oppositeBlockState = levelAccessor.method_8320(oppositeBlockPos)
        if (!isCrystalBase(oppositeBlockState)) return

        val mutableBlockPos = blockPos.method_25503()
        PointedCrystalUtils.buildBaseToTipColumn(direction, height, merged) { blockState ->
            var blockState2 = blockState!!
            if (blockState2.method_27852(DeltaBlocks.POINTED_CRYSTAL)) {
                blockState2 = blockState2.method_11657(
                    class_5689.field_28052,
                    levelAccessor.method_22351(mutableBlockPos)
                )
            }

            levelAccessor.method_8652(mutableBlockPos, blockState2, 2)
            mutableBlockPos.method_10098(direction)
        }
    }

    fun isCrystalBase(blockState: class_2680): Boolean {
        return blockState.method_27852(DeltaBlocks.DESERT_SANDSTONE) || blockState.method_27852(DeltaBlocks.COBBLED_SAND)
    }

    fun isCrystalBaseOrLava(blockState: class_2680): Boolean {
        return isCrystalBase(blockState) || blockState.method_27852(class_2246.field_10164)
    }

    fun isCircleMostlyEmbeddedInStone(worldGenLevel: class_5281, blockPos: class_2338, radius: Int): Boolean {
        // The centre is tested first, and an empty, water or lava centre fails at once.
        if (isEmptyOrWaterOrLava(worldGenLevel, blockPos)) {
            return false
        }
        val arc = 6.0f
        // Samples are spaced about six blocks of arc apart. Radius 3 gives a step of 2 radians, so
        // angles 0, 2, 4 and 6 are tested before the loop passes 2π.
        val angleStep = arc / radius
        var angle = 0.0f
        while (angle < 6.2831855f) {
            // toInt truncates toward zero, so a sampled offset can fall one block inside the true
            // circle.
            val offsetX = (class_3532.method_15362(angle) * radius).toInt()
            val offsetZ = (class_3532.method_15374(angle) * radius).toInt()
            // One empty, water or lava sample anywhere on the ring rejects the whole circle.
            if (isEmptyOrWaterOrLava(worldGenLevel, blockPos.method_10069(offsetX, 0, offsetZ))) {
                return false
            }
            angle += angleStep
        }
        return true
    }

    fun buildBaseToTipColumn(
        direction: class_2350?, length: Int, merged: Boolean, consumer: Consumer<class_2680?>
    ) {
        // States go out base first. For length ≥ 3 the count is 1 + (length − 3) + 1 + 1 = length,
        // so length 5 gives field_28068, then two field_28067, then field_28066, then the tip.
        if (length >= 3) {
            consumer.accept(createPointedCrystal(direction, class_5691.field_28068))

            for (i in 0 until length - 3) {
                consumer.accept(createPointedCrystal(direction, class_5691.field_28067))
            }
        }

        if (length >= 2) {
            consumer.accept(createPointedCrystal(direction, class_5691.field_28066))
        }

        // The tip is always last, and merged picks field_28064 instead of field_28065. Length 1
        // yields only the tip, and length 0 or less yields nothing.
        if (length >= 1) {
            consumer.accept(
                createPointedCrystal(
                    direction,
                    if (merged) class_5691.field_28064 else class_5691.field_28065
                )
            )
        }
    }

    fun createPointedCrystal(direction: class_2350?, dripstoneThickness: class_5691?): class_2680 {
        return DeltaBlocks.POINTED_CRYSTAL.method_9564()
            .method_11657(PointedCrystalBlock.TIP_DIRECTION, direction)
            .method_11657(PointedCrystalBlock.THICKNESS, dripstoneThickness)
    }

    fun isEmptyOrWater(levelAccessor: class_1936, blockPos: class_2338?): Boolean {
        return levelAccessor.method_16358(blockPos) { blockState ->
            class_5726.method_33014(blockState)
        }
    }
}
