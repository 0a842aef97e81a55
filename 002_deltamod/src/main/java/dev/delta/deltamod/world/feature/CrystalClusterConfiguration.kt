/*
 * Holds the tuning values for the crystal cluster feature and the codec that reads and writes
 * them. CrystalClusterFeature samples height, radius, density and wetness with the placement's
 * random source, and uses the plain numbers directly as limits, chances and distances. The
 * Codec.intRange and Codec.floatRange fields reject values outside their range, except the search
 * range, which falls back to its default.
 */
package dev.delta.deltamod.world.feature

import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.RecordCodecBuilder
import net.minecraft.class_3037
import net.minecraft.class_5863
import net.minecraft.class_6017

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
) : class_3037 {
    companion object {
        /**
         * The group order must match the constructor's parameter order, because apply hands the
         * decoded values to ::CrystalClusterConfiguration by position; every field except
         * floor_to_ceiling_search_range is required.
         */
        val CODEC: Codec<CrystalClusterConfiguration> = RecordCodecBuilder.create { instance ->
            instance.group(
                Codec.intRange(1, 512).fieldOf("floor_to_ceiling_search_range").orElse(30).forGetter {
                    it.floorToCeilingSearchRange
                },
                class_6017.method_35004(1, 128).fieldOf("height").forGetter {
                    it.height
                },
                class_6017.method_35004(1, 128).fieldOf("radius").forGetter {
                    it.radius
                },
                Codec.intRange(0, 64).fieldOf("max_stalagmite_stalactite_height_diff").forGetter {
                    it.maxStalagmiteStalactiteHeightDiff
                },
                Codec.intRange(1, 64).fieldOf("height_deviation").forGetter {
                    it.heightDeviation
                },
                class_6017.method_35004(0, 128).fieldOf("block_layer_thickness").forGetter {
                    it.blockLayerThickness
                },
                class_5863.method_33916(0.0f, 2.0f).fieldOf("density").forGetter {
                    it.density
                },
                class_5863.method_33916(0.0f, 2.0f).fieldOf("wetness").forGetter {
                    it.wetness
                },
                Codec.floatRange(0.0f, 1.0f).fieldOf("chance_of_column_at_max_distance_from_center").forGetter {
                    it.chanceOfColumnAtMaxDistanceFromCenter
                },
                Codec.intRange(1, 64).fieldOf("max_distance_from_edge_affecting_chance_of_column").forGetter {
                    it.maxDistanceFromEdgeAffectingChanceOfColumn
                },
                Codec.intRange(1, 64).fieldOf("max_distance_from_center_affecting_height_bias").forGetter {
                    it.maxDistanceFromCenterAffectingHeightBias
                },
            ).apply(instance, ::CrystalClusterConfiguration)
        }
    }
}
