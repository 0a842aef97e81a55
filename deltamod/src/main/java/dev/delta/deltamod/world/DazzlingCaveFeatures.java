/*
 * Registers the single DazzlingCaveFeature under delta:dazzling_cave_features when the class
 * loads; calling the empty init only forces that loading.
 */
package dev.delta.deltamod.world;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class DazzlingCaveFeatures {
    public static final DazzlingCaveFeature FEATURES = class_2378.method_10230(class_7923.field_41144,
            class_2960.method_60655("delta", "dazzling_cave_features"), new DazzlingCaveFeature());

    private DazzlingCaveFeatures() {}

    public static void init() {}
}
