/*
 * Registers one SearedCaveFeature under delta:seared_cave_features in class_7923.field_41144 when the class loads. The
 * empty init lets callers force that loading.
 */
package dev.delta.deltamod.world;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class SearedCaveFeatures {
    public static final SearedCaveFeature FEATURES = class_2378.method_10230(
        class_7923.field_41144,
        class_2960.method_60655("delta", "seared_cave_features"),
        new SearedCaveFeature()
    );

    private SearedCaveFeatures() {}

    public static void init() {}
}
