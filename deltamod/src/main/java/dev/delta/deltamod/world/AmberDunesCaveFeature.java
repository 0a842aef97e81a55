/*
 * Decorates the amber dunes cave biomes of one dimension while a chunk generates. Every column is
 * scanned downward for one open cave floor, which is repainted. Then one elliptical dune and one
 * boulder may be raised on those floors, and finally plants are scattered over them. Every write
 * goes through writable: it keeps a five-block margin off the world's vertical limits, requires
 * the position to be writable by the world view, and requires one of the two target biomes.
 * Optional external blocks are looked up once per call through Palette, with fallbacks when they
 * are absent.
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
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3175;
import net.minecraft.class_3532;
import net.minecraft.class_4656;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class AmberDunesCaveFeature extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    private static final class_5321<class_1959> LARGE =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "amber_dunes_cave"));
    private static final class_5321<class_1959> SMALL =
        class_5321.method_29179(class_7924.field_41236, id("grandunderground", "small_amber_dunes_cave"));
    /**
     * Blocks accepted as ground that may be repainted or built on. natural also accepts the
     * palette's argillite block and rejects any state holding fluid.
     */
    private static final Set<class_2248> NATURAL = Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10566, class_2246.field_10253,
        class_2246.field_28685, class_2246.field_10219, class_2246.field_10520, class_2246.field_10255,
        class_2246.field_10460, class_2246.field_37556, class_2246.field_10102, class_2246.field_10534,
        class_2246.field_9979, class_2246.field_10467, class_2246.field_10344, class_2246.field_10483,
        class_2246.field_10415, class_2246.field_10143, class_2246.field_10184, class_2246.field_10123
    );

    public AmberDunesCaveFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        // Any other dimension returns false before anything is read.
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) return false;

        class_5819 random = context.method_33654();
        // A fresh Palette is built per call, so its registry lookups repeat on every placement.
        Palette palette = new Palette();
        class_1923 chunk = new class_1923(context.method_33655());
        List<class_2338> floors = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();
        boolean changed = false;

        // Per column, take the highest natural floor with at least 9 air blocks above it.
        for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
            for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
                int air = 0;
                // Scans downward from 6 below the top to 8 above the bottom, counting consecutive
                // air. Any non-air block that does not qualify resets the count, so the 9-block
                // gap must sit directly above the chosen floor. Example: 5 air over a ledge, then
                // 12 air over stone, resets at the ledge and picks the stone.
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 8; y--) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    if (state.method_26215()) {
                        air++;
                        continue;
                    }
                    if (air >= 9 && natural(state, palette) && writable(world, cursor)
                        && writable(world, cursor.method_10084())) {
                        // A copy is stored rather than cursor itself, because cursor is reused for
                        // every later position.
                        class_2338 floor = cursor.method_10062();
                        floors.add(floor);
                        // The floor stays a candidate even when paintFloor declines, since it was
                        // added first.
                        changed |= paintFloor(world, floor, palette);
                        // Only the highest qualifying floor per column is kept.
                        break;
                    }
                    air = 0;
                }
            }
        }
        // With no floors nothing was painted either, so false matches changed.
        if (floors.isEmpty()) return false;

        // At most one dune per chunk, tried on shuffled floor candidates.
        if (random.method_43048(5) < 3) {
            List<class_2338> candidates = new ArrayList<>(floors);
            for (int attempt = 0; attempt < Math.min(24, candidates.size()); attempt++) {
                class_2338 center = nextCandidate(candidates, attempt, random);
                if (dune(world, center, random, palette)) {
                    changed = true;
                    break;
                }
            }
        }

        // At most one boulder per chunk.
        if (random.method_43048(3) == 0) {
            // A fresh copy gives the boulder its own shuffle, independent of the dune's order.
            List<class_2338> candidates = new ArrayList<>(floors);
            for (int attempt = 0; attempt < Math.min(12, candidates.size()); attempt++) {
                class_2338 center = nextCandidate(candidates, attempt, random);
                if (boulder(world, center, random, palette)) {
                    changed = true;
                    break;
                }
            }
        }

        class_2378<class_2975<?, ?>> configuredFeatures = world.method_30349().method_30530(class_7924.field_41239);
        // This is null unless the external barrel feature exists and matches the palette. In that
        // case barrel plants are set as a plain block instead.
        class_2975<?, ?> barrel = nativeBarrel(configuredFeatures, palette);
        // Vegetation follows the floor up over any newly raised dune or boulder blocks.
        for (class_2338 oldFloor : floors) {
            // Each original floor has a 5% chance of a plant.
            if (random.method_43057() >= 0.05F) continue;

            class_2338 floor = oldFloor;
            // Climbs at most two natural blocks to follow a raised dune. Over a taller boulder,
            // pos lands on a solid block and the air check below skips the plant.
            for (int dy = 0; dy < 2 && natural(world.method_8320(floor.method_10084()), palette); dy++) {
                floor = floor.method_10084();
            }
            class_2338 pos = floor.method_10084();
            if (!writable(world, floor) || !writable(world, pos)
                || !world.method_8320(pos).method_26215()
                || !natural(world.method_8320(floor), palette) || touchesFluid(world, floor)) continue;

            // A choice of 0–2 gives a barrel (3/8), 3–4 a shrub (2/8) and 5–7 grass (3/8).
            int choice = random.method_43048(8);
            class_2680 plant = (choice < 3 ? palette.barrel : choice < 5 ? palette.shrub : palette.grass)
                .method_9564();
            // Any plant with a boolean is_red property gets it set to whether the floor is
            // field_10344.
            if (plant.method_26204().method_9595().method_11663("is_red") instanceof class_2746 red) {
                plant = plant.method_11657(red, world.method_8320(floor).method_27852(class_2246.field_10344));
            }
            // The plant's own method_26184 check at pos must pass before anything is placed.
            if (!plant.method_26184(world, pos)) continue;
            if (choice < 3 && barrel != null) {
                changed |= barrel.method_12862(world, context.method_33653(), random, pos);
            } else {
                changed |= world.method_8652(pos, plant, 2);
            }
        }

        return changed;
    }

    /**
     * Repaints only writable natural ground that has air above, a fixed support below and no fluid
     * beside it. A natural support becomes field_9979. The floor becomes field_10467 where
     * patchValue is below 0.18 and field_10102 elsewhere, giving patches about ten blocks across.
     * The result reflects only the floor write.
     */
    private static boolean paintFloor(class_5281 world, class_2338 floor, Palette palette) {
        if (!writable(world, floor) || !natural(world.method_8320(floor), palette)
            || !world.method_8320(floor.method_10084()).method_26215()) return false;
        class_2338 support = floor.method_10074();
        if (!fixedSupport(world, support) || touchesFluid(world, floor)) return false;

        if (writable(world, support) && natural(world.method_8320(support), palette)) {
            world.method_8652(support, class_2246.field_9979.method_9564(), 2);
        }
        class_2680 cap = (patchValue(floor) < 0.18 ? class_2246.field_10467 : class_2246.field_10102)
            .method_9564();
        return world.method_8652(floor, cap, 2);
    }

    /**
     * Raises an ellipse of columns around floor, with radii of 2–3 in the small biome and 3–4
     * otherwise. Every cell must pass before anything is written, so a single failure cancels the
     * whole dune. Inner cells (edge < 0.28) rise two blocks unless the biome is small, and outer
     * cells rise one. Example: rx=rz=3 with dx=dz=1 gives edge 2/9≈0.22, so a rise of 2.
     */
    private static boolean dune(class_5281 world, class_2338 floor, class_5819 random, Palette palette) {
        boolean small = world.method_23753(floor).method_40225(SMALL);
        class_1923 chunk = new class_1923(floor);
        int rx = small ? 2 + random.method_43048(2) : 3 + random.method_43048(2);
        int rz = small ? 2 + random.method_43048(2) : 3 + random.method_43048(2);
        // Keyed by packed x/z with y fixed at 0, so neighbours can be found by column whatever
        // their ground height.
        Map<Long, Column> columns = new LinkedHashMap<>();

        for (int dx = -rx; dx <= rx; dx++) {
            for (int dz = -rz; dz <= rz; dz++) {
                double edge = (double) dx * dx / (rx * rx) + (double) dz * dz / (rz * rz);
                if (edge > 1) continue;
                // Returning instead of skipping means any cell outside floor's chunk cancels the
                // dune rather than clipping it.
                if (floor.method_10263() + dx < chunk.method_8326()
                    || floor.method_10263() + dx > chunk.method_8327()
                    || floor.method_10260() + dz < chunk.method_8328()
                    || floor.method_10260() + dz > chunk.method_8329()) return false;
                class_2338 ground = localGround(world, floor.method_10069(dx, 0, dz), palette);
                if (ground == null) return false;
                int rise = small || edge >= 0.28 ? 1 : 2;
                int top = ground.method_10264() + rise;
                // Six blocks of air are required above each new top.
                if (!emptyColumn(world, ground, top, 6)) return false;
                columns.put(class_2338.method_10064(ground.method_10263(), 0, ground.method_10260()),
                    new Column(ground, top));
            }
        }

        // Reject dunes whose neighbouring columns would form steps higher than one block.
        for (Column column : columns.values()) {
            // Checks the four horizontal neighbours inside the dune. Cells outside it are not
            // compared.
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                class_2338 adjacent = column.ground.method_10093(direction);
                Column neighbor = columns.get(class_2338.method_10064(
                    adjacent.method_10263(), 0, adjacent.method_10260()
                ));
                if (neighbor == null) continue;
                if (Math.abs(column.ground.method_10264() - neighbor.ground.method_10264()) > 1
                    || Math.abs(column.top - neighbor.top) > 1) return false;
            }
        }

        for (Column column : columns.values()) {
            // The old ground and the blocks up to just below top become field_9979, and top
            // becomes field_10102.
            for (int y = column.ground.method_10264(); y < column.top; y++) {
                world.method_8652(
                    new class_2338(column.ground.method_10263(), y, column.ground.method_10260()),
                    class_2246.field_9979.method_9564(), 2
                );
            }
            world.method_8652(
                new class_2338(column.ground.method_10263(), column.top, column.ground.method_10260()),
                class_2246.field_10102.method_9564(), 2
            );
        }
        // The centre cell always passes the edge test, so reaching here means columns is
        // non-empty.
        return !columns.isEmpty();
    }

    /**
     * Plans a dome over an ellipse: radii of 1–2 in the small biome and 2–3 otherwise, with height
     * 1–2 or 2–3. Each top is ground + max(1, ceil(height·sqrt(1−edge))); for example, height 3 at
     * edge 0.5 gives ceil(2.12)=3. Placements are only collected until every column passes, so a
     * rejection writes nothing.
     */
    private static boolean boulder(class_5281 world, class_2338 floor, class_5819 random, Palette palette) {
        boolean small = world.method_23753(floor).method_40225(SMALL);
        int rx = small ? 1 + random.method_43048(2) : 2 + random.method_43048(2);
        int rz = small ? 1 + random.method_43048(2) : 2 + random.method_43048(2);
        int height = small ? 1 + random.method_43048(2) : 2 + random.method_43048(2);
        // The body is field_10415 one time in three, otherwise field_10344.
        class_2680 body = (random.method_43048(3) == 0 ? class_2246.field_10415 : class_2246.field_10344)
            .method_9564();
        // The band is argillite one time in four, otherwise field_9979 or field_10467 with even
        // odds.
        class_2680 band = (random.method_43048(4) == 0 ? palette.argillite
            : random.method_43056() ? class_2246.field_9979 : class_2246.field_10467).method_9564();
        List<Placement> plan = new ArrayList<>();

        for (int dx = -rx; dx <= rx; dx++) {
            for (int dz = -rz; dz <= rz; dz++) {
                double edge = (double) dx * dx / (rx * rx) + (double) dz * dz / (rz * rz);
                if (edge > 1) continue;
                class_2338 ground = localGround(world, floor.method_10069(dx, 0, dz), palette);
                if (ground == null) return false;
                int top = ground.method_10264() + Math.max(1, (int) Math.ceil(height * Math.sqrt(1 - edge)));
                if (!emptyColumn(world, ground, top, 4)) return false;
                for (int y = ground.method_10264() + 1; y <= top; y++) {
                    class_2338 pos = new class_2338(ground.method_10263(), y, ground.method_10260());
                    // The band sits at an absolute height two above the centre floor, so on uneven
                    // ground it crosses columns at different depths or is missed.
                    plan.add(new Placement(pos, y == floor.method_10264() + 2 ? band : body));
                }
            }
        }
        for (Placement placement : plan) {
            world.method_8652(placement.pos, placement.state, 2);
        }
        return !plan.isEmpty();
    }

    /**
     * Tries floor height +1, then 0, then −1. The first non-air block decides and must qualify, or
     * null is returned. An unreadable position or three air blocks also give null.
     */
    private static class_2338 localGround(class_5281 world, class_2338 center, Palette palette) {
        for (int dy = 1; dy >= -1; dy--) {
            class_2338 pos = center.method_10086(dy);
            if (!readable(world, pos)) return null;
            class_2680 state = world.method_8320(pos);
            if (state.method_26215()) continue;
            return writable(world, pos) && natural(state, palette) && state.method_26234(world, pos)
                && fixedSupport(world, pos.method_10074()) && !touchesFluid(world, pos) ? pos : null;
        }
        return null;
    }

    /**
     * Requires air from just above ground up to top+clearance, but writability only up to top,
     * because only those cells get written.
     */
    private static boolean emptyColumn(class_5281 world, class_2338 ground, int top, int clearance) {
        for (int y = ground.method_10264() + 1; y <= top + clearance; y++) {
            class_2338 pos = new class_2338(ground.method_10263(), y, ground.method_10260());
            if (!readable(world, pos) || !world.method_8320(pos).method_26215()
                || y <= top && !writable(world, pos)) return false;
        }
        return true;
    }

    /**
     * Accepts the registered feature only if it is a class_3031.field_13518 feature whose config
     * holds a class_4656 provider. That provider, sampled with seed 0 at the origin, must yield
     * exactly the barrel block's default state. Otherwise the result is null.
     */
    private static class_2975<?, ?> nativeBarrel(class_2378<class_2975<?, ?>> registry, Palette palette) {
        class_2975<?, ?> feature = registry.method_10223(id("regions_unexplored", "single/barrel_cactus"));
        return feature != null && feature.comp_332() == class_3031.field_13518
            && feature.comp_333() instanceof class_3175 config
            && config.comp_156() instanceof class_4656
            && config.comp_156().method_23455(class_5819.method_43049(0L), class_2338.field_10980)
                .equals(palette.barrel.method_9564()) ? feature : null;
    }

    /**
     * Rejects unreadable positions, fluid-bearing states, class_2346 blocks, states failing
     * method_26234, and any state whose has_gravity boolean is true.
     */
    private static boolean fixedSupport(class_5281 world, class_2338 pos) {
        if (!readable(world, pos)) return false;
        class_2680 state = world.method_8320(pos);
        return state.method_26227().method_15769() && !(state.method_26204() instanceof class_2346)
            && state.method_26234(world, pos)
            && !(state.method_26204().method_9595().method_11663("has_gravity") instanceof class_2746 property
                && state.method_11654(property));
    }

    private static boolean touchesFluid(class_5281 world, class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            // An unreadable neighbour counts the same as fluid, so floors at the margins or beside
            // unreadable areas are refused.
            if (!readable(world, neighbor) || !world.method_8316(neighbor).method_15769()) return true;
        }
        return false;
    }

    private static boolean natural(class_2680 state, Palette palette) {
        return state.method_26227().method_15769()
            && (NATURAL.contains(state.method_26204()) || state.method_27852(palette.argillite));
    }

    /**
     * Keeps a five-block margin from both vertical limits, then asks the world view whether the
     * position is readable.
     */
    private static boolean readable(class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
            && pos.method_10264() < world.method_31600() - 5 && world.method_22340(pos);
    }

    private static boolean writable(class_5281 world, class_2338 pos) {
        return readable(world, pos) && world.method_37368(pos)
            && (world.method_23753(pos).method_40225(LARGE) || world.method_23753(pos).method_40225(SMALL));
    }

    // Smoothly interpolated value noise on a 10-block grid.
    private static double patchValue(class_2338 pos) {
        // floorDiv and floorMod put negative coordinates in the lower cell. For example, x=−3
        // gives gx=−1 with a fraction of 0.7.
        int gx = Math.floorDiv(pos.method_10263(), 10);
        int gz = Math.floorDiv(pos.method_10260(), 10);
        double x = Math.floorMod(pos.method_10263(), 10) / 10.0;
        double z = Math.floorMod(pos.method_10260(), 10) / 10.0;
        // Smoothstep (3t²−2t³) flattens the blend near cell corners; for example, 0.5 stays 0.5
        // and 0.2 becomes 0.104.
        x = x * x * (3 - 2 * x);
        z = z * z * (3 - 2 * z);
        // Bilinear blend of the hashed values at the four surrounding grid corners.
        return class_3532.method_16436(z,
            class_3532.method_16436(x, cellValue(gx, gz), cellValue(gx + 1, gz)),
            class_3532.method_16436(x, cellValue(gx, gz + 1), cellValue(gx + 1, gz + 1)));
    }

    // Hashes a grid cell to a value in [0, 1).
    private static double cellValue(int x, int z) {
        long value = x * 341873128712L + z * 132897987541L + 5840696475078001361L;
        value = (value ^ value >>> 30) * -4658895280553007687L;
        value = (value ^ value >>> 27) * -7723592293110705685L;
        // Keeps the top 53 bits of the mixed hash, then scales them into [0, 1).
        return ((value ^ value >>> 31) >>> 11) * 1.1102230246251565E-16;
    }

    // Partial Fisher-Yates shuffle: picks a random untried candidate and moves it to index attempt.
    private static class_2338 nextCandidate(List<class_2338> candidates, int attempt, class_5819 random) {
        // Picks from indices attempt through size−1. For example, size 10 at attempt 2 picks from
        // 2–9. The callers cap attempts below size, so the bound stays positive.
        int selected = attempt + random.method_43048(candidates.size() - attempt);
        class_2338 result = candidates.get(selected);
        candidates.set(selected, candidates.get(attempt));
        candidates.set(attempt, result);
        return result;
    }

    private static class_2960 id(String namespace, String path) {
        return class_2960.method_60655(namespace, path);
    }

    private static final class Palette {
        /**
         * Each block falls back to a built-in block when its regions_unexplored id is not
         * registered.
         */
        final class_2248 argillite = optionalBlock("argillite", class_2246.field_10415);
        final class_2248 barrel = optionalBlock("barrel_cactus", class_2246.field_10428);
        final class_2248 shrub = optionalBlock("small_desert_shrub", class_2246.field_10428);
        final class_2248 grass = optionalBlock("sandy_grass", class_2246.field_10428);
    }

    private record Column(class_2338 ground, int top) {}

    private record Placement(class_2338 pos, class_2680 state) {}

    private static class_2248 optionalBlock(String name, class_2248 fallback) {
        // Looks the name up by id in the class_7923.field_41175 registry and returns the fallback
        // when it is absent.
        return class_7923.field_41175.method_17966(id("regions_unexplored", name)).orElse(fallback);
    }
}
