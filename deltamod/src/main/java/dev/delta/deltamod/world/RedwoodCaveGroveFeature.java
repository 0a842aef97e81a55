/*
 * Rebuilds the natural cave floor in one chunk as a redwood grove, running only in the grandunderground dimension. It
 * scans every column of the chunk from the top down for the first natural floor with at least ten air blocks above it
 * in the redwood caves biome, and repaints each such floor with a smoothed value-noise palette of podzol, coarse dirt
 * and moss. The floors are then shuffled to grow up to four redwoods (one in the sparse grove), each checked as a
 * whole before it is written, and a fifth of the floors get a fern, large ferns being handed to CavePlantSafety.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Turns natural cave floors of the redwood caves biome into a grove; the sparse grove grows fewer trees.
 */
public final class RedwoodCaveGroveFeature extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    private static final class_5321<class_1959> BIOME = class_5321.method_29179(
            class_7924.field_41236, id("grandunderground", "redwood_caves"));
    private static final Set<class_2248> NATURAL_FLOOR = Set.of(
            class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
            class_2246.field_10115, class_2246.field_27165, class_2246.field_10566, class_2246.field_28685,
            class_2246.field_10253, class_2246.field_10219, class_2246.field_10520, class_2246.field_28681,
            class_2246.field_10255);

    private final boolean sparse;

    public RedwoodCaveGroveFeature() {
        this(false);
    }

    public RedwoodCaveGroveFeature(boolean sparse) {
        super(class_3111.field_24893);
        this.sparse = sparse;
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) {
            return false;
        }

        class_5819 random = context.method_33654();
        class_1923 chunkPos = new class_1923(context.method_33655());
        List<class_2338> floors = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();
        boolean changed = false;
        for (int x = chunkPos.method_8326(); x <= chunkPos.method_8327(); x++) {
            for (int z = chunkPos.method_8328(); z <= chunkPos.method_8329(); z++) {
                int airRun = 0;
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 8; y--) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    if (state.method_26215()) {
                        airRun++;
                        continue;
                    }
                    if (airRun >= 10 && NATURAL_FLOOR.contains(state.method_26204()) && writable(world, cursor)
                            && world.method_23753(cursor.method_10084()).method_40225(BIOME)) {
                        class_2338 floor = cursor.method_10062();
                        floors.add(floor);
                        changed |= world.method_8652(floor, floorState(floor), 2);
                        break;
                    }
                    airRun = 0;
                }
            }
        }
        if (floors.isEmpty()) {
            return false;
        }

        // Logs and leaves come from regions_unexplored's redwood when that mod is present, else from spruce. The leaves
        // are made persistent where the block has that flag, so they never decay.
        class_2680 log = optionalBlock("redwood_log", class_2246.field_10037).method_9564();
        class_2680 leaves = optionalBlock("redwood_leaves", class_2246.field_9988).method_9564();
        if (leaves.method_26204().method_9595().method_11663("persistent") instanceof class_2746 persistent) {
            leaves = leaves.method_11657(persistent, true);
        }
        List<class_2338> roots = new ArrayList<>(floors);
        int planted = 0;
        for (int i = 0; i < Math.min(sparse ? 8 : 24, roots.size()) && planted < (sparse ? 1 : 4); i++) {
            if (tree(world, CaveBiomeFeatureSupport.nextCandidate(roots, i, random), 7 + random.method_43048(6), log, leaves)) {
                planted++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            class_2338 pos = floor.method_10084();
            if (random.method_43057() >= 0.2F || !writable(world, pos) || !world.method_8320(pos).method_26215()) {
                continue;
            }
            class_2680 fern = (random.method_43048(3) == 0 ? class_2246.field_10313 : class_2246.field_10112).method_9564();
            if (!fern.method_26184(world, pos)) {
                continue;
            }
            if (fern.method_26204() instanceof class_2320) {
                if (!writable(world, pos.method_10084()) || !world.method_8320(pos.method_10084()).method_26215()) {
                    continue;
                }
                class_2320.method_10021(world, fern, pos, 2);
                CavePlantSafety.register(world, pos, world.method_8320(pos), world.method_8320(pos.method_10084()), Set.of(BIOME));
            } else {
                world.method_8652(pos, fern, 2);
            }
            changed = true;
        }
        return changed;
    }

    /**
     * A trunk of the given height on the floor, under a cone of leaves: one leaf on top, then rings of radius 1, 1, 2, 2
     * and 3 downwards while they stay above the lower third of the trunk. The trunk and every leaf cell must be writable
     * air, with two more blocks of air above the top, or nothing is written.
     */
    private static boolean tree(class_5281 world, class_2338 floor, int height, class_2680 log, class_2680 leaves) {
        Map<class_2338, class_2680> plan = new LinkedHashMap<>();
        for (int y = 1; y <= height; y++) {
            plan.put(floor.method_10086(y), log);
        }
        class_2338 top = floor.method_10086(height + 1);
        plan.put(top, leaves);
        int[] radii = {1, 1, 2, 2, 3};
        for (int layer = 0; layer < radii.length && height - layer > height / 3; layer++) {
            int radius = radii[layer];
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if ((dx != 0 || dz != 0) && dx * dx + dz * dz <= radius * radius + 1) {
                        plan.putIfAbsent(floor.method_10069(dx, height - layer, dz), leaves);
                    }
                }
            }
        }
        if (!NATURAL_FLOOR.contains(world.method_8320(floor).method_26204())) {
            return false;
        }
        for (class_2338 pos : plan.keySet()) {
            if (!writable(world, pos) || !world.method_8320(pos).method_26215()) {
                return false;
            }
        }
        for (int y = 1; y <= 2; y++) {
            if (!world.method_8320(top.method_10086(y)).method_26215()) {
                return false;
            }
        }
        plan.forEach((pos, state) -> world.method_8652(pos, state, 2));
        return true;
    }

    /**
     * Value noise over a 9 by 9 grid: coarse dirt below 0.3, podzol up to 0.75 and moss above.
     */
    private static class_2680 floorState(class_2338 pos) {
        double noise = CaveBiomeFeatureSupport.patchValue(pos, 9, 27449);
        return (noise < 0.3D ? class_2246.field_10253 : noise < 0.75D ? class_2246.field_10520 : class_2246.field_28681)
                .method_9564();
    }

    private static boolean readable(class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
                && pos.method_10264() < world.method_31600() - 5
                && world.method_22340(pos);
    }

    private static boolean writable(class_5281 world, class_2338 pos) {
        return readable(world, pos) && world.method_37368(pos) && world.method_23753(pos).method_40225(BIOME);
    }

    private static class_2248 optionalBlock(String name, class_2248 fallback) {
        return class_7923.field_41175.method_17966(id("regions_unexplored", name)).orElse(fallback);
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }
}
