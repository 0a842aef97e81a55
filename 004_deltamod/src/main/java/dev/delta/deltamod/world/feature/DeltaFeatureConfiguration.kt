/*
 * Holds the settings DeltaFeature reads when it places one randomly chosen structure template,
 * plus the Codec that builds them from data. Only structures and processors are required; the
 * other fields fall back to defaults that turn their checks off, or to a height of 8, and the
 * constructor rejects an empty structure list.
 */
package dev.delta.deltamod.world.feature

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_2960
import net.minecraft.class_3037
import net.minecraft.class_3828
import net.minecraft.class_5497
import net.minecraft.class_6880

class DeltaFeatureConfiguration(
    val structures: List<class_2960>,
    val processors: class_6880<class_5497>,
    val supportBlocks: List<class_2960>,
    val requireClearBaseArea: Boolean,
    val clearBaseHeight: Int,
    val avoidNearbyBlocks: List<class_2960>,
    val avoidNearbyRadius: Int
) : class_3037 {
    companion object {
        /**
         * With the defaults, an empty support_blocks accepts any support block, a false
         * require_clear_base_area skips the base scan, and an avoid_nearby_radius of 0 skips the
         * nearby search.
         */
        val CODEC: Codec<DeltaFeatureConfiguration> = RecordCodecBuilder.create { instance ->
            instance.group(
                class_2960.field_25139
                    .listOf()
                    .fieldOf("structures")
                    .forGetter { it.structures },
                class_3828.field_25877
                    .fieldOf("processors")
                    .forGetter { it.processors },
                class_2960.field_25139.listOf().optionalFieldOf("support_blocks", emptyList()).forGetter { it.supportBlocks },
                Codec.BOOL.optionalFieldOf("require_clear_base_area", false).forGetter { it.requireClearBaseArea },
                Codec.INT.optionalFieldOf("clear_base_height", 8).forGetter { it.clearBaseHeight },
                class_2960.field_25139.listOf().optionalFieldOf("avoid_nearby_blocks", emptyList()).forGetter { it.avoidNearbyBlocks },
                Codec.INT.optionalFieldOf("avoid_nearby_radius", 0).forGetter { it.avoidNearbyRadius }
            ).apply(instance, ::DeltaFeatureConfiguration)
        }
    }

    init {
        // DeltaFeature draws an index bounded by structures.size, so this guard keeps that bound
        // at least 1; an empty list throws IllegalArgumentException here.
        require(structures.isNotEmpty()) { "Structure lists need at least one entry" }
    }
}
