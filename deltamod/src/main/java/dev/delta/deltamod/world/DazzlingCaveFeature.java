/*
 * Decorates the cave biomes of the grandunderground dimension with prismarite crystals, one chunk
 * per call. method_13151 first scans every column of the chunk for a floor under a tall air gap
 * and the ceiling above that gap. It then spends those two lists on floor crystal formations, an
 * optional registered hanging feature, hanging crystals, scattered floor clusters and one nylium
 * patch with plants. Every write is gated by readable, writable and natural, so edits stay on
 * loaded positions away from the vertical limits, inside the two cave biomes, and only replace the
 * listed terrain blocks or the palette's own blocks.
 */
package dev.delta.deltamod.world;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.delta.deltamod.blocks.CaveBlocks;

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
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3037;
import net.minecraft.class_3111;
import net.minecraft.class_3175;
import net.minecraft.class_4638;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * The Configuration's small flag picks the smaller thresholds, heights and counts used throughout.
 */
public final class DazzlingCaveFeature extends class_3031<DazzlingCaveFeature.Configuration> {
    /**
     * Compared against the id of the world's dimension key; in any other dimension nothing is
     * placed.
     */
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    /**
     * One of these two keys is the anchor biome that floors and ceilings must match. writable
     * accepts either of them.
     */
    private static final class_5321<class_1959> LARGE = class_5321.method_29179(class_7924.field_41236,
            id("grandunderground", "dazzling_cave"));
    private static final class_5321<class_1959> SMALL = class_5321.method_29179(class_7924.field_41236,
            id("grandunderground", "small_dazzling_cave"));
    /**
     * Terrain that may be built on or replaced. natural also accepts the palette's blue and nylium
     * blocks and rejects any state holding fluid.
     */
    private static final Set<class_2248> NATURAL = Set.of(
            class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
            class_2246.field_10115, class_2246.field_27165, class_2246.field_10566, class_2246.field_10253,
            class_2246.field_28685, class_2246.field_10460, class_2246.field_27114, class_2246.field_10540,
            class_2246.field_10409, class_2246.field_10570, class_2246.field_10235, class_2246.field_10415,
            class_2246.field_27159, class_2246.field_27160, class_2246.field_10384,
            class_2246.field_22120, class_2246.field_22113);

    /**
     * The codec lets the feature be configured from data, where small may be omitted.
     */
    public DazzlingCaveFeature() {
        super(Configuration.CODEC);
    }

    @Override
    public boolean method_13151(class_5821<Configuration> context) {
        class_5281 world = context.method_33652();
        // Returning false reports that nothing was placed in this chunk.
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) return false;
        boolean small = context.method_33656().small;
        // Floors and ceilings are tested against the anchor biome at the air block beside them, so
        // a small feature never decorates the large biome and vice versa.
        class_5321<class_1959> anchorBiome = small ? SMALL : LARGE;
        class_5819 random = context.method_33654();
        // A new Palette per call resolves the optional blocks from the registry each time.
        Palette palette = new Palette();
        class_1923 chunk = new class_1923(context.method_33655());
        List<class_2338> floors = new ArrayList<>();
        List<class_2338> ceilings = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();

        // Scan each column top-down for the first floor below a tall enough air gap.
        for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
            for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
                // air counts the run of consecutive air blocks directly above y; ceiling is the
                // block just above the top of that run.
                int air = 0;
                class_2338 ceiling = null;
                // The scan stays 6 blocks inside the world's limits, while readable needs a
                // 5-block margin, so the floor and the block above it are always in range.
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 6; y--) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    if (state.method_26215()) {
                        // Example: air from y 50 down to 39 and a solid block at 38 gives air 12
                        // and ceiling y 51, so y 38 qualifies as a large floor.
                        if (air == 0) ceiling = cursor.method_10084().method_10062();
                        air++;
                        continue;
                    }
                    // The gap must be at least 8 blocks for small and 12 for large, and the floor
                    // must itself be natural and writable.
                    if (air >= (small ? 8 : 12) && natural(state, palette) && writable(world, cursor)
                            && world.method_23753(cursor.method_10084()).method_40225(anchorBiome)) {
                        floors.add(cursor.method_10062());
                        // A ceiling is kept only alongside an accepted floor, and each column
                        // yields at most one floor because of the break.
                        if (ceiling != null && readable(world, ceiling) && natural(world.method_8320(ceiling), palette)
                                && world.method_23753(ceiling.method_10074()).method_40225(anchorBiome)) {
                            ceilings.add(ceiling);
                        }
                        break;
                    }
                    // A solid block that fails the test resets the run, so the scan continues down
                    // into lower caves.
                    air = 0;
                }
            }
        }
        if (floors.isEmpty()) return false;
        boolean changed = false;

        // Shuffling a copy leaves floors in scan order for the later cluster and patch passes.
        List<class_2338> candidates = new ArrayList<>(floors);
        int formations = 0;
        // At most 12 or 20 distinct floors are tried, and trying stops after 1 or 2 successful
        // formations; the size bound keeps nextCandidate's range positive.
        for (int attempt = 0; attempt < Math.min(small ? 12 : 20, candidates.size()) && formations < (small ? 1 : 2); attempt++) {
            class_2338 floor = nextCandidate(candidates, attempt, random);
            if (crystalFormation(world, floor, random, palette, small)) {
                formations++;
                changed = true;
            }
        }

        class_2378<class_2975<?, ?>> registry = world.method_30349().method_30530(class_7924.field_41239);
        class_2975<?, ?> nativeHanging = registry.method_10223(
                id("regions_unexplored", "special/hanging_prismarite_cluster"));
        // The registered hanging feature is used with chance 1 in 6 for small and 1 in 3 for
        // large, and only when its config and feature id match the expected ones.
        if (!ceilings.isEmpty() && random.method_43048(small ? 6 : 3) == 0 && nativeHanging != null
                && nativeHanging.comp_333() instanceof class_3111
                && id("regions_unexplored", "hanging_prismarite")
                .equals(class_7923.field_41144.method_10221(nativeHanging.comp_332()))) {
            // Up to six random ceilings, possibly repeated, are tried. The first whose space
            // passes ends the loop whether or not the feature then places anything.
            for (int attempt = 0; attempt < 6; attempt++) {
                // The feature starts from the air block just under the ceiling.
                class_2338 origin = ceilings.get(random.method_43048(ceilings.size())).method_10074();
                if (nativeHangingSpace(world, origin, palette)) {
                    if (nativeHanging.method_12862(world, context.method_33653(), random, origin)) {
                        // Repaints the block above the top of each new hanging column to
                        // prismarite.
                        matchNativeHangingSupports(world, origin, palette);
                        changed = true;
                    }
                    break;
                }
            }
        }
        // A fresh copy of ceilings, shuffled independently of the floor candidates.
        candidates = new ArrayList<>(ceilings);
        int hanging = 0;
        // At most 20 or 36 ceilings are tried, stopping after 3 or 6 hanging crystals.
        for (int attempt = 0; attempt < Math.min(small ? 20 : 36, candidates.size()) && hanging < (small ? 3 : 6); attempt++) {
            class_2338 ceiling = nextCandidate(candidates, attempt, random);
            if (hangingCrystal(world, ceiling, random, palette, small)) {
                hanging++;
                changed = true;
            }
        }

        // May be null, in which case floorCluster always takes its fallback blocks.
        class_2975<?, ?> cluster = nativeCluster(registry);
        for (class_2338 floor : floors) {
            // Each floor independently gets a cluster attempt on the air above it with chance 6.5%
            // for small and 9% for large.
            if (random.method_43057() < (small ? 0.065f : 0.090f)) {
                changed |= floorCluster(context, floor.method_10084(), cluster, random, palette);
            }
        }
        // A nylium patch is made with chance 1 in 3 for small and 1 in 2 for large.
        if (random.method_43048(small ? 3 : 2) == 0) {
            // fern may be null; placeSimple then returns false and the direct placement below is
            // used.
            class_2975<?, ?> fern = registry.method_10223(id("regions_unexplored", "nether/patch/glistering_fern"));
            class_2338 center = floors.get(random.method_43048(floors.size()));
            for (class_2338 floor : floors) {
                // Floors within 2 blocks of the center on every axis, the center included, each
                // get nylium with chance 3 in 4 if natural, writable and open above.
                if (Math.abs(floor.method_10263() - center.method_10263()) <= 2
                        && Math.abs(floor.method_10260() - center.method_10260()) <= 2
                        && Math.abs(floor.method_10264() - center.method_10264()) <= 2 && random.method_43048(4) != 0
                        && writable(world, floor) && natural(world.method_8320(floor), palette) && world.method_8320(floor.method_10084()).method_26215()) {
                    world.method_8652(floor, palette.nylium.method_9564(), 2);
                    changed = true;
                    // Half of the new nylium blocks get a plant; one third of those get a sprout,
                    // the rest a fern.
                    if (random.method_43056()) {
                        if (random.method_43048(3) == 0) placePlant(world, floor.method_10084(),
                                palette.sprout.method_9564());
                        else {
                            placeSimple(context, floor.method_10084(), fern, random, Set.of(palette.fern));
                            // Falls back to placing the fern block directly when the registered
                            // feature left the space empty.
                            if (world.method_8320(floor.method_10084()).method_26215()) {
                                placePlant(world, floor.method_10084(), palette.fern.method_9564());
                            }
                        }
                    }
                }
            }
        }
        return changed;
    }

    /**
     * Builds a whole formation in memory and writes it only if the main shard fits, so a failed
     * attempt leaves the world untouched.
     */
    private static boolean crystalFormation(class_5281 world, class_2338 floor, class_5819 random, Palette palette,
                                            boolean small) {
        // Insertion order keeps the writes and the later facet draws in planning order.
        Map<class_2338, class_2680> plan = new LinkedHashMap<>();
        List<class_2338> tips = new ArrayList<>();
        class_2350 lean = class_2350.class_2353.field_11062.method_10183(random);
        // The main shard is 3 to 5 blocks tall for small and 6 to 9 for large.
        int height = small ? 3 + random.method_43048(3) : 6 + random.method_43048(4);
        // Base radius 1 gives the main shard a five-column diamond footprint at its lower layers.
        if (!shard(world, floor, height, 1, lean, palette.prismarite, plan, tips, palette)) return false;
        // Large formations always try both satellites; small ones only half the time.
        if (!small || random.method_43056()) {
            for (class_2350 side : List.of(lean.method_10170(), lean.method_10160())) {
                Map<class_2338, class_2680> satellite = new LinkedHashMap<>();
                List<class_2338> satelliteTips = new ArrayList<>();
                // Satellites are single columns, 2 tall for small and 3 to 5 for large, standing
                // two blocks to either side of the lean.
                int sideHeight = small ? 2 : 3 + random.method_43048(3);
                if (shard(world, floor.method_10079(side, 2), sideHeight, 0, side, palette.prismarite, satellite,
                        satelliteTips, palette)) {
                    // A satellite is merged only if all of it fits; putIfAbsent leaves blocks
                    // already planned unchanged.
                    satellite.forEach(plan::putIfAbsent);
                    tips.addAll(satelliteTips);
                }
            }
        }
        for (Map.Entry<class_2338, class_2680> block : plan.entrySet()) {
            world.method_8652(block.getKey(), block.getValue(), 2);
        }
        // Clusters facing up sit on each tip; placePlant may still refuse one that cannot survive
        // there.
        for (class_2338 tip : tips) {
            placePlant(world, tip, palette.cluster.method_9564()
                    .method_47968(class_2741.field_12525, class_2350.field_11036));
        }
        // Each planned block has a 1 in 18 chance of a block attached to a random face, placed
        // only where that face's neighbour is free.
        for (class_2338 pos : plan.keySet()) {
            if (random.method_43048(18) != 0) continue;
            class_2350 side = class_2350.class_2353.field_11062.method_10183(random);
            class_2338 facet = pos.method_10093(side);
            placePlant(world, facet, class_2246.field_27161.method_9564()
                    .method_11657(class_2741.field_12525, side));
        }
        return true;
    }

    /**
     * Checks that the footprint is supported, then plans each layer and records the tip. It
     * returns false at the first failure, leaving partial entries in plan for the caller to
     * discard.
     */
    private static boolean shard(class_5281 world, class_2338 floor, int height, int baseRadius, class_2350 lean,
                                 class_2248 material, Map<class_2338, class_2680> plan, List<class_2338> tips,
                                 Palette palette) {
        for (int dx = -baseRadius; dx <= baseRadius; dx++) {
            for (int dz = -baseRadius; dz <= baseRadius; dz++) {
                // Footprint is a Manhattan diamond: radius 1 covers the center and its four
                // neighbours, radius 0 just the center.
                if (Math.abs(dx) + Math.abs(dz) > baseRadius) continue;
                class_2338 support = floor.method_10069(dx, 0, dz);
                if (!readable(world, support) || !natural(world.method_8320(support), palette)
                        || !world.method_8320(support).method_26206(world, support, class_2350.field_11036)) {
                    return false;
                }
            }
        }
        for (int y = 0; y < height; y++) {
            // For a radius-1 shard taller than 4, layers from height / 3 upward are shifted one
            // block toward lean. Example: height 9 shifts layers 3 to 8.
            int shift = baseRadius > 0 && height > 4 && y >= height / 3 ? 1 : 0;
            class_2338 center = floor.method_10086(y + 1).method_10079(lean, shift);
            // The wide base lasts for layers below max(2, height / 2); height 9 gives wide layers
            // 0 to 3 and a single column from 4 to 8.
            int radius = y < Math.max(2, height / 2) ? baseRadius : 0;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (Math.abs(dx) + Math.abs(dz) > radius) continue;
                    class_2338 pos = center.method_10069(dx, 0, dz);
                    // Every planned cell must already be writable air; one blocked cell rejects
                    // the whole shard.
                    if (!writable(world, pos) || !world.method_8320(pos).method_26215()) return false;
                    plan.put(pos, material.method_9564());
                }
            }
        }
        // The tip sits one block above the last layer with the same shift as the upper layers, and
        // it and the two blocks above it must be free.
        class_2338 tip = floor.method_10086(height + 1).method_10079(lean, baseRadius > 0 && height > 4 ? 1 : 0);
        for (int gap = 0; gap < 3; gap++) {
            if (!writable(world, tip.method_10086(gap)) || !world.method_8320(tip.method_10086(gap)).method_26215()) {
                return false;
            }
        }
        tips.add(tip);
        return true;
    }

    /**
     * Hangs a column of 2 to 3 blocks for small or 3 to 5 for large from a ceiling whose down face
     * passes method_26206, requiring two extra free blocks below it.
     */
    private static boolean hangingCrystal(class_5281 world, class_2338 ceiling, class_5819 random, Palette palette,
                                          boolean small) {
        if (!readable(world, ceiling) || !world.method_8320(ceiling).method_26206(
                world, ceiling, class_2350.field_11033)) {
            return false;
        }
        int length = small ? 2 + random.method_43048(2) : 3 + random.method_43048(3);
        for (int step = 1; step <= length + 2; step++) {
            class_2338 pos = ceiling.method_10087(step);
            if (!writable(world, pos) || !world.method_8320(pos).method_26215()) return false;
        }
        // With the registered hanging block available, the ceiling is repainted and the column
        // uses shaped blocks; otherwise plain blocks with a downward-facing end.
        boolean nativeCrystal = palette.hanging != null;
        if (nativeCrystal) matchPrismariteSupport(world, ceiling, palette);
        for (int step = 1; step <= length; step++) {
            class_2680 state;
            if (nativeCrystal) {
                // Example length 4: steps 1 and 2 are column, 3 is frustum, 4 is tip. Length 2
                // gives frustum then tip.
                String shape = step == length ? "tip" : step == length - 1 ? "frustum" : "column";
                state = namedValue(palette.hanging.method_9564(), "hanging_prismarite_shape", shape);
            } else {
                state = step == length ? class_2246.field_27161.method_9564()
                        .method_11657(class_2741.field_12525, class_2350.field_11033) : class_2246.field_27159.method_9564();
            }
            world.method_8652(ceiling.method_10087(step), state, 2);
        }
        return true;
    }

    /**
     * Finds the top of every hanging column in the same box nativeHangingSpace kept writable, and
     * repaints the block above each top.
     */
    private static void matchNativeHangingSupports(class_5281 world, class_2338 origin, Palette palette) {
        for (int dx = -7; dx <= 5; dx++) {
            for (int dz = -7; dz <= 5; dz++) {
                for (int dy = -11; dy <= 5; dy++) {
                    class_2338 pos = origin.method_10069(dx, dy, dz);
                    if (!world.method_8320(pos).method_27852(palette.hanging)
                            || world.method_8320(pos.method_10084()).method_27852(palette.hanging)) {
                        continue;
                    }
                    matchPrismariteSupport(world, pos.method_10084(), palette);
                }
            }
        }
    }

    /**
     * Replaces only writable natural blocks, so existing non-terrain blocks are kept.
     */
    private static void matchPrismariteSupport(class_5281 world, class_2338 support, Palette palette) {
        if (!writable(world, support) || !natural(world.method_8320(support), palette)) return;
        world.method_8652(support, palette.prismarite.method_9564(), 2);
    }

    /**
     * Accepts an origin only if it is writable air under a block whose down face passes
     * method_26206, and the whole surrounding box is loaded, holds no fluid and no hanging block
     * yet.
     */
    private static boolean nativeHangingSpace(class_5281 world, class_2338 origin, Palette palette) {
        if (palette.hanging == null || !writable(world, origin) || !world.method_8320(origin).method_26215()
                || !world.method_8320(origin.method_10084()).method_26206(world, origin.method_10084(),
                class_2350.field_11033)) {
            return false;
        }
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int dx = -7; dx <= 5; dx++) {
            for (int dz = -7; dz <= 5; dz++) {
                for (int dy = -13; dy <= 7; dy++) {
                    pos.method_10103(origin.method_10263() + dx, origin.method_10264() + dy,
                            origin.method_10260() + dz);
                    if (!readable(world, pos)) return false;
                    class_2680 state = world.method_8320(pos);
                    if (!state.method_26227().method_15769() || state.method_27852(palette.hanging)) return false;
                    // Air in the inner band must be writable because the registered feature may
                    // place there.
                    if (state.method_26215() && dy >= -11 && dy <= 5 && !writable(world, pos)) return false;
                    // Any air under a downward-supporting face in the upper band needs seven
                    // writable air blocks, itself included, so columns can hang there.
                    if (state.method_26215() && dy >= -7 && dy <= 5 && world.method_8320(pos.method_10084())
                            .method_26206(world, pos.method_10084(), class_2350.field_11033)) {
                        for (int down = 0; down < 7; down++) {
                            class_2338 below = pos.method_10087(down);
                            if (!writable(world, below) || !world.method_8320(below).method_26215()) return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Follows the patch's nested holders to the configured feature it scatters, returning null
     * when the patch is absent or of another feature or config type.
     */
    private static class_2975<?, ?> nativeCluster(class_2378<class_2975<?, ?>> registry) {
        class_2975<?, ?> patch = registry.method_10223(id("regions_unexplored", "patch/prismarite_cluster"));
        if (patch == null || patch.comp_332() != class_3031.field_21220
                || !(patch.comp_333() instanceof class_4638 config)) {
            return null;
        }
        return config.comp_155().comp_349().comp_334().comp_349();
    }

    private static boolean floorCluster(class_5821<Configuration> context, class_2338 pos, class_2975<?, ?> nativeFeature,
                                        class_5819 random, Palette palette) {
        // Three times in four the registered cluster is tried, limited to the palette's two
        // cluster blocks; otherwise, or on failure, a plain block facing up is placed.
        boolean placed = random.method_43048(4) != 0 && placeSimple(context, pos, nativeFeature, random,
                Set.of(palette.cluster, palette.largeCluster));
        if (!placed) {
            class_2248 cluster = random.method_43056() ? palette.cluster : class_2246.field_27161;
            placed = placePlant(context.method_33652(), pos,
                    cluster.method_9564().method_47968(class_2741.field_12525, class_2350.field_11036));
        }
        // When the placed block comes from the regions_unexplored namespace, the block below is
        // repainted to prismarite.
        if (placed && class_7923.field_41175.method_10221(context.method_33652().method_8320(pos).method_26204())
                .method_12836().equals("regions_unexplored")) {
            matchPrismariteSupport(context.method_33652(), pos.method_10074(), palette);
        }
        return placed;
    }

    /**
     * Runs a registered single-block feature only after its chosen state passes the allowed set
     * and canPlacePlant.
     */
    private static boolean placeSimple(class_5821<Configuration> context, class_2338 pos, class_2975<?, ?> feature,
                                       class_5819 random, Set<class_2248> allowed) {
        if (feature == null || feature.comp_332() != class_3031.field_13518
                || !(feature.comp_333() instanceof class_3175 config)) return false;
        // Both randoms come from one seed, so the state the feature places is the same state
        // checked above.
        long seed = random.method_43055();
        class_2680 state = config.comp_156().method_23455(class_5819.method_43049(seed), pos);
        if (!allowed.contains(state.method_26204()) || !canPlacePlant(context.method_33652(), pos, state)) return false;
        return feature.method_12862(context.method_33652(), context.method_33653(), class_5819.method_43049(seed), pos);
    }

    /**
     * The target must be writable air where the state can stay; a class_2320 block also needs
     * writable air above it.
     */
    private static boolean canPlacePlant(class_5281 world, class_2338 pos, class_2680 state) {
        if (!writable(world, pos) || !world.method_8320(pos).method_26215() || !state.method_26184(world, pos)) {
            return false;
        }
        return !(state.method_26204() instanceof class_2320)
                || writable(world, pos.method_10084()) && world.method_8320(pos.method_10084()).method_26215();
    }

    private static boolean placePlant(class_5281 world, class_2338 pos, class_2680 state) {
        if (!canPlacePlant(world, pos, state)) return false;
        if (state.method_26204() instanceof class_2320) {
            // class_2320 states go through method_10021 and are always reported as placed.
            class_2320.method_10021(world, state, pos, 2);
            CavePlantSafety.register(world, pos, world.method_8320(pos), world.method_8320(pos.method_10084()), Set.of(LARGE, SMALL));
            return true;
        }
        return world.method_8652(pos, state, 2);
    }

    /**
     * Sets a property by its name and text value; an unknown property or unparsable value returns
     * the state unchanged.
     */
    private static class_2680 namedValue(class_2680 state, String name, String value) {
        class_2769<?> property = state.method_26204().method_9595().method_11663(name);
        return property == null ? state : namedValue(state, property, value);
    }

    /**
     * The type parameter lets the parsed value be passed back to the same property.
     */
    private static <T extends Comparable<T>> class_2680 namedValue(class_2680 state, class_2769<T> property,
                                                                  String value) {
        return property.method_11900(value).map(parsed -> state.method_11657(property, parsed)).orElse(state);
    }

    private static boolean natural(class_2680 state, Palette palette) {
        return state.method_26227().method_15769() && (NATURAL.contains(state.method_26204())
                || state.method_27852(palette.blue) || state.method_27852(palette.nylium));
    }

    /**
     * Keeps 5 blocks of margin from the bottom and top limits and requires the position to pass
     * method_22340.
     */
    private static boolean readable(class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5 && pos.method_10264() < world.method_31600() - 5
                && world.method_22340(pos);
    }

    /**
     * Adds the method_37368 check and restricts writes to either of the two cave biomes, whatever
     * the anchor.
     */
    private static boolean writable(class_5281 world, class_2338 pos) {
        return readable(world, pos) && world.method_37368(pos)
                && (world.method_23753(pos).method_40225(LARGE) || world.method_23753(pos).method_40225(SMALL));
    }

    // One step of a partial shuffle: picks a random remaining candidate and swaps it into slot "attempt".
    private static class_2338 nextCandidate(List<class_2338> candidates, int attempt, class_5819 random) {
        // Example: with 10 candidates and attempt 3, the pick is from indices 3 to 9, so earlier
        // picks are never repeated.
        int selected = attempt + random.method_43048(candidates.size() - attempt);
        class_2338 result = candidates.get(selected);
        candidates.set(selected, candidates.get(attempt));
        candidates.set(attempt, result);
        return result;
    }

    /**
     * Resolves blocks from the regions_unexplored namespace when present, otherwise from the
     * listed fallbacks.
     */
    private static final class Palette {
        final class_2248 prismarite = CaveBlocks.INSTANCE.getPRISMARITE_BLOCK();
        final class_2248 blue = optionalBlock("cobalt_obsidian", class_2246.field_10384);
        final class_2248 cluster = optionalBlock("prismarite_cluster", class_2246.field_27161);
        final class_2248 largeCluster = optionalBlock("large_prismarite_cluster", class_2246.field_27162);
        /**
         * Has no fallback: null disables the shaped hanging crystals and the registered hanging
         * feature.
         */
        final class_2248 hanging = class_7923.field_41175.method_17966(
                id("regions_unexplored", "hanging_prismarite")).orElse(null);
        final class_2248 nylium = optionalBlock("glistering_nylium", class_2246.field_22113);
        final class_2248 fern = optionalBlock("glistering_fern", class_2246.field_22116);
        final class_2248 sprout = optionalBlock("glistering_sprout", class_2246.field_22117);
    }

    private static class_2248 optionalBlock(String name, class_2248 fallback) {
        return class_7923.field_41175.method_17966(id("regions_unexplored", name)).orElse(fallback);
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    public record Configuration(boolean small) implements class_3037 {
        /**
         * small defaults to false when the field is absent.
         */
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                Codec.BOOL.optionalFieldOf("small", false).forGetter(Configuration::small)).apply(instance, Configuration::new));
    }
}
