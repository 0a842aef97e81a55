/*
 * Decorates a chunk of the grandunderground dimension with pools, outcrops, an occasional vent and
 * scattered surface blocks. It first scans every column from the top down for the highest natural
 * floor with at least eight air blocks above it, and every later step draws from that list of
 * floors. Each placement is gated by writable, which limits edits to loaded positions inside the
 * four cave biomes. The natural and stationaryGround checks confirm the surrounding blocks before
 * anything is written. Palette resolves the optional regions_unexplored blocks once per call, with
 * fallbacks, and is handed to every helper that compares or places them. The method returns true
 * when anything was placed.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3175;
import net.minecraft.class_3612;
import net.minecraft.class_4656;
import net.minecraft.class_5156;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6016;
import net.minecraft.class_6019;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class NetherCaveFeature extends class_3031<class_3111> {
    /**
     * The world's dimension id must equal this value; in any other dimension generate returns
     * false before drawing any random numbers.
     */
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    private static final class_5321<class_1959> BIOME = class_5321.method_29179(class_7924.field_41236,
            id("grandunderground", "volcanic_cave"));
    private static final class_5321<class_1959> SMALL_BIOME = class_5321.method_29179(class_7924.field_41236,
            id("grandunderground", "small_volcanic_cave"));
    private static final class_5321<class_1959> LEGACY_BIOME = class_5321.method_29179(class_7924.field_41236,
            id("grandunderground", "nether_caves"));
    private static final class_5321<class_1959> LEGACY_SMALL_BIOME = class_5321.method_29179(class_7924.field_41236,
            id("grandunderground", "small_nether_caves"));
    /**
     * BIOME and LEGACY_BIOME count as large caves and the other two as small ones through isSmall;
     * the full set goes to CavePoolSafety with each pool.
     */
    private static final Set<class_5321<class_1959>> BIOMES = Set.of(BIOME, SMALL_BIOME, LEGACY_BIOME, LEGACY_SMALL_BIOME);
    /**
     * outcropSpace rejects any solid block carrying this tag inside its search box.
     */
    private static final class_6862<class_2248> RU_REPLACEABLES = class_6862.method_40092(
            class_7924.field_41254,
            id("regions_unexplored", "replaceable_blocks"));
    /**
     * Blocks the feature may treat as floor, pool bed or rim; natural() also accepts the palette's
     * ash and nylium blocks, so resolved optional blocks count too.
     */
    private static final Set<class_2248> NATURAL = Set.of(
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
            class_2246.field_10255,
            class_2246.field_10460,
            class_2246.field_10515,
            class_2246.field_23869,
            class_2246.field_22091,
            class_2246.field_29032,
            class_2246.field_10092,
            class_2246.field_10540,
            class_2246.field_22120);

    public NetherCaveFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) {
            return false;
        }

        class_5819 random = context.method_33654();
        Palette p = new Palette();
        // The x and z loops use inclusive bounds and cover every column of the chunk that holds
        // the context origin.
        class_1923 chunk = new class_1923(context.method_33655());
        List<class_2338> floors = new ArrayList<>();
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++)
            for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
                // Counts consecutive air blocks above the current y; it is reset by any solid
                // block that does not qualify as a floor.
                int air = 0;
                // The scan runs from six below the top to seven above the bottom, which keeps
                // every probed block inside the band that readable accepts.
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 7; y--) {
                    pos.method_10103(x, y, z);
                    class_2680 state = world.method_8320(pos);
                    if (state.method_26215())
                        air++;
                    else {
                        // A floor needs eight or more air blocks directly above it, so seven are
                        // not enough. The break keeps only the highest qualifying floor per
                        // column, which gives at most 256 floors per chunk.
                        if (air >= 8 && natural(state, p) && writable(world, pos)
                                && writable(world, pos.method_10084())) {
                            floors.add(pos.method_10062());
                            break;
                        }
                        air = 0;
                    }
                }
            }
        if (floors.isEmpty())
            return false;

        boolean changed = false;
        int pools = 0;
        // One pool is normally wanted; with a 1 in 4 draw, two are wanted.
        int desired = random.method_43048(4) == 0 ? 2 : 1;
        List<class_2338> remaining = new ArrayList<>(floors);
        // At most 24 distinct floors are tried, and the loop ends early once the desired number of
        // pools exists.
        for (int i = 0; i < Math.min(24, remaining.size()) && pools < desired; i++) {
            class_2338 floor = nextCandidate(remaining, i, random);
            boolean small = isSmall(world.method_23753(floor));
            // In a small biome both radii are 2 or 3; otherwise radiusX is 3 to 5 and radiusZ is 2
            // to 4.
            int radiusX = small ? 2 + random.method_43048(2) : 3 + random.method_43048(3);
            int radiusZ = 2 + random.method_43048(small ? 2 : 3);
            // The flush pool is tried first; because of short-circuiting, the pool one block lower
            // is attempted only when the flush one fails.
            if (lavaPool(world, floor, radiusX, radiusZ, false, p) || lavaPool(world, floor, radiusX, radiusZ, true, p)) {
                pools++;
                changed = true;
            }
        }
        // This fallback runs only when no regular pool was placed. It tries up to 64 floors in
        // small biomes with shapes 1x2, 2x1 and 1x1, each flush and then lowered, and stops at the
        // first success. Floors in large biomes are not retried.
        if (pools == 0) {
            List<class_2338> smallFloors = new ArrayList<>();
            for (class_2338 floor : floors)
                if (isSmall(world.method_23753(floor)))
                    smallFloors.add(floor);
            for (int i = 0; i < Math.min(64, smallFloors.size()); i++) {
                class_2338 floor = nextCandidate(smallFloors, i, random);
                if (lavaPool(world, floor, 1, 2, false, p) || lavaPool(world, floor, 1, 2, true, p)
                        || lavaPool(world, floor, 2, 1, false, p) || lavaPool(world, floor, 2, 1, true, p)
                        || lavaPool(world, floor, 1, 1, false, p) || lavaPool(world, floor, 1, 1, true, p)) {
                    changed = true;
                    break;
                }
            }
        }

        // This registry is read both by basaltFeature and by the vent lookup below.
        var registry = world.method_30349().method_30530(class_7924.field_41239);
        class_2975<?, ?> outcrop = basaltFeature(registry);
        int outcrops = 0;
        remaining = new ArrayList<>(floors);
        // Up to 12 floors are tried for at most two outcrops, each rooted one block above its
        // floor.
        for (int i = 0; i < Math.min(12, remaining.size()) && outcrops < 2; i++) {
            class_2338 origin = nextCandidate(remaining, i, random).method_10084();
            // outcropSpace runs first, so the outcrop feature is only invoked over a box that has
            // been fully checked.
            if (outcropSpace(world, origin, p) && outcrop.method_12862(world, context.method_33653(), random, origin)) {
                outcrops++;
                changed = true;
            }
        }

        // The lookup may return null; in that case the else branch places p.vent directly.
        class_2975<?, ?> vent = registry.method_10223(id("regions_unexplored", "vanilla_changes/basalt_deltas_ash_vents"));
        // A vent is attempted with a 1 in 4 draw, probing up to five floors picked with
        // replacement, so the same floor can come up twice.
        if (random.method_43048(4) == 0) {
            for (int i = 0; i < 5; i++) {
                class_2338 floor = floors.get(random.method_43048(floors.size()));
                class_2338 above = floor.method_10084();
                if (writable(world, above) && natural(world.method_8320(floor), p)
                        && world.method_8320(above).method_26215()) {
                    // The registered vent feature is used only if its type, config class and block
                    // provider match and the provider yields p.vent at that spot; otherwise a
                    // single p.vent block is set.
                    if (vent != null && vent.comp_332() == class_3031.field_13518
                            && vent.comp_333() instanceof class_3175 config && config.comp_156() instanceof class_4656
                            && config.comp_156().method_23455(random, above).method_27852(p.vent)) {
                        changed |= vent.method_12862(world, context.method_33653(), random, above);
                    } else {
                        changed |= world.method_8652(above, p.vent.method_9564(), 2);
                    }
                    // The loop stops at the first eligible floor, whether or not the placement
                    // reported a change.
                    break;
                }
            }
        }

        for (class_2338 floor : floors) {
            // Each floor gets a detail with probability 0.065; 256 floors give about 17 attempts
            // on average.
            if (random.method_43057() < 0.065f)
                changed |= detail(world, floor, random, p);
        }
        return changed;
    }

    /**
     * Partial Fisher–Yates step: it picks a random element from index to the end, swaps it into
     * index and returns it. Calls with increasing index therefore return distinct elements, and
     * index must be less than the list size. For example, [a,b,c] at index 0 with a draw of 2
     * becomes [c,b,a] and returns c. The list is reordered in place.
     */
    private static class_2338 nextCandidate(List<class_2338> values, int index, class_5819 random) {
        int chosen = index + random.method_43048(values.size() - index);
        class_2338 pos = values.get(chosen);
        values.set(chosen, values.get(index));
        values.set(index, pos);
        return pos;
    }

    /**
     * This is all or nothing: the first loop validates every cell and returns false at the first
     * failure before anything is written, and only then does the second loop write. The depression
     * variant sits one block below the floor.
     */
    private static boolean lavaPool(class_5281 world, class_2338 center, int radiusX, int radiusZ,
            boolean depression, Palette p) {
        int level = center.method_10264() - (depression ? 1 : 0);
        Set<class_2338> area = new HashSet<>();
        // The ellipse test is dx²/rx² + dz²/rz² ≤ 1. With rx=3 and rz=2, (2,1) gives 0.69 and is
        // inside, (3,1) gives 1.25 and is outside, and (2,2) gives 1.44 and is outside.
        for (int dx = -radiusX; dx <= radiusX; dx++)
            for (int dz = -radiusZ; dz <= radiusZ; dz++)
                if (((double) (dx * dx) / (radiusX * radiusX)) + ((double) (dz * dz) / (radiusZ * radiusZ)) <= 1.0)
                    area.add(new class_2338(center.method_10263() + dx, level, center.method_10260() + dz));
        // volume is the number of cells above each pool cell that must be clear: one for a flush
        // pool, two for a depression.
        int volume = depression ? 2 : 1;
        for (class_2338 pos : area) {
            if (!writable(world, pos) || !natural(world.method_8320(pos), p)
                    || !writable(world, pos.method_10074())
                    || !stationaryGround(world, pos.method_10074(), p))
                return false;
            for (int y = 1; y <= volume; y++) {
                class_2338 upper = pos.method_10086(y);
                if (!writable(world, upper))
                    return false;
                class_2680 state = world.method_8320(upper);
                // A flush pool requires those cells to already be air; a depression also accepts
                // natural blocks there, which are then cleared.
                if (!state.method_26215() && (!depression || !natural(state, p)))
                    return false;
                if (state.method_26215())
                    continue;
                // A block that will be cleared must have readable neighbours on all six sides,
                // each with an empty fluid state, so no neighbouring fluid is exposed.
                for (class_2350 direction : class_2350.values()) {
                    class_2338 neighbour = upper.method_10093(direction);
                    if (!readable(world, neighbour) || !world.method_8316(neighbour).method_15769())
                        return false;
                }
            }
            // The block just above the cleared cells must be air, so the pool is open to the cave.
            class_2338 above = pos.method_10086(volume + 1);
            if (!readable(world, above) || !world.method_8320(above).method_26215())
                return false;
            // Every side neighbour outside the area must be readable stationary ground, so the rim
            // fully encloses the pool.
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                class_2338 edge = pos.method_10093(direction);
                if (!area.contains(edge) && (!readable(world, edge) || !stationaryGround(world, edge, p)))
                    return false;
            }
        }
        for (class_2338 pos : area) {
            // The block under each cell is replaced before the cell is filled, which gives every
            // pool the same bed block.
            world.method_8652(pos.method_10074(), class_2246.field_23869.method_9564(), 2);
            for (int y = 1; y <= volume; y++)
                world.method_8652(pos.method_10086(y), class_2246.field_10124.method_9564(), 2);
            world.method_8652(pos, class_2246.field_10164.method_9564(), 2);
        }
        // Registration with CavePoolSafety happens after the blocks are written and before any
        // fluid tick is scheduled.
        CavePoolSafety.register(world, area, class_3612.field_15908, class_2246.field_23869.method_9564(), BIOMES);
        for (class_2338 pos : area)
            world.method_39281(pos, class_3612.field_15908, class_3612.field_15908.method_15789(world));
        return true;
    }

    private static class_2975<?, ?> basaltFeature(
            class_2378<class_2975<?, ?>> registry) {
        // The registered blob is reused only when its feature type and both int provider ranges
        // fall within the checked bounds. Otherwise a class_3031.field_23884 feature is built with
        // a constant of 1 and a uniform range of 1 to 4.
        class_2975<?, ?> feature = registry.method_10223(id("regions_unexplored", "special/basalt_blob"));
        if (feature != null && id("regions_unexplored", "basalt_blob")
                .equals(class_7923.field_41144.method_10221(feature.comp_332()))
                && feature.comp_333() instanceof class_5156 config
                && config.method_30394().method_35009() >= 1
                && config.method_30394().method_35011() <= 4
                && config.method_30391().method_35009() >= 0
                && config.method_30391().method_35011() <= 1)
            return feature;
        return new class_2975<>(class_3031.field_23884,
                new class_5156(class_6016.method_34998(1), class_6019.method_35017(1, 4)));
    }

    /**
     * The origin must be writable air above stationary ground. Then an 11x11x8 box (x and z from
     * -5 to 5, y from -2 to 5), 968 blocks in all, must be readable and contain no fluid. Air
     * between y -1 and 4 must be writable, and no solid block may be in RU_REPLACEABLES or match
     * method_45474.
     */
    private static boolean outcropSpace(class_5281 world, class_2338 origin, Palette p) {
        if (!writable(world, origin) || !world.method_8320(origin).method_26215()
                || !readable(world, origin.method_10074())
                || !stationaryGround(world, origin.method_10074(), p))
            return false;
        class_2338.class_2339 pos = new class_2338.class_2339();
        for (int x = -5; x <= 5; x++)
            for (int z = -5; z <= 5; z++)
                for (int y = -2; y <= 5; y++) {
                    pos.method_10103(origin.method_10263() + x, origin.method_10264() + y,
                            origin.method_10260() + z);
                    if (!readable(world, pos))
                        return false;
                    class_2680 state = world.method_8320(pos);
                    if (!state.method_26227().method_15769())
                        return false;
                    if (state.method_26215()) {
                        if (y >= -1 && y <= 4 && !writable(world, pos))
                            return false;
                    } else if (state.method_26164(RU_REPLACEABLES) || state.method_45474())
                        return false;
                }
        return true;
    }

    private static boolean detail(class_5281 world, class_2338 floor, class_5819 random, Palette p) {
        class_2338 above = floor.method_10084();
        if (!writable(world, floor) || !writable(world, above) || !world.method_8320(above).method_26215()
                || !natural(world.method_8320(floor), p))
            return false;
        // The draw from 0 to 99 splits as follows: below 45 (45%) a cluster on top; 45 to 67 (23%)
        // nylium plus a sprout; 68 to 86 (19%) a field_29032 floor plus grass; 87 to 99 (13%) ash.
        int kind = random.method_43048(100);
        if (kind < 45) {
            class_2680 cluster = p.cluster.method_9564();
            return cluster.method_26184(world, above) && world.method_8652(above, cluster, 2);
        }
        // Only the variants that replace the floor block itself need stationary ground beneath it.
        if (!readable(world, floor.method_10074()) || !stationaryGround(world, floor.method_10074(), p))
            return false;
        if (kind < 68) {
            world.method_8652(floor, p.nylium.method_9564(), 2);
            class_2680 sprout = p.sprout.method_9564();
            if (sprout.method_26184(world, above))
                world.method_8652(above, sprout, 2);
            // This returns true even when the sprout cannot survive there, because the floor has
            // already been changed.
            return true;
        }
        if (kind < 87) {
            world.method_8652(floor, class_2246.field_29032.method_9564(), 2);
            class_2680 grass = booleanState(p.grass.method_9564(), "smouldering", true);
            if (grass.method_26184(world, above))
                world.method_8652(above, grass, 2);
            return true;
        }
        // has_gravity is set to false where the block has it, so the ash passes stationaryGround
        // later.
        return world.method_8652(floor, booleanState(p.ash.method_9564(), "has_gravity", false), 2);
    }

    /**
     * The block must be natural, must not be a class_2346 block, must hold no fluid and must pass
     * method_26234. Any boolean has_gravity property must also be false.
     */
    private static boolean stationaryGround(class_5281 world, class_2338 pos, Palette p) {
        class_2680 state = world.method_8320(pos);
        if (!natural(state, p) || state.method_26204() instanceof class_2346
                || !state.method_26227().method_15769() || !state.method_26234(world, pos))
            return false;
        class_2769<?> gravity = state.method_26204().method_9595().method_11663("has_gravity");
        return !(gravity instanceof class_2746 property) || !state.method_11654(property);
    }

    private static boolean natural(class_2680 state, Palette p) {
        return NATURAL.contains(state.method_26204()) || state.method_27852(p.ash) || state.method_27852(p.nylium);
    }

    private static boolean readable(class_5281 world, class_2338 pos) {
        // readable accepts y in [bottom+5, top-5) in a loaded chunk; with a bottom of -64 and a
        // top of 320, that is -59 through 314.
        return pos.method_10264() >= world.method_31607() + 5
                && pos.method_10264() < world.method_31600() - 5
                && world.method_22340(pos);
    }

    private static boolean writable(class_5281 world, class_2338 pos) {
        if (!readable(world, pos) || !world.method_37368(pos))
            return false;
        class_6880<class_1959> biome = world.method_23753(pos);
        // Because writable also requires one of the four cave biomes, no write reaches a block
        // outside them.
        return biome.method_40225(BIOME) || biome.method_40225(LEGACY_BIOME) || isSmall(biome);
    }

    private static boolean isSmall(class_6880<class_1959> biome) {
        return biome.method_40225(SMALL_BIOME) || biome.method_40225(LEGACY_SMALL_BIOME);
    }

    private static class_2680 booleanState(class_2680 state, String name, boolean value) {
        class_2769<?> property = state.method_26204().method_9595().method_11663(name);
        // The property is set only if the block has a boolean property with that name; otherwise
        // the state is returned unchanged, so fallback blocks without it can still be placed.
        return property instanceof class_2746 boolProperty
                ? state.method_11657(boolProperty, value)
                : state;
    }

    /**
     * Each block is looked up by its regions_unexplored path, and a fixed block is used when the
     * path is not registered.
     */
    private static final class Palette {
        final class_2248 ash = optionalBlock("volcanic_ash", class_2246.field_23869);
        final class_2248 vent = optionalBlock("ash_vent", class_2246.field_10092);
        final class_2248 cluster = optionalBlock("blackstone_cluster", class_2246.field_23872);
        final class_2248 nylium = optionalBlock("brimsprout_nylium", class_2246.field_22120);
        final class_2248 sprout = optionalBlock("brimsprout", class_2246.field_22125);
        final class_2248 grass = optionalBlock("ashen_grass", class_2246.field_10428);
    }

    private static class_2248 optionalBlock(String path, class_2248 fallback) {
        return class_7923.field_41175.method_17966(id("regions_unexplored", path)).orElse(fallback);
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }
}
