/*
 * Registers the cave-province biome source codec and one feature object for each cave theme, each
 * under an identifier in the "delta" namespace. Each feature object is created once here and
 * reused for every placement, so the features shown keep no per-placement fields and work only
 * with locals and per-call plans. init is the only entry point and does all registration in one
 * pass.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds only the static registration step; the private constructor keeps it from being
 * instantiated.
 */
public final class GrandUndergroundExpansion {
    private GrandUndergroundExpansion() {
    }

    /**
     * Call once during startup, before any world needs these entries. Each path string is the id
     * that data must use to reach the entry, so renaming one changes how it is referenced.
     */
    public static void init() {
        // The biome source is registered as its codec, not as an instance, because biome sources
        // are decoded from data rather than built here.
        class_2378.method_10230(class_7923.field_41156, class_2960.method_60655("delta", "cave_provinces"), CaveProvinceBiomeSource.CODEC);
        // Each remaining line binds a new feature instance to a "<theme>_features" id. These path
        // strings are the only link between the classes and the data that places them.
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "fossil_galleries_features"), new FossilGalleriesFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "root_warren_features"), new RootWarrenFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "honeycomb_burrows_features"), new HoneycombBurrowsFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "tidal_vaults_features"), new TidalVaultsFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "redstone_rift_features"), new RedstoneRiftFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "basalt_cathedral_features"), new BasaltCathedralFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "saltspire_cave_features"), new SaltspireCaveFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "moonstone_cave_features"), new MoonstoneCaveFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "cobalt_hollow_features"), new CobaltHollowFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "mycotoxic_hollow_features"), new MycotoxicHollowFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "jungle_canopy_cave_features"), new JungleCanopyCaveFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "bamboo_ravine_features"), new BambooRavineFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "blossom_grotto_features"), new BlossomGrottoFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "autumn_hollow_features"), new AutumnHollowFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "ghostwood_cave_features"), new GhostwoodCaveFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "hanging_gardens_features"), new HangingGardensFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "mirrorlake_cave_features"), new MirrorlakeCaveFeature());
        class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("delta", "lost_sanctuary_features"), new LostSanctuaryFeature());
    }
}
