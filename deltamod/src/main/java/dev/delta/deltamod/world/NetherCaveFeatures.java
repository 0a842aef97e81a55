/*
 * Registers one NetherCaveFeature as delta:nether_cave_features when the class loads; calling the
 * empty init forces that load.
 */
package dev.delta.deltamod.world;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class NetherCaveFeatures {
    public static final NetherCaveFeature FEATURES = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655("delta", "nether_cave_features"),
            new NetherCaveFeature());

    private NetherCaveFeatures() {
    }

    public static void init() {
    }
}
