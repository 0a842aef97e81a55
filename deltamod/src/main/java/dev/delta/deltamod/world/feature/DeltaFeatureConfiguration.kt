/*
 * Holds the settings for placing entries from a list of structures with a processor list, along
 * with support, clear-area, avoidance, spread and organic-support options, and the CODEC that
 * reads them from data.
 */
package dev.delta.deltamod.world.feature

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder

import java.util.Optional

import net.minecraft.class_2960
import net.minecraft.class_3037
import net.minecraft.class_3828
import net.minecraft.class_5497
import net.minecraft.class_6880

class DeltaFeatureConfiguration(
    val structures: List<class_2960>,
    val processors: class_6880<class_5497>,
    val supportBlocks: List<class_2960>,
    val requireFullFootprintSupport: Boolean,
    val requireClearBaseArea: Boolean,
    val clearBaseHeight: Int,
    val avoidNearbyBlocks: List<class_2960>,
    val avoidNearbyRadius: Int,
    val placementsPerOrigin: Int,
    val spreadRadius: Int,
    val organicSupportBlock: Optional<class_2960>,
    val organicSupportRadius: Int,
    val organicSupportDepth: Int,
) : class_3037 {
    /**
     * An empty structures list throws IllegalArgumentException here, and CODEC builds instances
     * through this constructor, so decoded data reaches the same check.
     */
    init {
        require(structures.isNotEmpty()) { "Structure lists need at least one entry" }
    }

    companion object {
        /**
         * Only structures and processors are required; every other key falls back to its listed
         * default, for example clear_base_height 8, organic_support_radius 3 and
         * organic_support_depth 24, with the lists empty. The Int fields use plain Codec.INT with
         * no range, so negative or very large values decode as written. Group order must match the
         * constructor parameters because apply passes the values by position.
         */
        val CODEC: Codec<DeltaFeatureConfiguration> = RecordCodecBuilder.create { instance ->
            instance.group(
                class_2960.field_25139.listOf().fieldOf("structures").forGetter { it.structures },
                class_3828.field_25877.fieldOf("processors").forGetter { it.processors },
                class_2960.field_25139.listOf().optionalFieldOf("support_blocks", emptyList()).forGetter { it.supportBlocks },
                Codec.BOOL.optionalFieldOf("require_full_footprint_support", false).forGetter { it.requireFullFootprintSupport },
                Codec.BOOL.optionalFieldOf("require_clear_base_area", false).forGetter { it.requireClearBaseArea },
                Codec.INT.optionalFieldOf("clear_base_height", 8).forGetter { it.clearBaseHeight },
                class_2960.field_25139.listOf().optionalFieldOf("avoid_nearby_blocks", emptyList()).forGetter { it.avoidNearbyBlocks },
                Codec.INT.optionalFieldOf("avoid_nearby_radius", 0).forGetter { it.avoidNearbyRadius },
                Codec.INT.optionalFieldOf("placements_per_origin", 1).forGetter { it.placementsPerOrigin },
                Codec.INT.optionalFieldOf("spread_radius", 0).forGetter { it.spreadRadius },
                class_2960.field_25139.optionalFieldOf("organic_support_block").forGetter { it.organicSupportBlock },
                Codec.INT.optionalFieldOf("organic_support_radius", 3).forGetter { it.organicSupportRadius },
                Codec.INT.optionalFieldOf("organic_support_depth", 24).forGetter { it.organicSupportDepth },
            ).apply(instance, ::DeltaFeatureConfiguration)
        }
    }
}
