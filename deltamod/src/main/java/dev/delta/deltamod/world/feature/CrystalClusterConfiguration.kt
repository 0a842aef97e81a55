/*
 * Holds the tuning values for a crystal-cluster feature and the CODEC that reads them from data.
 * Decoding checks each number against the bounds built into its codec, fills in defaults for the
 * few optional keys and passes the values to the constructor in field order.
 */
package dev.delta.deltamod.world.feature

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder

import java.util.Optional

import net.minecraft.class_2248
import net.minecraft.class_2680
import net.minecraft.class_3037
import net.minecraft.class_5863
import net.minecraft.class_6017
import net.minecraft.class_6885
import net.minecraft.class_6895
import net.minecraft.class_7924

/**
 * The constructor has no checks of its own, so the ranges apply only to values decoded through
 * CODEC.
 */
class CrystalClusterConfiguration(
    val floorToCeilingSearchRange: Int,
    val height: class_6017,
    val radius: class_6017,
    val maxStalagmiteStalactiteHeightDiff: Int,
    val heightDeviation: Int,
    val blockLayerThickness: class_6017,
    val density: class_5863,
    val wetness: class_5863,
    val chanceOfColumnAtMaxDistanceFromCenter: Float,
    val maxDistanceFromEdgeAffectingChanceOfColumn: Int,
    val maxDistanceFromCenterAffectingHeightBias: Int,
    val block: Optional<class_2680>,
    val baseBlocks: Optional<class_6885<class_2248>>,
    val placeFloor: Boolean,
    val placeCeiling: Boolean,
) : class_3037 {
    companion object {
        /**
         * apply passes the decoded values to the constructor by position, so the group entries
         * must stay in constructor order; group accepts at most 16 fields and 15 are used. Because
         * of orElse, both a missing floor_to_ceiling_search_range and an out-of-range one such as
         * 600 become 30. The keys read with fieldOf and no orElse have no default, so leaving one
         * out fails the whole decode. A missing block or base_blocks becomes Optional.empty, and
         * place_floor and place_ceiling default to true.
         */
        val CODEC: Codec<CrystalClusterConfiguration> = RecordCodecBuilder.create { instance ->
            instance.group(
                Codec.intRange(1, 512).fieldOf("floor_to_ceiling_search_range").orElse(30).forGetter { it.floorToCeilingSearchRange },
                class_6017.method_35004(1, 128).fieldOf("height").forGetter { it.height },
                class_6017.method_35004(1, 128).fieldOf("radius").forGetter { it.radius },
                Codec.intRange(0, 64).fieldOf("max_stalagmite_stalactite_height_diff").forGetter { it.maxStalagmiteStalactiteHeightDiff },
                Codec.intRange(1, 64).fieldOf("height_deviation").forGetter { it.heightDeviation },
                class_6017.method_35004(0, 128).fieldOf("block_layer_thickness").forGetter { it.blockLayerThickness },
                class_5863.method_33916(0.0f, 2.0f).fieldOf("density").forGetter { it.density },
                class_5863.method_33916(0.0f, 2.0f).fieldOf("wetness").forGetter { it.wetness },
                Codec.floatRange(0.0f, 1.0f).fieldOf("chance_of_column_at_max_distance_from_center").forGetter { it.chanceOfColumnAtMaxDistanceFromCenter },
                Codec.intRange(1, 64).fieldOf("max_distance_from_edge_affecting_chance_of_column").forGetter { it.maxDistanceFromEdgeAffectingChanceOfColumn },
                Codec.intRange(1, 64).fieldOf("max_distance_from_center_affecting_height_bias").forGetter { it.maxDistanceFromCenterAffectingHeightBias },
                class_2680.field_24734.optionalFieldOf("block").forGetter { it.block },
                class_6895.method_40340(class_7924.field_41254).optionalFieldOf("base_blocks").forGetter { it.baseBlocks },
                Codec.BOOL.optionalFieldOf("place_floor", true).forGetter { it.placeFloor },
                Codec.BOOL.optionalFieldOf("place_ceiling", true).forGetter { it.placeCeiling },
            ).apply(instance, ::CrystalClusterConfiguration)
        }
    }
}
