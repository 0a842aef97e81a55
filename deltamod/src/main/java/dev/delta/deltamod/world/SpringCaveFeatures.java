/*
 * Registers one SpringCaveFeature under delta:spring_cave_features in class_7923.field_41144 when the class loads. The
 * empty init lets callers force that loading.
 */
package dev.delta.deltamod.world;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class SpringCaveFeatures {
    public static final SpringCaveFeature FEATURES = class_2378.method_10230(
        class_7923.field_41144,
        class_2960.method_60655("delta", "spring_cave_features"),
        new SpringCaveFeature()
    );

    private SpringCaveFeatures() {}

    public static void init() {}
}
