/*
 * Rebuilds the natural cave floor in one chunk as a bioshroom grove, running only in the
 * grandunderground dimension. It scans every column of the chunk from the top down for the first
 * natural floor block with at least six air blocks above it whose upper neighbour lies in the
 * bioshroom caves biome. It repaints each such floor with a smoothed value-noise palette and
 * collects it. The collected floors are then shuffled in place twice, once to try up to four giant
 * mushrooms and once to try up to five small ones. Each mushroom first has its root and volume
 * checked by mushroomSpace against the same seed it is later generated with. Finally a quarter of
 * the floors get a random ground plant.
 */
package dev.delta.deltamod.world;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3532;
import net.minecraft.class_4635;
import net.minecraft.class_4643;
import net.minecraft.class_4651;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Turns natural cave floors of the bioshroom caves biome into a grove:
 * repaints the floor, then tries to grow giant and small bioshrooms and
 * scatters ground vegetation.
 */
public final class BioshroomCaveGroveFeature extends class_3031<class_3111> {
    /**
     * Dimension key compared against the server world, so the feature does nothing outside this
     * dimension.
     */
    private static final class_2960 DIMENSION =
            id("grandunderground", "grandunderground");
    /**
     * Biome every written block must sit in; both floor picking and writable() test it.
     */
    private static final class_5321<class_1959> BIOME = class_5321.method_29179(
            class_7924.field_41236, id("grandunderground", "bioshroom_caves"));
    /**
     * Block tag from another mod's namespace; mushroomSpace treats blocks in it as dense root
     * blocks that must be writable.
     */
    private static final class_6862<class_2248> RU_REPLACEABLES = class_6862.method_40092(
            class_7924.field_41254, id("regions_unexplored", "replaceable_blocks"));
    /**
     * Blocks accepted as untouched cave floor or mushroom root; the optional nylium blocks of the
     * palette are added on top of these by naturalFloor().
     */
    private static final Set<class_2248> NATURAL_FLOOR = Set.of(
            class_2246.field_10340,
            class_2246.field_28888,
            class_2246.field_10474,
            class_2246.field_10508,
            class_2246.field_10115,
            class_2246.field_27165,
            class_2246.field_10566,
            class_2246.field_28685,
            class_2246.field_10253,
            class_2246.field_10219,
            class_2246.field_10520,
            class_2246.field_10402,
            class_2246.field_28681,
            class_2246.field_10255);

    public BioshroomCaveGroveFeature() {
        super(class_3111.field_24893);
    }

    /**
     * Returns true only when at least one block was changed. A false return means either the wrong
     * dimension or no qualifying floor in the chunk.
     */
    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) {
            return false;
        }

        class_5819 random = context.method_33654();
        // Palette blocks resolve by name in the regions_unexplored namespace and fall back to a
        // vanilla block when that mod's block is absent.
        Palette palette = new Palette(
                optionalBlock("viridescent_nylium", class_2246.field_10402),
                optionalBlock("deepslate_viridescent_nylium", class_2246.field_10402));
        class_1923 chunkPos = new class_1923(context.method_33655());
        List<class_2338> floors = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();
        boolean changed = false;

        int minX = chunkPos.method_8326();
        int maxX = chunkPos.method_8327();
        int minZ = chunkPos.method_8328();
        int maxZ = chunkPos.method_8329();

        // One pass per column over the chunk's full x and z range, keeping at most one floor per
        // column.
        for (int x = minX; x <= maxX; x++) {
            for (int z = minZ; z <= maxZ; z++) {
                int airRun = 0;
                // The scan starts six below the top and stops eight above the bottom. This keeps
                // floors clear of the five-block margins that readable() rejects.
                for (int y = world.method_31600() - 6;
                     y >= world.method_31607() + 8;
                     y--) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    // airRun counts only consecutive air directly above the current block, because
                    // any non-air block that fails the test below resets it.
                    if (state.method_26215()) {
                        airRun++;
                        continue;
                    }
                    // A block qualifies only with six or more air blocks above it, and only if it
                    // is a natural floor that can be written. Its biome is tested on the block
                    // above, where the mushrooms and plants will stand.
                    if (airRun >= 6 && naturalFloor(state, palette)
                            && writable(world, cursor)
                            && world.method_23753(cursor.method_10084()).method_40225(BIOME)) {
                        class_2338 floor = cursor.method_10062();
                        floors.add(floor);
                        // Flag 2 sets the block without block updates from neighbours. changed
                        // records whether any write succeeded.
                        changed |= world.method_8652(
                                floor,
                                floorState(floor, palette),
                                2);
                        // The first qualifying block from the top is the only floor taken in this
                        // column; lower cave layers in the same column are skipped.
                        break;
                    }
                    airRun = 0;
                }
            }
        }
        if (floors.isEmpty()) {
            return false;
        }

        // Giant and small mushrooms come from the configured-feature registry; a missing or
        // unsuitable entry yields null.
        class_2378<class_2975<?, ?>> registry = world.method_30349()
                .method_30530(class_7924.field_41239);
        Giant blueGiant = giant(registry, "blue");
        Giant greenGiant = giant(registry, "green");
        List<class_2338> largeRoots = new ArrayList<>(floors);
        int largePlanted = 0;
        // At most twenty candidates are drawn, and the loop stops once four giants have grown. If
        // there are only three floors, only three tries happen.
        for (int i = 0;
             i < Math.min(20, largeRoots.size()) && largePlanted < 4;
             i++) {
            // The mushroom root is the air block above the chosen floor.
            class_2338 root = nextCandidate(largeRoots, i, random).method_10084();
            Giant giant = random.method_43056() ? blueGiant : greenGiant;
            // When the chosen colour is missing, the other colour is used. Giant stays null only
            // when neither colour is usable.
            if (giant == null) {
                giant = blueGiant != null ? blueGiant : greenGiant;
            }

            // One seed drives both the space check and the generation. The height predicted here
            // therefore comes from the same random sequence that the feature receives.
            long seed = random.method_43055();
            boolean planted;
            if (giant == null) {
                // Fallback uses a 12-high volume with cap radius 4 and canopy 12, so capBottom is
                // 0. Every cell of the 11 by 11 column up to height 14 must be air.
                planted = mushroomSpace(
                        world, root, 12, 4, 12, false, palette)
                        && fallbackMushroom().method_12862(
                        world, context.method_33653(),
                        class_5819.method_43049(seed), root);
            } else {
                class_5819 trunkRandom = class_5819.method_43049(seed);
                // skip the first roll so the next one is the size roll
                trunkRandom.method_43048(12);
                // Height ranges from minimumHeight to minimumHeight + variation - 1. For example,
                // minimum 10 and variation 5 gives 10 to 14.
                int height = giant.minimumHeight
                        + trunkRandom.method_43048(giant.variation);
                planted = mushroomSpace(
                        world, root, height, 3, 4, true, palette)
                        && giant.feature.method_12862(
                        world, context.method_33653(),
                        class_5819.method_43049(seed), root);
            }
            if (planted) {
                largePlanted++;
                changed = true;
            }
        }

        // Small mushrooms pick pink with probability one in three and blue otherwise, falling back
        // to the other colour when one is missing.
        class_2975<?, ?> blueSmall = small(registry, "blue");
        class_2975<?, ?> pinkSmall = small(registry, "pink");
        List<class_2338> smallRoots = new ArrayList<>(floors);
        int smallPlanted = 0;
        for (int i = 0;
             i < Math.min(18, smallRoots.size()) && smallPlanted < 5;
             i++) {
            class_2338 root = nextCandidate(smallRoots, i, random).method_10084();
            class_2975<?, ?> small =
                    random.method_43048(3) == 0 ? pinkSmall : blueSmall;
            if (small == null) {
                small = blueSmall != null ? blueSmall : pinkSmall;
            }
            // Only tree-style configs are usable, since the trunk placer is needed to predict the
            // height.
            if (small == null
                    || !(small.comp_333()
                    instanceof class_4643 configuredTree)) {
                continue;
            }

            long seed = random.method_43055();
            // The trunk placer's height is drawn from a fresh generator on the same seed, matching
            // the one handed to generate below.
            int height = configuredTree.field_24136
                    .method_26993(class_5819.method_43049(seed));
            // Small mushrooms are limited to 1 to 8 blocks. Their space check uses cap radius 1
            // and canopy 0, so only the trunk column and the top rows are checked.
            if (height < 1 || height > 8
                    || !mushroomSpace(
                    world, root, height, 1, 0, false, palette)) {
                continue;
            }
            if (small.method_12862(
                    world, context.method_33653(),
                    class_5819.method_43049(seed), root)) {
                smallPlanted++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            // Each floor independently gets a plant attempt with probability 0.25, drawn even if a
            // mushroom already occupies the spot; vegetation() then refuses non-air.
            if (random.method_43057() < 0.25F) {
                changed |= vegetation(world, floor.method_10084(), random);
            }
        }
        return changed;
    }

    /**
     * Partial Fisher-Yates step: it picks a random element from index to the end and swaps it into
     * index. Successive indices therefore yield distinct floors. For example, with size 10 and
     * index 2, target is in 2 to 9. The list must be longer than index, or nextInt gets a bound of
     * zero.
     */
    private static class_2338 nextCandidate(
            List<class_2338> candidates, int index, class_5819 random) {
        int target = index + random.method_43048(candidates.size() - index);
        class_2338 selected = candidates.get(target);
        candidates.set(target, candidates.get(index));
        candidates.set(index, selected);
        return selected;
    }

    /**
     * Value noise over an 8 by 8 grid. Each block blends the four corner values of its cell with
     * smoothstep weights. For x = 13, cellX is 1 and localX is 5/8 = 0.625, which smooths to
     * 0.390625 × 1.75 ≈ 0.684.
     */
    private static class_2680 floorState(class_2338 pos, Palette palette) {
        int cellX = Math.floorDiv(pos.method_10263(), 8);
        int cellZ = Math.floorDiv(pos.method_10260(), 8);
        double localX = Math.floorMod(pos.method_10263(), 8) / 8.0D;
        double localZ = Math.floorMod(pos.method_10260(), 8) / 8.0D;
        localX = localX * localX * (3.0D - 2.0D * localX);
        localZ = localZ * localZ * (3.0D - 2.0D * localZ);
        double noise = class_3532.method_16436(
                localZ,
                class_3532.method_16436(
                        localX,
                        patchValue(cellX, cellZ),
                        patchValue(cellX + 1, cellZ)),
                class_3532.method_16436(
                        localX,
                        patchValue(cellX, cellZ + 1),
                        patchValue(cellX + 1, cellZ + 1)));
        // Noise below 0.28 and from 0.28 to below 0.40 pick the two fixed blocks. Anything higher
        // picks the palette nylium, using the deepslate variant when y is below zero.
        class_2248 block = noise < 0.28D
                ? class_2246.field_10402
                : noise < 0.40D
                ? class_2246.field_28681
                : pos.method_10264() < 0
                ? palette.deepslateNylium
                : palette.nylium;
        return block.method_9564();
    }

    /**
     * Hashes the grid corner with a fixed salt and maps it to 0 to 1 by taking it modulo 10000 and
     * dividing by 9999. The same corner always gives the same value, so patches line up across
     * chunks.
     */
    private static double patchValue(int x, int z) {
        return Math.floorMod(class_3532.method_15371(x, 74831, z), 10_000)
                / 9999.0D;
    }

    /**
     * Returns true only if the root ground and the whole trunk and cap volume can host a mushroom
     * of the given height. Giants need a plus-shaped root three blocks deep; small mushrooms need
     * one block below the centre.
     */
    private static boolean mushroomSpace(
            class_5281 world,
            class_2338 root,
            int height,
            int capRadius,
            int canopyHeight,
            boolean giant,
            Palette palette) {
        // Heights above 24 or a top within a few blocks of the world ceiling are rejected before
        // any block is read.
        if (height < 1 || height > 24
                || root.method_10264() + height + 3 >= world.method_31600() - 5) {
            return false;
        }

        class_2338.class_2339 cursor = new class_2338.class_2339();
        int rootDepth = giant ? 3 : 1;
        for (int dx = -1; dx <= 1; dx++) {
            for (int dz = -1; dz <= 1; dz++) {
                // For giants the Manhattan limit of 1 keeps the centre and four side neighbours;
                // for others only the centre column passes.
                if (Math.abs(dx) + Math.abs(dz) > (giant ? 1 : 0)) {
                    continue;
                }
                for (int depth = -rootDepth; depth < 0; depth++) {
                    cursor.method_10103(
                            root.method_10263() + dx,
                            root.method_10264() + depth,
                            root.method_10260() + dz);
                    if (!readable(world, cursor)) {
                        return false;
                    }

                    class_2680 rootState = world.method_8320(cursor);
                    if (!naturalFloor(rootState, palette)) {
                        return false;
                    }

                    boolean denseRoot = rootState.method_27852(class_2246.field_10402)
                            || rootState.method_27852(class_2246.field_10219)
                            || rootState.method_27852(palette.nylium)
                            || rootState.method_27852(palette.deepslateNylium)
                            || rootState.method_26164(RU_REPLACEABLES);
                    // The top root layer and any dense root block must be writable. Deeper
                    // non-dense blocks only need to be readable natural floor.
                    if (depth == -1 || denseRoot) {
                        if (!writable(world, cursor)) {
                            return false;
                        }
                    }
                }
            }
        }

        // Rows from capBottom upward are checked across the whole square; below it only the trunk
        // column is checked. For height 5 and canopy 0, rows 5 to 7 span the full square.
        int capBottom = Math.max(0, height - canopyHeight);
        // The square extends one block past capRadius. That outer ring must be loaded and air, but
        // need not be writable.
        for (int dx = -capRadius - 1; dx <= capRadius + 1; dx++) {
            for (int dz = -capRadius - 1; dz <= capRadius + 1; dz++) {
                int squareDistance = Math.max(Math.abs(dx), Math.abs(dz));
                for (int y = 0; y <= height + 2; y++) {
                    boolean canopy = y >= capBottom;
                    boolean trunk = squareDistance <= (giant ? 1 : 0);
                    if (!canopy && !trunk) {
                        continue;
                    }
                    cursor.method_10103(
                            root.method_10263() + dx,
                            root.method_10264() + y,
                            root.method_10260() + dz);
                    if (!readable(world, cursor)) {
                        return false;
                    }

                    boolean physicalCell = squareDistance <= capRadius;
                    if (physicalCell && !writable(world, cursor)) {
                        return false;
                    }

                    class_2680 state = world.method_8320(cursor);
                    if (!state.method_26215()) {
                        // Giants may start with natural floor blocks at y 0 directly beside the
                        // trunk; every other checked cell must be air.
                        boolean allowedGiantRoot = giant && y == 0
                                && Math.abs(dx) + Math.abs(dz) == 1
                                && naturalFloor(state, palette);
                        if (!allowedGiantRoot) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Places one random ground plant on air at pos and returns whether a block was set. Roll
     * shares are 25, 21, 10, 5, 5, 3, 17, 8 and 6 percent in branch order.
     */
    private static boolean vegetation(
            class_5281 world, class_2338 pos, class_5819 random) {
        if (!writable(world, pos) || !world.method_8320(pos).method_26215()) {
            return false;
        }

        int roll = random.method_43048(100);
        class_2248 block;
        if (roll < 25) {
            block = optionalBlock("blue_bioshroom", class_2246.field_10251);
        } else if (roll < 46) {
            block = optionalBlock("green_bioshroom", class_2246.field_10251);
        } else if (roll < 56) {
            block = optionalBlock("pink_bioshroom", class_2246.field_10559);
        } else if (roll < 61) {
            block = optionalBlock("tall_blue_bioshroom", class_2246.field_10313);
        } else if (roll < 66) {
            block = optionalBlock("tall_green_bioshroom", class_2246.field_10313);
        } else if (roll < 69) {
            block = optionalBlock("tall_pink_bioshroom", class_2246.field_10313);
        } else if (roll < 86) {
            block = optionalBlock("grass_sprouts", class_2246.field_10112);
        } else if (roll < 94) {
            block = class_2246.field_10112;
        } else {
            block = optionalBlock("blackwood_shrub", class_2246.field_10313);
        }

        class_2680 state = block.method_9564();
        // If the rolled plant cannot survive here, one retry uses grass sprouts with a different
        // fallback block before giving up.
        if (!state.method_26184(world, pos)) {
            block = optionalBlock("grass_sprouts", class_2246.field_10251);
            state = block.method_9564();
            if (!state.method_26184(world, pos)) {
                return false;
            }
        }

        // Two-block plants need the block above to be writable air. They are placed through the
        // double-plant helper so both halves are set together.
        if (block instanceof class_2320) {
            if (!writable(world, pos.method_10084())
                    || !world.method_8320(pos.method_10084()).method_26215()) {
                return false;
            }
            class_2320.method_10021(world, state, pos, 2);
            CavePlantSafety.register(world, pos, world.method_8320(pos), world.method_8320(pos.method_10084()), Set.of(BIOME));
            return true;
        }
        return world.method_8652(pos, state, 2);
    }

    /**
     * Accepts a giant only if the registry entry's feature type has the expected id. Its encoded
     * config must also carry minimum_size and size_variation.
     */
    private static Giant giant(
            class_2378<class_2975<?, ?>> registry,
            String colour) {
        class_2975<?, ?> feature = registry.method_10223(
                id("regions_unexplored", "tree/giant_" + colour + "_bioshroom"));
        class_2960 featureId = id(
                "regions_unexplored", "giant_" + colour + "_bioshroom");
        if (feature == null
                || !featureId.equals(class_7923.field_41144.method_10221(feature.comp_332()))) {
            return null;
        }

        JsonObject config = encodedConfig(feature);
        if (config == null || !config.has("minimum_size")
                || !config.has("size_variation")) {
            return null;
        }
        int minimum = config.get("minimum_size").getAsInt();
        int variation = config.get("size_variation").getAsInt();
        // Limits keep the largest possible height at 24, matching mushroomSpace. For example,
        // minimum 10 allows variation up to 15, giving at most 10 + 14 = 24.
        if (minimum < 5 || variation < 1 || minimum > 24
                || variation > 25 - minimum) {
            return null;
        }
        return new Giant(feature, minimum, variation);
    }

    private static class_2975<?, ?> small(
            class_2378<class_2975<?, ?>> registry,
            String colour) {
        class_2975<?, ?> feature = registry.method_10223(
                id("regions_unexplored", "tree/" + colour + "_bioshroom"));
        // Small mushrooms must be plain tree features with no decorators and no root placer. Only
        // then does the trunk height alone describe what they occupy.
        if (feature == null || feature.comp_332() != class_3031.field_24134
                || !(feature.comp_333() instanceof class_4643 config)
                || !config.field_21290.isEmpty()
                || config.field_38767.isPresent()) {
            return null;
        }

        JsonObject json = encodedConfig(feature);
        if (json == null || !json.has("foliage_placer")
                || !json.has("trunk_placer")) {
            return null;
        }
        JsonObject foliage = json.getAsJsonObject("foliage_placer");
        JsonObject trunk = json.getAsJsonObject("trunk_placer");
        // Placer types are compared as encoded strings, so the trunk must be a straight trunk
        // placer for the height prediction to hold.
        if (!foliage.has("type") || !trunk.has("type")
                || !foliage.get("type").getAsString()
                .equals("regions_unexplored:bioshroom")
                || !trunk.get("type").getAsString()
                .equals("minecraft:straight_trunk_placer")) {
            return null;
        }
        return feature;
    }

    /**
     * Encodes the configured feature with its codec to JSON and returns the inner config object.
     * It returns null if encoding fails or the shape differs.
     */
    private static JsonObject encodedConfig(class_2975<?, ?> feature) {
        return class_2975.field_25833.encodeStart(
                        JsonOps.INSTANCE, feature)
                .result()
                .filter(JsonElement::isJsonObject)
                .map(JsonElement::getAsJsonObject)
                .filter(json -> json.has("config"))
                .map(json -> json.getAsJsonObject("config"))
                .orElse(null);
    }

    /**
     * Built fresh on each call: a huge-mushroom feature from two simple block providers with a cap
     * radius of 3.
     */
    private static class_2975<?, ?> fallbackMushroom() {
        return new class_2975<>(
                class_3031.field_13531,
                new class_4635(
                        class_4651.method_38432(class_2246.field_10580),
                        class_4651.method_38432(class_2246.field_10556),
                        3));
    }

    private static boolean naturalFloor(
            class_2680 state, Palette palette) {
        return NATURAL_FLOOR.contains(state.method_26204())
                || state.method_27852(palette.nylium)
                || state.method_27852(palette.deepslateNylium);
    }

    /**
     * Readable means at least five blocks above the bottom and more than five below the top, with
     * the chunk at pos loaded.
     */
    private static boolean readable(
            class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
                && pos.method_10264() < world.method_31600() - 5
                && world.method_22340(pos);
    }

    /**
     * Writable also requires the world to accept a block set there, and the position to lie in the
     * grove biome.
     */
    private static boolean writable(
            class_5281 world, class_2338 pos) {
        return readable(world, pos)
                && world.method_37368(pos)
                && world.method_23753(pos).method_40225(BIOME);
    }

    /**
     * Looks up a block by path in the regions_unexplored namespace, returning the fallback when
     * that block is not registered.
     */
    private static class_2248 optionalBlock(String name, class_2248 fallback) {
        return class_7923.field_41175.method_17966(
                        id("regions_unexplored", name))
                .orElse(fallback);
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    private record Palette(class_2248 nylium, class_2248 deepslateNylium) {
    }

    private record Giant(
            class_2975<?, ?> feature,
            int minimumHeight,
            int variation) {
    }
}
