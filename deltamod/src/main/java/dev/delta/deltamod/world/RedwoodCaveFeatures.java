/*
 * Registers two RedwoodCaveGroveFeature instances when the class loads: delta:redwood_cave_grove
 * built with the no-argument constructor and delta:sparse_redwood_cave_grove built with true. The
 * empty init exists only to trigger that load.
 */
package dev.delta.deltamod.world;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class RedwoodCaveFeatures {
    public static final RedwoodCaveGroveFeature GROVE = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655("delta", "redwood_cave_grove"),
            new RedwoodCaveGroveFeature());

    public static final RedwoodCaveGroveFeature SPARSE_GROVE = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655("delta", "sparse_redwood_cave_grove"),
            new RedwoodCaveGroveFeature(true));

    private RedwoodCaveFeatures() {
    }

    public static void init() {
    }
}
