/*
 * Decorates the spring cave biomes of the grandunderground dimension while a chunk generates. Every column is scanned
 * downward for the highest natural floor with at least eight air blocks above it. Up to two springs (one in the small
 * biome) are sunk into those floors: a flush pool of water on a calcite bed, ringed with calcite and handed to
 * CavePoolSafety as connected water, so springs that meet keep each other's sources. Moss then covers some floors, with
 * grass and ferns on it. Every write goes through writable: a five-block margin off the vertical limits, a position the
 * world accepts, and one of the two spring biomes.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3612;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class SpringCaveFeature extends class_3031<class_3111> {
    /** Ground a spring may be sunk into and moss may cover, the biome's calcite and sandstone bands included. */
    private static final CaveBiomeFeatureSupport CAVE = new CaveBiomeFeatureSupport("spring_cave", Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10566, class_2246.field_27114,
        class_2246.field_10467, class_2246.field_9979, class_2246.field_10460, class_2246.field_10255,
        class_2246.field_28681
    ));

    public SpringCaveFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        List<class_2338> floors = CAVE.floors(world, context.method_33655());
        if (floors.isEmpty()) return false;

        boolean changed = false;
        int springs = 0;
        List<class_2338> candidates = new ArrayList<>(floors);
        // At most 16 floors are tried; a small biome stops after one spring, a large one after two.
        for (int attempt = 0; attempt < Math.min(16, candidates.size()); attempt++) {
            class_2338 center = CaveBiomeFeatureSupport.nextCandidate(candidates, attempt, random);
            boolean small = world.method_23753(center).method_40225(CAVE.small);
            if (springs >= (small ? 1 : 2)) break;
            if (spring(world, center, (small ? 1 : 2) + random.method_43048(2), random)) {
                springs++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            // About one floor in eight turns to moss; a third of those grow grass or a fern.
            class_2338 above = floor.method_10084();
            if (random.method_43057() >= 0.12F || !CAVE.writable(world, floor) || !CAVE.natural(world.method_8320(floor))
                || !CAVE.writable(world, above) || !world.method_8320(above).method_26215()) continue;
            changed |= world.method_8652(floor, class_2246.field_28681.method_9564(), 2);
            class_2680 plant = (random.method_43056() ? class_2246.field_10479 : class_2246.field_10112).method_9564();
            if (random.method_43048(3) == 0 && plant.method_26184(world, above)) world.method_8652(above, plant, 2);
        }
        return changed;
    }

    /** All or nothing (CaveBiomeFeatureSupport.rim): water on a calcite bed, ringed with calcite. */
    private static boolean spring(class_5281 world, class_2338 center, int radius, class_5819 random) {
        int radiusZ = Math.max(1, radius - random.method_43048(2));
        Set<class_2338> cells = CaveBiomeFeatureSupport.ellipse(center, radius, radiusZ);
        Set<class_2338> rim = CAVE.rim(world, cells);
        if (rim == null) return false;
        for (class_2338 cell : cells) {
            world.method_8652(cell.method_10074(), class_2246.field_27114.method_9564(), 2);
            world.method_8652(cell, class_2246.field_10382.method_9564(), 2);
        }
        for (class_2338 edge : rim) {
            world.method_8652(edge, class_2246.field_27114.method_9564(), 2);
        }
        CAVE.seal(world, cells, class_3612.field_15910, class_2246.field_27114.method_9564(), true);
        return true;
    }
}
