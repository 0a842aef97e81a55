/*
 * What the swamp, rocky desert, spring and seared cave features share (the redwood grove takes its patch noise and
 * candidate order from here too), in the manner of AquaCaveSupport. A theme's two biomes ("name" and "small_name") and
 * its natural ground decide where a feature may write: a five-block margin off the vertical limits, a position the
 * world accepts, and one of the two biomes. Floors are the highest natural floor of each column with at least eight air
 * blocks above it. A pool is an ellipse of cells checked all or nothing before the feature fills it, then handed to
 * CavePoolSafety with its fluid ticks scheduled.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_3611;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

final class CaveBiomeFeatureSupport {
    private static final class_2960 DIMENSION = class_2960.method_60655("grandunderground", "grandunderground");

    private final class_5321<class_1959> large;
    final class_5321<class_1959> small;
    final Set<class_5321<class_1959>> biomes;
    /** Ground that may be repainted, built on or sunk into. */
    private final Set<class_2248> natural;

    CaveBiomeFeatureSupport(String theme, Set<class_2248> natural) {
        this.large = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", theme));
        this.small = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", "small_" + theme));
        this.biomes = Set.of(large, small);
        this.natural = natural;
    }

    /**
     * Per column of the origin's chunk, the highest natural floor with at least eight air blocks directly above it;
     * none outside the dimension.
     */
    List<class_2338> floors(class_5281 world, class_2338 origin) {
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) return List.of();
        class_1923 chunk = new class_1923(origin);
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
    boolean stationary(class_5281 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        return natural(state) && !(state.method_26204() instanceof class_2346) && state.method_26234(world, pos);
    }

    boolean natural(class_2680 state) {
        return state.method_26227().method_15769() && natural.contains(state.method_26204());
    }

    private static boolean readable(class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
            && pos.method_10264() < world.method_31600() - 5 && world.method_22340(pos);
    }

    boolean writable(class_5281 world, class_2338 pos) {
        return readable(world, pos) && world.method_37368(pos)
            && (world.method_23753(pos).method_40225(large) || world.method_23753(pos).method_40225(small));
    }

    /** The cells of the ellipse with half-axes radius (x) and radiusZ (z) around center. */
    static Set<class_2338> ellipse(class_2338 center, int radius, int radiusZ) {
        Set<class_2338> cells = new LinkedHashSet<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radiusZ; dz <= radiusZ; dz++) {
                if ((double) dx * dx / (radius * radius) + (double) dz * dz / (radiusZ * radiusZ) <= 1) {
                    cells.add(center.method_10069(dx, 0, dz));
                }
            }
        }
        return cells;
    }

    /**
     * All or nothing: every cell must be writable natural floor with writable air above and stationary ground below,
     * and every block around the cells stationary ground. Gives those blocks around, or null when a check fails.
     */
    Set<class_2338> rim(class_5281 world, Set<class_2338> cells) {
        Set<class_2338> rim = new LinkedHashSet<>();
        for (class_2338 cell : cells) {
            if (!writable(world, cell) || !natural(world.method_8320(cell)) || !writable(world, cell.method_10074())
                || !stationary(world, cell.method_10074()) || !writable(world, cell.method_10084())
                || !world.method_8320(cell.method_10084()).method_26215()) return null;
            for (class_2350 side : class_2350.class_2353.field_11062) {
                class_2338 edge = cell.method_10093(side);
                if (cells.contains(edge)) continue;
                if (!writable(world, edge) || !stationary(world, edge)) return null;
                rim.add(edge);
            }
        }
        return rim;
    }

    /** Hands the filled cells to CavePoolSafety, lined with lining, and schedules their fluid ticks. */
    void seal(class_5281 world, Set<class_2338> cells, class_3611 fluid, class_2680 lining, boolean connectedWater) {
        CavePoolSafety.register(world, cells, fluid, lining, biomes, Map.of(), connectedWater);
        for (class_2338 cell : cells) {
            world.method_39281(cell, fluid, fluid.method_15789(world));
        }
    }

    // Value noise on a grid of the given cell size, smoothly blended between the corners hashed with salt.
    static double patchValue(class_2338 pos, int size, int salt) {
        int gx = Math.floorDiv(pos.method_10263(), size);
        int gz = Math.floorDiv(pos.method_10260(), size);
        double x = Math.floorMod(pos.method_10263(), size) / (double) size;
        double z = Math.floorMod(pos.method_10260(), size) / (double) size;
        x = x * x * (3 - 2 * x);
        z = z * z * (3 - 2 * z);
        return class_3532.method_16436(z,
            class_3532.method_16436(x, cornerValue(gx, gz, salt), cornerValue(gx + 1, gz, salt)),
            class_3532.method_16436(x, cornerValue(gx, gz + 1, salt), cornerValue(gx + 1, gz + 1, salt)));
    }

    private static double cornerValue(int x, int z, int salt) {
        return Math.floorMod(class_3532.method_15371(x, salt, z), 10_000) / 9999.0;
    }

    // Partial Fisher-Yates shuffle: picks a random untried candidate and moves it to index attempt.
    static class_2338 nextCandidate(List<class_2338> candidates, int attempt, class_5819 random) {
        int selected = attempt + random.method_43048(candidates.size() - attempt);
        class_2338 result = candidates.get(selected);
        candidates.set(selected, candidates.get(attempt));
        candidates.set(attempt, result);
        return result;
    }
}
