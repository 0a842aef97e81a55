/*
 * Decorates the seared cave biomes of the grandunderground dimension while a chunk generates. Every column is scanned
 * downward for the highest natural floor with at least eight air blocks above it. One lava pool (two one time in three,
 * none in the small biome half the time) is sunk into those floors on a blackstone bed and handed to CavePoolSafety,
 * which seals it with blackstone. The floors are then scorched: some turn to magma, and dead bushes stand on the red
 * sand, coarse dirt and terracotta. Every write goes through writable: a five-block margin off the vertical limits, a
 * position the world accepts, and one of the two seared biomes.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3612;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class SearedCaveFeature extends class_3031<class_3111> {
    /** Ground a pool may be sunk into and the heat may scorch, the biome's terracotta and blackstone bands included. */
    private static final CaveBiomeFeatureSupport CAVE = new CaveBiomeFeatureSupport("seared_cave", Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10328, class_2246.field_23869,
        class_2246.field_10123, class_2246.field_10415, class_2246.field_10534, class_2246.field_10253,
        class_2246.field_22091
    ));

    public SearedCaveFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        List<class_2338> floors = CAVE.floors(world, context.method_33655());
        if (floors.isEmpty()) return false;

        boolean changed = false;
        int pools = 0;
        int desired = random.method_43048(3) == 0 ? 2 : 1;
        List<class_2338> candidates = new ArrayList<>(floors);
        boolean skipSmall = random.method_43056();
        // At most 16 floors are tried; a pool in the small biome is skipped half the time.
        for (int attempt = 0; attempt < Math.min(16, candidates.size()) && pools < desired; attempt++) {
            class_2338 center = CaveBiomeFeatureSupport.nextCandidate(candidates, attempt, random);
            boolean small = world.method_23753(center).method_40225(CAVE.small);
            if (small && skipSmall) continue;
            if (lavaPool(world, center, (small ? 1 : 2) + random.method_43048(2), random)) {
                pools++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            class_2338 above = floor.method_10084();
            if (!CAVE.writable(world, floor) || !CAVE.natural(world.method_8320(floor)) || !CAVE.writable(world, above)
                || !world.method_8320(above).method_26215()) continue;
            float roll = random.method_43057();
            if (roll < 0.08F && CAVE.stationary(world, floor.method_10074())) {
                // Magma only over stationary ground, so it never hangs over a hole.
                changed |= world.method_8652(floor, class_2246.field_10092.method_9564(), 2);
            } else if (roll < 0.14F && class_2246.field_10428.method_9564().method_26184(world, above)) {
                changed |= world.method_8652(above, class_2246.field_10428.method_9564(), 2);
            }
        }
        return changed;
    }

    /** All or nothing (CaveBiomeFeatureSupport.rim): lava on a blackstone bed. The rim is left as it is. */
    private static boolean lavaPool(class_5281 world, class_2338 center, int radius, class_5819 random) {
        int radiusZ = Math.max(1, radius - random.method_43048(2));
        Set<class_2338> cells = CaveBiomeFeatureSupport.ellipse(center, radius, radiusZ);
        if (CAVE.rim(world, cells) == null) return false;
        for (class_2338 cell : cells) {
            world.method_8652(cell.method_10074(), class_2246.field_23869.method_9564(), 2);
            world.method_8652(cell, class_2246.field_10164.method_9564(), 2);
        }
        CAVE.seal(world, cells, class_3612.field_15908, class_2246.field_23869.method_9564(), false);
        return true;
    }
}
