/*
 * Grows a short crystal at one position when a crystal base lies directly above or below it.
 * getTipDirection picks the direction from those two neighbours. The placement method picks a
 * length of 1 or 2, and PointedCrystalUtils.growPointedCrystal places the blocks.
 */
package dev.delta.deltamod.world.feature

import dev.delta.deltamod.world.generation.PointedCrystalUtils
import net.minecraft.class_1936
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_3031
import net.minecraft.class_5726
import net.minecraft.class_5819
import net.minecraft.class_5821
import java.util.Optional

class PointedCrystalFeature : class_3031<PointedCrystalConfiguration>(PointedCrystalConfiguration.CODEC) {
    override fun method_13151(featurePlaceContext: class_5821<PointedCrystalConfiguration>?): Boolean {
        // The !! throws if the context is null.
        val worldGenLevel = featurePlaceContext!!.method_33652()
        val blockPos = featurePlaceContext.method_33655()
        val randomSource = featurePlaceContext.method_33654()
        val config = featurePlaceContext.method_33656()
        val optional = getTipDirection(worldGenLevel, blockPos, randomSource);
        // With no crystal base above or below, nothing grows and the method returns false.
        if (!optional.isPresent) {
            return false
        } else {
            var j = 1
            // Length 2 needs both conditions. The random draw must be below
            // chanceOfTallerCrystals, and the neighbour in the tip direction must pass
            // class_5726.method_33014. With chance 0.2, a draw of 0.15 and a passing neighbour
            // give 2.
            if (randomSource.method_43057() < config.chanceOfTallerCrystals && class_5726.method_33014(worldGenLevel.method_8320(blockPos.method_10093(optional.get())))
            )
            {
j = 2
            }

            PointedCrystalUtils.growPointedCrystal(worldGenLevel, blockPos, optional.get(), j, false)

            return true
        }
    }

    private fun getTipDirection(
        levelAccessor: class_1936,
        blockPos: class_2338,
        randomSource: class_5819
    ): Optional<class_2350> {
        // Bases on both sides let the boolean from method_43056 choose between field_11033 and
        // field_11036. A base only above gives field_11033, and a base only below gives
        // field_11036.
        val baseAbove = PointedCrystalUtils.isCrystalBase(levelAccessor.method_8320(blockPos.method_10084()))
        val baseBelow = PointedCrystalUtils.isCrystalBase(levelAccessor.method_8320(blockPos.method_10074()))
        if (baseAbove && baseBelow) {
            return Optional.of(
                if (randomSource.method_43056()) class_2350.field_11033
                else class_2350.field_11036
            )
        } else if (baseAbove) {
            return Optional.of(class_2350.field_11033)
        } else {
            return if (baseBelow) Optional.of(class_2350.field_11036) else Optional.empty()
        }
    }
}
