/*
 * Places a pair of opposed crystal pieces, a stalactite below a ceiling and a stalagmite above a
 * floor, when the start block passes PointedCrystalUtils.isEmptyOrWater. It scans a vertical
 * column around the start and sizes one shared radius from that column's height. It then builds
 * both pieces through makeCrystal and gives them one WindOffsetter. Each piece is fitted against
 * the level with that wind, and only the pieces that fit are placed.
 */
package dev.delta.deltamod.world.feature

import dev.delta.deltamod.world.generation.LargePointedCrystal
import dev.delta.deltamod.world.generation.PointedCrystalUtils
import dev.delta.deltamod.world.generation.WindOffsetter
import net.minecraft.class_2338
import net.minecraft.class_3031
import net.minecraft.class_3532
import net.minecraft.class_5721
import net.minecraft.class_5726
import net.minecraft.class_5819
import net.minecraft.class_5821
import net.minecraft.class_5863

class LargePointedCrystalFeature : class_3031<LargePointedCrystalConfiguration>(LargePointedCrystalConfiguration.CODEC) {
    override fun method_13151(featurePlaceContext: class_5821<LargePointedCrystalConfiguration>): Boolean {
        val level = featurePlaceContext.method_33652()
        val blockPos = featurePlaceContext.method_33655()
        val config = featurePlaceContext.method_33656()
        val randomSource = featurePlaceContext.method_33654()
        if (!PointedCrystalUtils.isEmptyOrWater(level, blockPos)) {
            return false
        } else {
            // The scan reaches up to floorToCeilingSearchRange blocks from blockPos, using
            // class_5726.method_33014 and isCrystalBaseOrLava as its two block tests. An empty
            // result or one that is not a class_5723 returns false.
            val optional = class_5721.method_32982(
                level,
                blockPos,
                config.floorToCeilingSearchRange,
                { blockState -> class_5726.method_33014(blockState) }
            ) { blockState -> PointedCrystalUtils.isCrystalBaseOrLava(blockState) }
            if (!optional.isEmpty && optional.get() is class_5721.class_5723
            ) {
                val dual = optional.get() as class_5721.class_5723
                // A column whose method_32992 is below 4 gets nothing.
                if (dual.method_32992() < 4) {
                    return false
                } else {
                    // toInt truncates, so a height of 10 with ratio 0.35 gives 3. j clamps that
                    // into the columnRadius bounds, so bounds 2..6 keep 3. k is then drawn between
                    // the lower bound and j, here 2 or 3.
                    val i = (dual.method_32992() * config.maxColumnRadiusToCaveHeightRatio).toInt()
                    val j = class_3532.method_15340(
                        i,
                        config.columnRadius.method_35009(),
                        config.columnRadius.method_35011()
                    )
                    val k = class_3532.method_32751(
                        randomSource,
                        config.columnRadius.method_35009(),
                        j
                    )
                    // Both pieces share radius k. The stalactite starts one block below ceil and
                    // the stalagmite one block above floor.
                    val ceil = dual.method_32990()
                    val stalactite = makeCrystal(
                        blockPos.method_33096(ceil - 1),
                        false,
                        randomSource,
                        k,
                        config.stalactiteBluntness,
                        config.heightScale
                    )
                    val floor = dual.method_32991()
                    val stalagmite = makeCrystal(
                        blockPos.method_33096(floor + 1),
                        true,
                        randomSource,
                        k,
                        config.stalagmiteBluntness,
                        config.heightScale
                    )
                    val wind: WindOffsetter
                    // Wind applies only when both pieces pass isSuitableForWind, so the pair
                    // always shares one offsetter.
                    if (stalactite.isSuitableForWind(config) && stalagmite.isSuitableForWind(config)) {
                        wind = WindOffsetter(blockPos.method_10264(), randomSource, config.windSpeed)
                    } else {
                        wind = WindOffsetter.noWind()
                    }

                    // Both fit checks run before any placement. The method returns true even when
                    // neither piece fits.
                    val stalactiteFits = stalactite.moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary(level, wind)
                    val stalagmiteFits = stalagmite.moveBackUntilBaseIsInsideStoneAndShrinkRadiusIfNecessary(level, wind)
                    if (stalactiteFits) {
                        stalactite.placeBlocks(level, randomSource, wind)
                    }

                    if (stalagmiteFits) {
                        stalagmite.placeBlocks(level, randomSource, wind)
                    }

                    return true
                }
            } else {
                return false
            }
        }
    }

    /**
     * Samples bluntness and heightScale once per call, so the stalactite and stalagmite draw
     * independent values, in that order.
     */
    private fun makeCrystal(
        pos: class_2338,
        isStalagmite: Boolean,
        random: class_5819,
        radius: Int,
        bluntness: class_5863,
        heightScale: class_5863
    ): LargePointedCrystal {
        return LargePointedCrystal(
            pos,
            isStalagmite,
            radius,
            bluntness.method_33920(random),
            heightScale.method_33920(random)
        )
    }
}
