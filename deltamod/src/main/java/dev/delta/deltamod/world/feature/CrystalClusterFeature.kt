/*
 * Places a cluster of crystal tips around an origin that must be empty or water. The place method
 * samples one max height, wetness and density for the whole cluster, then visits every column of a
 * rectangular footprint, giving each a chance that is lowest at the edges. For each column,
 * placeColumn scans for a floor and a ceiling, may put a pool block on the floor, sizes a
 * stalactite and a stalagmite, trims them where they would overlap, and passes both to
 * PointedCrystalUtils.growPointedDripstone. All randomness comes from one random source, so the
 * order of draws decides the result for a given seed.
 */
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

        // Places nothing when the origin fails this check; past it the method returns true even if
        // no column gets a tip.
        if (!PointedCrystalUtils.isEmptyOrWater(structureWorldAccess, blockPos)) {
            return false
        }

        // These are sampled once and shared by every column, so all tips in one cluster have the
        // same height cap, pool chance and tip chance.
        val maxHeight = crystalClusterConfiguration.height.method_35008(randomSource)
        val wetness = crystalClusterConfiguration.wetness.method_33920(randomSource)
        val density = crystalClusterConfiguration.density.method_33920(randomSource)
        // Sampled twice so the two horizontal extents vary independently: radiusX=2, radiusZ=3 gives a
        // 5 by 7 footprint of 35 columns.
        val radiusX = crystalClusterConfiguration.radius.method_35008(randomSource)
        val radiusZ = crystalClusterConfiguration.radius.method_35008(randomSource)

        for (dx in -radiusX..radiusX) {
            for (dz in -radiusZ..radiusZ) {
                val columnChance = getChanceOfStalagmiteOrStalactite(radiusX, radiusZ, dx, dz, crystalClusterConfiguration)
                val columnPos = blockPos.method_10069(dx, 0, dz)
                placeColumn(structureWorldAccess, randomSource, columnPos, dx, dz, wetness, columnChance, maxHeight, density, crystalClusterConfiguration)
            }
        }
        return true
    }

    private fun placeColumn(
        worldGenLevel: class_5281,
        randomSource: class_5819,
        blockPos: class_2338,
        dx: Int,
        dz: Int,
        wetness: Float,
        columnChance: Double,
        maxHeight: Int,
        density: Float,
        crystalClusterConfiguration: CrystalClusterConfiguration
    ) {
        // Scans up to floorToCeilingSearchRange blocks from blockPos, using the two method
        // references as the scan's tests; an empty result leaves this column untouched.
        val columnSample = class_5721.method_32982(
            worldGenLevel,
            blockPos,
            crystalClusterConfiguration.floorToCeilingSearchRange,
            class_5726::method_33014,
            class_5726::method_40074
        )

        if (!columnSample.isPresent) return

        val ceiling = columnSample.get().method_32985()
        val floor = columnSample.get().method_32987()
        if (ceiling.isEmpty && floor.isEmpty) return

        // wetness is the chance of a pool; the draw is made even without a floor, but a pool is
        // only tried on one.
        val makePool = randomSource.method_43057() < wetness
        val column: class_5721 = if (makePool && floor.isPresent) {
            val poolPos = blockPos.method_33096(floor.asInt)
            if (canPlacePool(worldGenLevel, poolPos)) {
                worldGenLevel.method_8652(poolPos, class_2246.field_10382.method_9564(), 2)
                // The new column reports its floor one block lower, so the stalagmite step starts
                // at poolPos itself; ceiling and floor keep the unadjusted values.
                columnSample.get().method_32983(OptionalInt.of(floor.asInt - 1))
            } else {
                columnSample.get()
            }
        } else {
            columnSample.get()
        }

        val columnFloor = column.method_32987()
        // The stalactite and the stalagmite each get their own draw against columnChance, so near
        // the edge either one may be missing.
        val growStalactite = randomSource.method_43058() < columnChance
        val stalactiteHeight = if (ceiling.isPresent && growStalactite && !isLava(worldGenLevel, blockPos.method_33096(ceiling.asInt))) {
            // The stalactite may not exceed the gap: ceiling 70, floor 60 and maxHeight 12 give a
            // limit of 10.
            val stalactiteRoom = if (columnFloor.isPresent) {
                min(maxHeight, ceiling.asInt - columnFloor.asInt)
            } else {
                maxHeight
            }

            getDripstoneHeight(randomSource, dx, dz, density, stalactiteRoom, crystalClusterConfiguration)
        } else {
            0
        }

        val growStalagmite = randomSource.method_43058() < columnChance
        val stalagmiteHeight = if (columnFloor.isPresent && growStalagmite && !isLava(worldGenLevel, blockPos.method_33096(columnFloor.asInt))) {
            // Sampled only to advance the random source
            crystalClusterConfiguration.blockLayerThickness.method_35008(randomSource)
            // With a ceiling, the stalagmite follows the stalactite's height plus a random offset
            // bounded by maxStalagmiteStalactiteHeightDiff and clamped at 0, so height 1 with an
            // offset of -3 gives 0; an ungrown stalactite counts as 0, yet the stalagmite can
            // still reach the offset.
            if (ceiling.isPresent) {
                max(0, stalactiteHeight + class_3532.method_32751(randomSource, -crystalClusterConfiguration.maxStalagmiteStalactiteHeightDiff, crystalClusterConfiguration.maxStalagmiteStalactiteHeightDiff))
            } else {
                // Without a ceiling, the height is independent and capped only by maxHeight.
                getDripstoneHeight(randomSource, dx, dz, density, maxHeight, crystalClusterConfiguration)
            }
        } else {
            0
        }

        val stalactiteLength: Int
        val stalagmiteLength: Int
        // If the tips would overlap, pick a meeting point so that together they fill the gap exactly.
        // Floor 60, ceiling 70, heights 6 and 7: lowestMeeting=64, highestMeeting=67,
        // stalactiteLength=70-meeting, stalagmiteLength=meeting-61, and their sum is always 9.
        if (ceiling.isPresent && columnFloor.isPresent && ceiling.asInt - stalactiteHeight <= columnFloor.asInt + stalagmiteHeight) {
            val floorY = columnFloor.asInt
            val ceilingY = ceiling.asInt
            val lowestMeeting = max(ceilingY - stalactiteHeight, floorY + 1)
            val highestMeeting = min(floorY + stalagmiteHeight, ceilingY - 1)
            val meeting = class_3532.method_32751(randomSource, lowestMeeting, highestMeeting + 1)
            val belowMeeting = meeting - 1
            stalactiteLength = ceilingY - meeting
            stalagmiteLength = belowMeeting - floorY
        } else {
            stalactiteLength = stalactiteHeight
            stalagmiteLength = stalagmiteHeight
        }

        // A merge needs a coin flip, two non-empty tips, and lengths that sum exactly to the
        // column's height; otherwise both tips grow with merge false.
        val merge = randomSource.method_43056() && stalactiteLength > 0 && stalagmiteLength > 0 && column.method_33385().isPresent && stalactiteLength + stalagmiteLength == column.method_33385().asInt

        if (ceiling.isPresent) {
            // Starts one block below the ceiling, so the ceiling block is kept; the stalagmite
            // likewise starts one above columnFloor.
            PointedCrystalUtils.growPointedDripstone(worldGenLevel, blockPos.method_33096(ceiling.asInt - 1), class_2350.field_11033, stalactiteLength, merge)
        }

        if (columnFloor.isPresent) {
            PointedCrystalUtils.growPointedDripstone(worldGenLevel, blockPos.method_33096(columnFloor.asInt + 1), class_2350.field_11036, stalagmiteLength, merge)
        }
    }

    /**
     * Called at each tip's anchor y; a match means that tip is not grown.
     */
    private fun isLava(levelReader: class_4538, blockPos: class_2338): Boolean {
        return levelReader.method_8320(blockPos).method_27852(class_2246.field_10164)
    }

    /**
     * Returns 0 or a biased random height from 0 to maxHeight; for stalactites maxHeight is the
     * gap-limited room, which also shrinks the bias.
     */
    private fun getDripstoneHeight(
        randomSource: class_5819,
        dx: Int,
        dz: Int,
        density: Float,
        maxHeight: Int,
        crystalClusterConfiguration: CrystalClusterConfiguration
    ): Int {
        // density is the chance that a tip grows at all.
        if (randomSource.method_43057() > density) {
            return 0
        } else {
            val distance = abs(dx) + abs(dz)
            // The bias falls from maxHeight/2 at the centre to 0 at
            // maxDistanceFromCenterAffectingHeightBias of Manhattan distance. With maxHeight=8 and
            // distance=0 the bias is 4.
            val bias = class_3532.method_32854(distance.toDouble(), 0.0, crystalClusterConfiguration.maxDistanceFromCenterAffectingHeightBias.toDouble(), maxHeight / 2.0, 0.0).toFloat()
            // toInt truncates, so a draw of 3.9 becomes 3.
            return randomBetweenBiased(randomSource, 0.0f, maxHeight.toFloat(), bias, crystalClusterConfiguration.heightDeviation.toFloat()).toInt()
        }
    }

    /**
     * Reorders the arguments: the bias and deviation come first, then the bounds lower and upper.
     */
    private fun randomBetweenBiased(randomSource: class_5819, lower: Float, upper: Float, bias: Float, deviation: Float): Float {
        return class_5861.method_33903(randomSource, bias, deviation, lower, upper)
    }

    /**
     * True when the block has tag class_3481.field_25806 or holds a fluid in
     * class_3486.field_15517; canPlacePool applies it to the sides and the block below.
     */
    private fun canBeAdjacentToWater(levelAccessor: class_1936, blockPos: class_2338): Boolean {
        val blockState = levelAccessor.method_8320(blockPos)
        return blockState.method_26164(class_3481.field_25806) || blockState.method_26227().method_15767(class_3486.field_15517)
    }

    /**
     * The block must be neither class_2246.field_10382 nor POINTED_CRYSTAL, the fluid above must
     * not be in class_3486.field_15517, and each neighbour in class_2350.class_2353.field_11062
     * and the block below must pass canBeAdjacentToWater.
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
     * inset is the inward distance from the nearer edge. For radiusX=3, radiusZ=5, dx=-2, dz=1: 3-2=1
     * and 5-1=4, so inset=1.
     */
    private fun getChanceOfStalagmiteOrStalactite(radiusX: Int, radiusZ: Int, dx: Int, dz: Int, crystalClusterConfiguration: CrystalClusterConfiguration): Double {
        val insetX = radiusX - abs(dx)
        val insetZ = radiusZ - abs(dz)
        val inset = min(insetX, insetZ)
        // Maps inset from 0 to maxDistanceFromEdgeAffectingChanceOfColumn onto
        // chanceOfColumnAtMaxDistanceFromCenter up to 1, clamped: with 4 and 0.2, inset 0 gives
        // 0.2, inset 2 gives 0.6 and inset 4 or more gives 1.
        return class_3532.method_37958(inset.toFloat(), 0.0f, crystalClusterConfiguration.maxDistanceFromEdgeAffectingChanceOfColumn.toFloat(), crystalClusterConfiguration.chanceOfColumnAtMaxDistanceFromCenter, 1.0f).toDouble()
    }
}
