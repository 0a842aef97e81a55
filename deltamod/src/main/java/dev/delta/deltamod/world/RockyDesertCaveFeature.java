/*
 * Decorates the rocky desert cave biomes of the grandunderground dimension while a chunk generates. Every column is
 * scanned downward for the highest natural floor with at least eight air blocks above it. Drifts of sand and red sand
 * are painted over those floors in smooth patches, up to two rock spires of red sandstone banded with terracotta rise
 * from them (one in the small biome), and dead bushes stand on the sand. Every write goes through writable: a
 * five-block margin off the vertical limits, a position the world accepts, and one of the two rocky desert biomes.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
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
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7924;

public final class RockyDesertCaveFeature extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    private static final class_5321<class_1959> LARGE =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "rocky_desert_caves"));
    private static final class_5321<class_1959> SMALL =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "small_rocky_desert_caves"));
    /** Ground that may be painted or built on, the biome's sandstone and terracotta bands and its sands included. */
    private static final Set<class_2248> NATURAL = Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10344, class_2246.field_10415,
        class_2246.field_9979, class_2246.field_10102, class_2246.field_10534, class_2246.field_10467,
        class_2246.field_10184, class_2246.field_10255
    );

    public RockyDesertCaveFeature() {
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
        for (class_2338 floor : floors) {
            // Sand where the patch value is low, red sand where it is high, and bare rock between; sand is laid only
            // on stationary ground, so it never hangs over a hole.
            double patch = patchValue(floor);
            if (patch > 0.35 && patch < 0.65 || !stationary(world, floor.method_10074())) continue;
            changed |= world.method_8652(floor, (patch <= 0.35 ? class_2246.field_10102 : class_2246.field_10534).method_9564(), 2);
        }

        int spires = 0;
        List<class_2338> candidates = new ArrayList<>(floors);
        for (int attempt = 0; attempt < Math.min(12, candidates.size()); attempt++) {
            class_2338 floor = nextCandidate(candidates, attempt, random);
            if (spires >= (world.method_23753(floor).method_40225(SMALL) ? 1 : 2)) break;
            if (spire(world, floor, random)) {
                spires++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            class_2338 above = floor.method_10084();
            if (random.method_43057() < 0.06F && writable(world, above) && world.method_8320(above).method_26215()
                && class_2246.field_10428.method_9564().method_26184(world, above)) {
                changed |= world.method_8652(above, class_2246.field_10428.method_9564(), 2);
            }
        }
        return changed;
    }

    /**
     * A spire 3 to 6 blocks tall with a plus-shaped foot, on stationary ground, in writable air with two more blocks of
     * air above its top. Its middle layer is terracotta. All or nothing.
     */
    private static boolean spire(class_5281 world, class_2338 floor, class_5819 random) {
        int height = 3 + random.method_43048(4);
        List<class_2338> plan = new ArrayList<>();
        for (int y = 1; y <= height; y++) plan.add(floor.method_10086(y));
        for (class_2350 side : class_2350.class_2353.field_11062) plan.add(floor.method_10084().method_10093(side));
        for (class_2338 pos : plan) {
            if (!writable(world, pos) || !world.method_8320(pos).method_26215() || pos.method_10264() == floor.method_10264() + 1
                && !stationary(world, pos.method_10074())) return false;
        }
        for (int y = 1; y <= 2; y++) {
            if (!world.method_8320(floor.method_10086(height + y)).method_26215()) return false;
        }
        for (class_2338 pos : plan) {
            boolean band = pos.method_10264() == floor.method_10264() + (height + 1) / 2;
            world.method_8652(pos, (band ? class_2246.field_10415 : class_2246.field_10344).method_9564(), 2);
        }
        return true;
    }

    // Value noise on a 7-block grid, smoothly blended between the hashed corners.
    private static double patchValue(class_2338 pos) {
        int gx = Math.floorDiv(pos.method_10263(), 7);
        int gz = Math.floorDiv(pos.method_10260(), 7);
        double x = Math.floorMod(pos.method_10263(), 7) / 7.0;
        double z = Math.floorMod(pos.method_10260(), 7) / 7.0;
        x = x * x * (3 - 2 * x);
        z = z * z * (3 - 2 * z);
        return class_3532.method_16436(z,
            class_3532.method_16436(x, cornerValue(gx, gz), cornerValue(gx + 1, gz)),
            class_3532.method_16436(x, cornerValue(gx, gz + 1), cornerValue(gx + 1, gz + 1)));
    }

    private static double cornerValue(int x, int z) {
        return Math.floorMod(class_3532.method_15371(x, 51349, z), 10_000) / 9999.0;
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
