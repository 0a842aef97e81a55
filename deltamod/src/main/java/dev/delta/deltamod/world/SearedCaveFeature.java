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
import java.util.LinkedHashSet;
import java.util.List;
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

public final class SearedCaveFeature extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    private static final class_5321<class_1959> LARGE =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "seared_cave"));
    private static final class_5321<class_1959> SMALL =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "small_seared_cave"));
    private static final Set<class_5321<class_1959>> BIOMES = Set.of(LARGE, SMALL);
    /** Ground a pool may be sunk into and the heat may scorch, the biome's terracotta and blackstone bands included. */
    private static final Set<class_2248> NATURAL = Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10328, class_2246.field_23869,
        class_2246.field_10123, class_2246.field_10415, class_2246.field_10534, class_2246.field_10253,
        class_2246.field_22091
    );

    public SearedCaveFeature() {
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
        int pools = 0;
        int desired = random.method_43048(3) == 0 ? 2 : 1;
        List<class_2338> candidates = new ArrayList<>(floors);
        // At most 16 floors are tried; a pool in the small biome is skipped half the time.
        for (int attempt = 0; attempt < Math.min(16, candidates.size()) && pools < desired; attempt++) {
            class_2338 center = nextCandidate(candidates, attempt, random);
            boolean small = world.method_23753(center).method_40225(SMALL);
            if (small && random.method_43056()) continue;
            if (lavaPool(world, center, (small ? 1 : 2) + random.method_43048(2), random)) {
                pools++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            class_2338 above = floor.method_10084();
            if (!writable(world, floor) || !natural(world.method_8320(floor)) || !writable(world, above)
                || !world.method_8320(above).method_26215()) continue;
            float roll = random.method_43057();
            if (roll < 0.08F && stationary(world, floor.method_10074())) {
                // Magma only over stationary ground, so it never hangs over a hole.
                changed |= world.method_8652(floor, class_2246.field_10092.method_9564(), 2);
            } else if (roll < 0.14F && class_2246.field_10428.method_9564().method_26184(world, above)) {
                changed |= world.method_8652(above, class_2246.field_10428.method_9564(), 2);
            }
        }
        return changed;
    }

    /**
     * All or nothing: every cell of the ellipse must be writable natural floor with writable air above and stationary
     * ground below, and every block around it stationary ground, before anything is written. The rim is left as it is.
     */
    private static boolean lavaPool(class_5281 world, class_2338 center, int radius, class_5819 random) {
        int radiusZ = Math.max(1, radius - random.method_43048(2));
        Set<class_2338> cells = new LinkedHashSet<>();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radiusZ; dz <= radiusZ; dz++) {
                if ((double) dx * dx / (radius * radius) + (double) dz * dz / (radiusZ * radiusZ) <= 1) {
                    cells.add(center.method_10069(dx, 0, dz));
                }
            }
        }
        for (class_2338 cell : cells) {
            if (!writable(world, cell) || !natural(world.method_8320(cell)) || !writable(world, cell.method_10074())
                || !stationary(world, cell.method_10074()) || !writable(world, cell.method_10084())
                || !world.method_8320(cell.method_10084()).method_26215()) return false;
            for (class_2350 side : class_2350.class_2353.field_11062) {
                class_2338 edge = cell.method_10093(side);
                if (!cells.contains(edge) && (!writable(world, edge) || !stationary(world, edge))) return false;
            }
        }
        for (class_2338 cell : cells) {
            world.method_8652(cell.method_10074(), class_2246.field_23869.method_9564(), 2);
            world.method_8652(cell, class_2246.field_10164.method_9564(), 2);
        }
        CavePoolSafety.register(world, cells, class_3612.field_15908, class_2246.field_23869.method_9564(), BIOMES);
        for (class_2338 cell : cells) {
            world.method_39281(cell, class_3612.field_15908, class_3612.field_15908.method_15789(world));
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
