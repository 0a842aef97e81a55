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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3612;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7924;

public final class SpringCaveFeature extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    private static final class_5321<class_1959> LARGE =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "spring_cave"));
    private static final class_5321<class_1959> SMALL =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "small_spring_cave"));
    private static final Set<class_5321<class_1959>> BIOMES = Set.of(LARGE, SMALL);
    /** Ground a spring may be sunk into and moss may cover, the biome's calcite and sandstone bands included. */
    private static final Set<class_2248> NATURAL = Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10566, class_2246.field_27114,
        class_2246.field_10467, class_2246.field_9979, class_2246.field_10460, class_2246.field_10255,
        class_2246.field_28681
    );

    public SpringCaveFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) return false;

        class_5819 random = context.method_33654();
        List<class_2338> floors = floors(world, new class_1923(context.method_33655()));
        if (floors.isEmpty()) return false;

        boolean changed = false;
        int springs = 0;
        List<class_2338> candidates = new ArrayList<>(floors);
        // At most 16 floors are tried; a small biome stops after one spring, a large one after two.
        for (int attempt = 0; attempt < Math.min(16, candidates.size()); attempt++) {
            class_2338 center = nextCandidate(candidates, attempt, random);
            boolean small = world.method_23753(center).method_40225(SMALL);
            if (springs >= (small ? 1 : 2)) break;
            if (spring(world, center, (small ? 1 : 2) + random.method_43048(2), random)) {
                springs++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            // About one floor in eight turns to moss; a third of those grow grass or a fern.
            class_2338 above = floor.method_10084();
            if (random.method_43057() >= 0.12F || !writable(world, floor) || !natural(world.method_8320(floor))
                || !writable(world, above) || !world.method_8320(above).method_26215()) continue;
            changed |= world.method_8652(floor, class_2246.field_28681.method_9564(), 2);
            class_2680 plant = (random.method_43056() ? class_2246.field_10479 : class_2246.field_10112).method_9564();
            if (random.method_43048(3) == 0 && plant.method_26184(world, above)) world.method_8652(above, plant, 2);
        }
        return changed;
    }

    /**
     * All or nothing: every cell of the ellipse must be writable natural floor with writable air above and stationary
     * ground below, and every block around it stationary ground, before anything is written.
     */
    private static boolean spring(class_5281 world, class_2338 center, int radius, class_5819 random) {
        int radiusZ = Math.max(1, radius - random.method_43048(2));
        Set<class_2338> cells = new LinkedHashSet<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radiusZ; dz <= radiusZ; dz++) {
                if ((double) dx * dx / (radius * radius) + (double) dz * dz / (radiusZ * radiusZ) <= 1) {
                    cells.add(center.method_10069(dx, 0, dz));
                }
            }
        }
        Set<class_2338> rim = new LinkedHashSet<>();
        for (class_2338 cell : cells) {
            if (!writable(world, cell) || !natural(world.method_8320(cell)) || !writable(world, cell.method_10074())
                || !stationary(world, cell.method_10074()) || !writable(world, cell.method_10084())
                || !world.method_8320(cell.method_10084()).method_26215()) return false;
            for (class_2350 side : class_2350.class_2353.field_11062) {
                class_2338 edge = cell.method_10093(side);
                if (cells.contains(edge)) continue;
                if (!writable(world, edge) || !stationary(world, edge)) return false;
                rim.add(edge);
            }
        }
        for (class_2338 cell : cells) {
            world.method_8652(cell.method_10074(), class_2246.field_27114.method_9564(), 2);
            world.method_8652(cell, class_2246.field_10382.method_9564(), 2);
        }
        for (class_2338 edge : rim) {
            world.method_8652(edge, class_2246.field_27114.method_9564(), 2);
        }
        CavePoolSafety.register(world, cells, class_3612.field_15910, class_2246.field_27114.method_9564(), BIOMES, Map.of(), true);
        for (class_2338 cell : cells) {
            world.method_39281(cell, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }
        return true;
    }

    /** Per column, the highest natural floor with at least eight air blocks directly above it. */
    private static List<class_2338> floors(class_5281 world, class_1923 chunk) {
        List<class_2338> floors = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();
        for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
            for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
                int air = 0;
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 7; y--) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    if (state.method_26215()) {
                        air++;
                        continue;
                    }
                    if (air >= 8 && natural(state) && writable(world, cursor) && writable(world, cursor.method_10084())) {
                        floors.add(cursor.method_10062());
                        break;
                    }
                    air = 0;
                }
            }
        }
        return floors;
    }

    /** Natural ground that holds a pool: no fluid, not falling and a full cube. */
    private static boolean stationary(class_5281 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return natural(state) && !(state.method_26204() instanceof class_2346) && state.method_26234(world, pos);
    }

    private static boolean natural(class_2680 state) {
        return state.method_26227().method_15769() && NATURAL.contains(state.method_26204());
    }

    private static boolean readable(class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
            && pos.method_10264() < world.method_31600() - 5 && world.method_22340(pos);
    }

    private static boolean writable(class_5281 world, class_2338 pos) {
        return readable(world, pos) && world.method_37368(pos)
            && (world.method_23753(pos).method_40225(LARGE) || world.method_23753(pos).method_40225(SMALL));
    }

    // Partial Fisher-Yates shuffle: picks a random untried candidate and moves it to index attempt.
    private static class_2338 nextCandidate(List<class_2338> candidates, int attempt, class_5819 random) {
        int selected = attempt + random.method_43048(candidates.size() - attempt);
        class_2338 result = candidates.get(selected);
        candidates.set(selected, candidates.get(attempt));
        candidates.set(attempt, result);
        return result;
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }
}
