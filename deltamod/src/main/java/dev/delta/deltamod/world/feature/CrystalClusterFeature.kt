package dev.delta.deltamod.world.feature

import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.world.generation.PointedCrystalUtils
import java.util.OptionalInt
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import net.minecraft.class_1936
import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_3031
import net.minecraft.class_3481
import net.minecraft.class_3486
import net.minecraft.class_3532
import net.minecraft.class_4538
import net.minecraft.class_5281
import net.minecraft.class_5721
import net.minecraft.class_5726
import net.minecraft.class_5819
import net.minecraft.class_5821
import net.minecraft.class_5861

class CrystalClusterFeature : class_3031<CrystalClusterConfiguration>(CrystalClusterConfiguration.CODEC) {
    override fun method_13151(featurePlaceContext: class_5821<CrystalClusterConfiguration>): Boolean {
        val structureWorldAccess = featurePlaceContext.method_33652()
        val blockPos = featurePlaceContext.method_33655()
        val crystalClusterConfiguration = featurePlaceContext.method_33656()
        val randomSource = featurePlaceContext.method_33654()

        // The origin must be empty or water, or nothing is placed and the feature reports failure.
        if (!PointedCrystalUtils.isEmptyOrWater(structureWorldAccess, blockPos)) {
            return false
        }

        // Sampled once and shared by every column in the cluster.
        val i = crystalClusterConfiguration.height.method_35008(randomSource)
        val f = crystalClusterConfiguration.wetness.method_33920(randomSource)
        val g = crystalClusterConfiguration.density.method_33920(randomSource)
        // Sampled twice so the two horizontal extents vary independently: j=2, k=3 gives a 5 by 7
        // footprint of 35 columns.
        val j = crystalClusterConfiguration.radius.method_35008(randomSource)
        val k = crystalClusterConfiguration.radius.method_35008(randomSource)

        for (l in -j..j) {
            for (m in -k..k) {
                val d = getChanceOfStalagmiteOrStalactite(j, k, l, m, crystalClusterConfiguration)
                val blockPos2 = blockPos.method_10069(l, 0, m)
                placeColumn(structureWorldAccess, randomSource, blockPos2, l, m, f, d, i, g, crystalClusterConfiguration)
            }
        }
        return true
    }

    private fun placeColumn(
        worldGenLevel: class_5281,
        randomSource: class_5819,
        blockPos: class_2338,
        i: Int,
        j: Int,
        f: Float,
        d: Double,
        k: Int,
        g: Float,
        crystalClusterConfiguration: CrystalClusterConfiguration
    ) {
        val columnSample = class_5721.method_32982(
            worldGenLevel,
            blockPos,
            crystalClusterConfiguration.floorToCeilingSearchRange,
            class_5726::method_33014,
            class_5726::method_40074
        )

        if (!columnSample.isPresent) return

        val height1 = columnSample.get().method_32985()
        val height2 = columnSample.get().method_32987()
        if (height1.isEmpty && height2.isEmpty) return

        // This roll is drawn even when there is no floor. The order of random draws fixes the
        // output for a given seed, so reordering them changes generation.
        val bl = randomSource.method_43057() < f
        val column: class_5721 = if (bl && height2.isPresent) {
            val poolPos = blockPos.method_33096(height2.asInt)
            if (canPlacePool(worldGenLevel, poolPos)) {
                worldGenLevel.method_8652(poolPos, class_2246.field_10382.method_9564(), 2)
                // The floor moves one block down, under the new water, so a stalagmite starts
                // inside the pool.
                columnSample.get().method_32983(OptionalInt.of(height2.asInt - 1))
            } else {
                columnSample.get()
            }
        } else {
            columnSample.get()
        }

        val optionalInt3 = column.method_32987()
        val bl2 = randomSource.method_43058() < d
        val stalactiteHeight = if (height1.isPresent && bl2 && !isLava(worldGenLevel, blockPos.method_33096(height1.asInt))) {
            val n = if (optionalInt3.isPresent) {
                // Caps the stalactite at the gap between ceiling and floor.
                min(k, height1.asInt - optionalInt3.asInt)
            } else {
                k
            }

            getDripstoneHeight(randomSource, i, j, g, n, crystalClusterConfiguration)
        } else {
            0
        }

        val bl3 = randomSource.method_43058() < d
        val stalagmiteHeight = if (optionalInt3.isPresent && bl3 && !isLava(worldGenLevel, blockPos.method_33096(optionalInt3.asInt))) {
            // Sampled only to advance the random source
            crystalClusterConfiguration.blockLayerThickness.method_35008(randomSource)
            if (height1.isPresent) {
                // With a ceiling, the stalagmite follows the stalactite within plus or minus
                // maxStalagmiteStalactiteHeightDiff and is never negative.
                max(0, stalactiteHeight + class_3532.method_32751(randomSource, -crystalClusterConfiguration.maxStalagmiteStalactiteHeightDiff, crystalClusterConfiguration.maxStalagmiteStalactiteHeightDiff))
            } else {
                getDripstoneHeight(randomSource, i, j, g, k, crystalClusterConfiguration)
            }
        } else {
            0
        }

        val q: Int
        val r: Int
        // If the tips would overlap, pick a meeting point u so that together they fill the gap
        // exactly. Floor 60, ceiling 70, lengths 6 and 7: s=64, t=67, q=70-u, r=u-61, and q+r is
        // always 9.
        if (height1.isPresent && optionalInt3.isPresent && height1.asInt - stalactiteHeight <= optionalInt3.asInt + stalagmiteHeight) {
            val q1 = optionalInt3.asInt
            val r1 = height1.asInt
            val s = max(r1 - stalactiteHeight, q1 + 1)
            val t = min(q1 + stalagmiteHeight, r1 - 1)
            val u = class_3532.method_32751(randomSource, s, t + 1)
            val v = u - 1
            q = r1 - u
            r = v - q1
        } else {
            q = stalactiteHeight
            r = stalagmiteHeight
        }

        // Merging needs a coin flip and two tips that span exactly the column's method_33385
        // value.
        val bl4 = randomSource.method_43056() && q > 0 && r > 0 && column.method_33385().isPresent && q + r == column.method_33385().asInt

        if (height1.isPresent) {
            // Growth starts one block inside the ceiling or floor, so the surface block itself is
            // never replaced.
            PointedCrystalUtils.growPointedDripstone(worldGenLevel, blockPos.method_33096(height1.asInt - 1), class_2350.field_11033, q, bl4)
        }

        if (optionalInt3.isPresent) {
            PointedCrystalUtils.growPointedDripstone(worldGenLevel, blockPos.method_33096(optionalInt3.asInt + 1), class_2350.field_11036, r, bl4)
        }
    }

    private fun isLava(levelReader: class_4538, blockPos: class_2338): Boolean {
        return levelReader.method_8320(blockPos).method_27852(class_2246.field_10164)
    }

    private fun getDripstoneHeight(
        randomSource: class_5819,
        i: Int,
        j: Int,
        f: Float,
        k: Int,
        crystalClusterConfiguration: CrystalClusterConfiguration
    ): Int {
        // The caller passes density as f, so density is the chance that a tip grows at all.
        if (randomSource.method_43057() > f) {
            return 0
        } else {
            val l = abs(i) + abs(j)
            // The bias falls from k/2 at the centre to 0 at
            // maxDistanceFromCenterAffectingHeightBias of Manhattan distance. With k=8 and l=0 the
            // bias is 4.
            val g = class_3532.method_32854(l.toDouble(), 0.0, crystalClusterConfiguration.maxDistanceFromCenterAffectingHeightBias.toDouble(), k / 2.0, 0.0).toFloat()
            return randomBetweenBiased(randomSource, 0.0f, k.toFloat(), g, crystalClusterConfiguration.heightDeviation.toFloat()).toInt()
        }
    }

    /**
     * Reorders the arguments: the bias h and deviation i come first, then the bounds f and g.
     */
    private fun randomBetweenBiased(randomSource: class_5819, f: Float, g: Float, h: Float, i: Float): Float {
        return class_5861.method_33903(randomSource, h, i, f, g)
    }

    private fun canBeAdjacentToWater(levelAccessor: class_1936, blockPos: class_2338): Boolean {
        val blockState = levelAccessor.method_8320(blockPos)
        return blockState.method_26164(class_3481.field_25806) || blockState.method_26227().method_15767(class_3486.field_15517)
    }

    /**
     * A pool needs a spot that is not already water or pointed crystal and has no water above.
     * Each neighbour in field_11062 and the block below must also pass canBeAdjacentToWater.
     */
    private fun canPlacePool(worldGenLevel: class_5281, blockPos: class_2338): Boolean {
        val blockState = worldGenLevel.method_8320(blockPos)
        return if (!blockState.method_27852(class_2246.field_10382) && !blockState.method_27852(DeltaBlocks.POINTED_CRYSTAL)) {
            if (worldGenLevel.method_8320(blockPos.method_10084()).method_26227().method_15767(class_3486.field_15517)) {
                false
            } else {
                for (direction in class_2350.class_2353.field_11062) {
                    if (!canBeAdjacentToWater(worldGenLevel, blockPos.method_10093(direction))) {
                        return false
                    }
                }

                canBeAdjacentToWater(worldGenLevel, blockPos.method_10074())
            }
        } else {
            false
        }
    }

    /**
     * o is the inward distance from the nearer edge. For j=3, k=5, l=-2, m=1: 3-2=1 and 5-1=4, so
     * o=1.
     */
    private fun getChanceOfStalagmiteOrStalactite(i: Int, j: Int, k: Int, l: Int, crystalClusterConfiguration: CrystalClusterConfiguration): Double {
        val m = i - abs(k)
        val n = j - abs(l)
        val o = min(m, n)
        return class_3532.method_37958(o.toFloat(), 0.0f, crystalClusterConfiguration.maxDistanceFromEdgeAffectingChanceOfColumn.toFloat(), crystalClusterConfiguration.chanceOfColumnAtMaxDistanceFromCenter, 1.0f).toDouble()
    }
}
