/*
 * Checks that the delta feature configurations survive decoding and re-encoding unchanged, and how
 * the crystal cluster codec treats values out of range. assertRoundTrip decodes JSON through the
 * configured-feature codec and encodes the result back. Both init calls must run first, so that
 * the delta feature types and block ids in the JSON resolve.
 */
package dev.delta.deltamod.world

import com.google.gson.JsonParser
import com.mojang.serialization.JsonOps
import dev.delta.deltamod.blocks.DeltaBlocks
import dev.delta.deltamod.world.feature.CrystalClusterConfiguration
import dev.delta.deltamod.world.feature.DeltaFeatures
import net.minecraft.class_2975
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class FeatureConfigCodecTest {
    /**
     * Compares JSON trees rather than text, so spacing does not matter, but a field that the codec
     * drops or rewrites makes the elements differ.
     */
    private fun assertRoundTrip(json: String) {
        val element = JsonParser.parseString(json)
        val feature = class_2975.field_25833.parse(JsonOps.INSTANCE, element).getOrThrow()
        assertEquals(element, class_2975.field_25833.encodeStart(JsonOps.INSTANCE, feature).getOrThrow())
    }

    @Test
    fun configurationsEncodeBackToTheJsonTheyWereReadFrom() {
        DeltaFeatures.init()
        DeltaBlocks.init()
        // The shared body of the cluster config, used for the round trip and, after string
        // replacement, for the range checks below; it holds "12," only once, so that replacement
        // changes just the search range.
        val cluster = """"floor_to_ceiling_search_range":12,"height":{"type":"minecraft:uniform","min_inclusive":2,"max_inclusive":6},"radius":3,
            "max_stalagmite_stalactite_height_diff":1,"height_deviation":3,"block_layer_thickness":1,"density":{"type":"minecraft:uniform",
            "min_inclusive":0.25,"max_exclusive":0.5},"wetness":0.5,"chance_of_column_at_max_distance_from_center":0.5,
            "max_distance_from_edge_affecting_chance_of_column":4,"max_distance_from_center_affecting_height_bias":8,
            "block":{"Name":"delta:pointed_crystal","Properties":{"vertical_direction":"down","thickness":"tip","waterlogged":"false"}},
            "base_blocks":["delta:desert_sandstone","delta:cobbled_sand"],"place_floor":false,"place_ceiling":true"""
        assertRoundTrip("""{"type":"delta:pointed_crystal_cluster","config":{$cluster}}""")
        // Radius and height scale are given as uniform providers, so the provider forms must
        // round-trip as well.
        assertRoundTrip("""{"type":"delta:large_pointed_crystal","config":{"floor_to_ceiling_search_range":30,"column_radius":
            {"type":"minecraft:uniform","min_inclusive":3,"max_inclusive":19},"height_scale":{"type":"minecraft:uniform","min_inclusive":0.5,
            "max_exclusive":2.0},"max_column_radius_to_cave_height_ratio":0.5,"stalactite_bluntness":0.5,"stalagmite_bluntness":0.75,
            "wind_speed":0.0,"min_radius_for_wind":4,"min_bluntness_for_wind":0.5}}""")
        // Lists the structure config's extra fields explicitly, so each of them must be written
        // back exactly as given.
        assertRoundTrip("""{"type":"delta:structure","config":{"structures":["delta:hut","delta:camp"],"processors":{"processors":[]},
            "support_blocks":["minecraft:stone"],"require_full_footprint_support":true,"require_clear_base_area":true,"clear_base_height":4,
            "avoid_nearby_blocks":["delta:pointed_crystal"],"avoid_nearby_radius":2,"placements_per_origin":3,"spread_radius":5,
            "organic_support_block":"minecraft:moss_block","organic_support_radius":2,"organic_support_depth":9}}""")
        // An out-of-range search range falls back to 30; the other values must be in range.
        val decoded = CrystalClusterConfiguration.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString("{$cluster}".replace("12,", "600,"))).getOrThrow()
        // A search range of 600 still decodes without error and yields 30.
        assertEquals(30, decoded.floorToCeilingSearchRange)
        // A wetness of 3 does not decode: the result carries an error instead of a value.
        assertEquals(true, CrystalClusterConfiguration.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString("{$cluster}".replace("\"wetness\":0.5", "\"wetness\":3"))).error().isPresent)
    }
}
