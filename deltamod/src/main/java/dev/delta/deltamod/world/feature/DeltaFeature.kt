/*
 * Places one structure template at a feature origin, choosing the template at random from the
 * configuration along with a random rotation. method_13151 loads the template and centres its
 * rotated footprint on the origin. It then runs the support check, the nearby-block check and the
 * optional clear-base check in that order. A failed check, or a size of zero on all axes, returns
 * false before anything is placed, and the configured processors are added to the placement
 * settings only once every check has passed.
 */
package dev.delta.deltamod.world.feature

import net.minecraft.class_2246
import net.minecraft.class_2338
import net.minecraft.class_2382
import net.minecraft.class_2415
import net.minecraft.class_2470
import net.minecraft.class_2680
import net.minecraft.class_2960
import net.minecraft.class_3031
import net.minecraft.class_3492
import net.minecraft.class_5281
import net.minecraft.class_5819
import net.minecraft.class_5821
import net.minecraft.class_7923

class DeltaFeature : class_3031<DeltaFeatureConfiguration>(DeltaFeatureConfiguration.CODEC) {
    override fun method_13151(context: class_5821<DeltaFeatureConfiguration>): Boolean {
        val random: class_5819 = context.method_33654()
        val level: class_5281 = context.method_33652()
        val origin: class_2338 = context.method_33655()
        val rotation: class_2470 = class_2470.method_16548(random)
        val config: DeltaFeatureConfiguration = context.method_33656()
        // structures can't be empty because the configuration's init enforces it, so the bound for
        // this draw is at least 1.
        val structureIndex = random.method_43048(config.structures.size)

        val manager = level.method_8410().method_8503().method_27727()
        val resourceLocation = config.structures[structureIndex]
        val template = manager.method_15091(resourceLocation)

        val placeSettings = class_3492()
            .method_15123(rotation)
            .method_15112(random)

        val size = template.method_15166(rotation)
        // A rotated size of 0 on all three axes counts as nothing to place, and the feature
        // reports failure.
        if (size.method_10263() == 0 && size.method_10264() == 0 && size.method_10260() == 0) {
            return false
        }

        // Moves the origin back by half the rotated width and depth so the footprint is centred on
        // origin; Kotlin integer division truncates, so a 7 by 5 footprint gives an offset of (-3,
        // 0, -2).
        val structureOrigin = origin.method_10069(-size.method_10263() / 2, 0, -size.method_10260() / 2)
        val placePos = template.method_15167(structureOrigin, class_2415.field_11302, rotation)
        // The support and nearby-block checks use the unshifted origin, while the base-area check
        // uses the footprint's minimum corner structureOrigin.
        if (!hasValidOriginSupport(level, origin, config.supportBlocks)) {
            return false
        }
        if (hasNearbyBlockedStructure(level, origin, config.avoidNearbyBlocks, config.avoidNearbyRadius)) {
            return false
        }
        if (config.requireClearBaseArea) {
            // clearBaseHeight limits how many layers above structureOrigin are scanned; it does
            // not limit how tall the placed structure is.
            if (!hasClearBaseArea(level, structureOrigin, size, config.clearBaseHeight)) {
                return false
            }
        }

        placeSettings.method_16183()
        // Processors are added only after every check has passed, so a rejected position leaves
        // placeSettings without them.
        for (processor in config.processors.comp_349().method_31027()) {
            placeSettings.method_16184(processor)
        }
        // Flag 2: send the block changes to clients
        return template.method_15172(level, placePos, placePos, placeSettings, random, 2)
    }

    private fun hasValidOriginSupport(
        level: class_5281,
        origin: class_2338,
        supportBlocks: List<class_2960>
    ): Boolean {
        val supportPos = origin.method_10074()
        val supportState = level.method_8320(supportPos)
        // A state that fails method_51367 rejects the spot before the block-type checks run.
        if (!supportState.method_51367()) {
            return false
        }
        // Both conditions must hold: the state must not be one of the excluded kinds, and when
        // supportBlocks is non-empty it must match one of those ids.
        return isValidSupportBlock(supportState) && matchesAllowedSupportBlock(supportState, supportBlocks)
    }

    private fun hasClearBaseArea(
        level: class_5281,
        origin: class_2338,
        size: class_2382,
        clearBaseHeight: Int
    ): Boolean {
        for (x in 0 until size.method_10263()) {
            // For a size of (9, 20, 9) and a clearBaseHeight of 8, this scans at most 9 by 8 by 9
            // = 648 positions; a clearBaseHeight of 0 or less scans nothing and passes.
            for (y in 0 until minOf(size.method_10264(), clearBaseHeight)) {
                for (z in 0 until size.method_10260()) {
                    val pos = origin.method_10069(x, y, z)
                    val state = level.method_8320(pos)
                    if (!canReplaceForStructure(state)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    private fun isValidSupportBlock(state: class_2680): Boolean {
        // Every state that canReplaceForStructure accepts fails this test, so no position counts
        // as both support and replaceable; field_10164 is refused as support without being
        // replaceable.
        return !state.method_26215() &&
            !state.method_27852(class_2246.field_10382) &&
            !state.method_27852(class_2246.field_10164) &&
            !state.method_45474()
    }

    private fun canReplaceForStructure(state: class_2680): Boolean {
        return state.method_26215() || state.method_27852(class_2246.field_10382) || state.method_45474()
    }

    private fun matchesAllowedSupportBlock(
        state: class_2680,
        supportBlocks: List<class_2960>
    ): Boolean {
        // An empty list puts no limit on which block type may serve as support.
        if (supportBlocks.isEmpty()) {
            return true
        }
        return supportBlocks.any { id ->
            class_7923.field_41175.method_17966(id).isPresent && state.method_27852(class_7923.field_41175.method_10223(id))
        }
    }

    private fun hasNearbyBlockedStructure(
        level: class_5281,
        origin: class_2338,
        avoidNearbyBlocks: List<class_2960>,
        avoidNearbyRadius: Int
    ): Boolean {
        // Either an empty list or a radius of 0 or less turns the search off.
        if (avoidNearbyBlocks.isEmpty() || avoidNearbyRadius <= 0) {
            return false
        }

        // The box is 2r+1 blocks wide in x and z and always 11 layers (-2 to 8) high, whatever the
        // structure's height; a radius of 4 gives 9 by 11 by 9 = 891 positions, each tested
        // against every id.
        for (x in -avoidNearbyRadius..avoidNearbyRadius) {
            for (y in -2..8) {
                for (z in -avoidNearbyRadius..avoidNearbyRadius) {
                    val state = level.method_8320(origin.method_10069(x, y, z))
                    // Every id is looked up in the registry again at each position, and the first
                    // match ends the whole search with true.
                    if (avoidNearbyBlocks.any { id ->
                            class_7923.field_41175.method_17966(id).isPresent &&
                                state.method_27852(class_7923.field_41175.method_10223(id))
                        }
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
