/*
 * The checks and staged writes shared by the water and garden themes, in the manner of
 * ExpansionRockSupport. A theme's two biomes ("name" and "small_name") decide ownership. A Plan
 * buffers air and ground writes plus cells that must end up solid or clear, and commit checks
 * them all before any block is set. A Basin is a pool planned through its own Plan: water from
 * surface-depth+1 up to surface, a lining bed under it, rock above the surface cut away, and on a
 * successful commit the water cells are handed to CavePoolSafety.
 */
package dev.delta.deltamod.world.expansion;

import dev.delta.deltamod.world.CavePoolSafety;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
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
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3612;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;

final class AquaCaveSupport {
    private static final class_2960 DIMENSION = class_2960.method_60655("grandunderground", "grandunderground");
    /** The most rock cut away above a basin's surface before it opens into the cave. */
    private static final int MAX_CUT = 4;

    final class_5281 world;
    private final class_5321<class_1959> large;
    private final class_5321<class_1959> small;
    /** Blocks that count as natural on top of the shared rock set. */
    private final Set<class_2248> extra;

    AquaCaveSupport(class_5281 world, String theme) {
        this(world, theme, Set.of());
    }

    AquaCaveSupport(class_5281 world, String theme, Set<class_2248> extra) {
        this.world = world;
        this.large = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", theme));
        this.small = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", "small_" + theme));
        this.extra = extra;
    }

    boolean enabled() {
        return world.method_8410().method_27983().method_29177().equals(DIMENSION);
    }

    /**
     * The highest natural floor of each column of the origin's chunk that has at least clearance
     * air blocks above it and is owned together with the block above, in random order.
     */
    List<class_2338> floors(class_2338 origin, int clearance, class_5819 random) {
        class_1923 chunk = new class_1923(origin);
        List<class_2338> floors = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();
        for (int x = chunk.method_8326(); x <= chunk.method_8327(); x++) {
            for (int z = chunk.method_8328(); z <= chunk.method_8329(); z++) {
                int air = 0;
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 8; y--) {
                    class_2680 state = world.method_8320(cursor.method_10103(x, y, z));
                    if (state.method_26215()) {
                        air++;
                        continue;
                    }
                    if (air >= clearance && natural(state) && owned(cursor) && owned(cursor.method_10084())) {
                        floors.add(cursor.method_10062());
                        break;
                    }
                    air = 0;
                }
            }
        }
        for (int i = floors.size() - 1; i > 0; i--) {
            int swap = random.method_43048(i + 1);
            class_2338 value = floors.get(i);
            floors.set(i, floors.get(swap));
            floors.set(swap, value);
        }
        return floors;
    }

    boolean small(class_2338 pos) {
        return world.method_23753(pos).method_40225(small);
    }

    /** Readable, writable by the world, inside the biome lookup's reach and in one of the theme's biomes. */
    boolean owned(class_2338 pos) {
        if (!readable(pos) || !world.method_37368(pos) || !CaveBiomeBounds.canRead(world, pos)) return false;
        var biome = world.method_23753(pos);
        return biome.method_40225(large) || biome.method_40225(small);
    }

    boolean natural(class_2680 state) {
        return state.method_26227().method_15769()
                && (ExpansionRockSupport.NATURAL.contains(state.method_26204()) || extra.contains(state.method_26204()));
    }

    boolean stationary(class_2338 pos) {
        return readable(pos) && fixed(pos, world.method_8320(pos));
    }

    boolean air(class_2338 pos) {
        return readable(pos) && world.method_8320(pos).method_26215();
    }

    /** True when the cell or a neighbour holds fluid, or a neighbour cannot be read. */
    boolean touchesFluid(class_2338 pos) {
        if (!readable(pos) || !world.method_8316(pos).method_15769()) return true;
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            if (!readable(neighbor) || !world.method_8316(neighbor).method_15769()) return true;
        }
        return false;
    }

    /** Five blocks clear of the world's bottom and top, in a loaded chunk. */
    boolean readable(class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
                && pos.method_10264() < world.method_31600() - 5 && world.method_22340(pos);
    }

    Plan plan() {
        return new Plan();
    }

    Basin basin(Set<Column> footprint, int surface, int depth, int minColumns, class_2680 lining) {
        return basin(footprint, surface, depth, minColumns, lining, false);
    }

    /**
     * Plans a pool over the footprint, or returns null when fewer than minColumns columns can
     * hold it. A column holds water when its cells from the bed up to the surface are owned, the
     * bed is natural rock, each water cell is natural rock or air, and natural rock above the
     * surface opens into air within MAX_CUT blocks. Columns whose water would touch a side cell
     * that is neither basin nor stationary ground are dropped until none are left to drop.
     */
    Basin basin(Set<Column> footprint, int surface, int depth, int minColumns, class_2680 lining, boolean connectedWater) {
        Map<Column, Integer> cuts = new LinkedHashMap<>();
        for (Column column : footprint) {
            int cut = cut(column, surface, depth);
            if (cut >= 0) cuts.put(column, cut);
        }
        boolean dropped = true;
        while (dropped && cuts.size() >= minColumns) {
            dropped = cuts.keySet().removeIf(column -> !walled(column, cuts.keySet(), surface, depth));
        }
        if (cuts.size() < minColumns) return null;
        Basin basin = new Basin(Collections.unmodifiableSet(new LinkedHashSet<>(cuts.keySet())), surface, depth, lining, connectedWater);
        for (var entry : cuts.entrySet()) {
            Column column = entry.getKey();
            basin.bottom(column, lining);
            for (int y = surface - depth + 1; y <= surface; y++) {
                class_2338 cell = column.at(y);
                basin.cells.add(cell);
                stage(basin.plan, cell, class_2246.field_10382.method_9564());
            }
            for (int y = surface + 1; y <= surface + entry.getValue(); y++) {
                basin.plan.ground(column.at(y), class_2246.field_10124.method_9564());
            }
        }
        return basin;
    }

    /** How much rock the column cuts above the surface, or -1 when it cannot hold water. */
    private int cut(Column column, int surface, int depth) {
        class_2338 bed = column.at(surface - depth);
        if (!owned(bed) || !natural(world.method_8320(bed))) return -1;
        for (int y = surface - depth + 1; y <= surface; y++) {
            class_2338 cell = column.at(y);
            if (!owned(cell) || !air(cell) && !natural(world.method_8320(cell))) return -1;
        }
        for (int cut = 0; cut <= MAX_CUT; cut++) {
            class_2338 above = column.at(surface + 1 + cut);
            if (air(above)) return cut;
            if (!owned(above) || !natural(world.method_8320(above)) || touchesFluid(above)) return -1;
        }
        return -1;
    }

    private boolean walled(Column column, Set<Column> basin, int surface, int depth) {
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            Column side = new Column(column.x + direction.method_10148(), column.z + direction.method_10165());
            if (basin.contains(side)) continue;
            for (int y = surface - depth + 1; y <= surface; y++) {
                if (!stationary(side.at(y))) return false;
            }
        }
        return true;
    }

    /** Records the write as an air entry where the cell is air now and as a ground entry otherwise. */
    private void stage(Plan plan, class_2338 pos, class_2680 state) {
        if (air(pos)) plan.air(pos, state);
        else plan.ground(pos, state);
    }

    /** The columns whose offset from center satisfies dx²/rx² + dz²/rz² ≤ 1, in a set callers may change. */
    static Set<Column> ellipse(class_2338 center, int rx, int rz) {
        Set<Column> columns = new LinkedHashSet<>();
        for (int dx = -rx; dx <= rx; dx++) {
            for (int dz = -rz; dz <= rz; dz++) {
                if ((double) (dx * dx) / (rx * rx) + (double) (dz * dz) / (rz * rz) <= 1.0) {
                    columns.add(new Column(center.method_10263() + dx, center.method_10260() + dz));
                }
            }
        }
        return columns;
    }

    /**
     * A support has no fluid, is not a falling block, is a full cube and does not have a
     * "has_gravity" property set to true.
     */
    private boolean fixed(class_2338 pos, class_2680 state) {
        if (!state.method_26227().method_15769() || state.method_26204() instanceof class_2346 || !state.method_26234(world, pos)) return false;
        class_2769<?> gravity = state.method_26204().method_9595().method_11663("has_gravity");
        return !(gravity instanceof class_2746 property) || !state.method_11654(property);
    }

    /**
     * Buffers one structure's edits. air expects the target to be air at commit and ground
     * expects owned natural rock; a later write to a position replaces the state but keeps the
     * first expectation. support cells must be fixed once the writes are applied, and clear cells
     * the plan does not write must be air.
     */
    final class Plan {
        private final Map<class_2338, Write> writes = new LinkedHashMap<>();
        private final Set<class_2338> supports = new HashSet<>();
        private final Set<class_2338> clears = new HashSet<>();

        private Plan() {
        }

        Plan air(class_2338 pos, class_2680 state) {
            return put(pos, state, false);
        }

        Plan ground(class_2338 pos, class_2680 state) {
            return put(pos, state, true);
        }

        Plan support(class_2338 pos) {
            supports.add(pos.method_10062());
            return this;
        }

        Plan clear(class_2338 pos) {
            clears.add(pos.method_10062());
            return this;
        }

        private Plan put(class_2338 pos, class_2680 state, boolean replacesGround) {
            pos = pos.method_10062();
            Write previous = writes.get(pos);
            writes.put(pos, new Write(state, previous == null ? replacesGround : previous.replacesGround));
            return this;
        }

        private class_2680 after(class_2338 pos) {
            Write write = writes.get(pos);
            return write == null ? world.method_8320(pos) : write.state;
        }

        /**
         * Every write must be owned and find what it expects, and air written over ground needs
         * readable, dry neighbours. Only when every check passes are the states set, with flag 2.
         */
        boolean commit() {
            if (writes.isEmpty()) return false;
            for (var entry : writes.entrySet()) {
                class_2338 pos = entry.getKey();
                Write write = entry.getValue();
                if (!owned(pos)) return false;
                class_2680 old = world.method_8320(pos);
                if (write.replacesGround ? !natural(old) : !old.method_26215()) return false;
                if (write.state.method_26215() && write.replacesGround) {
                    for (class_2350 direction : class_2350.values()) {
                        class_2338 neighbor = pos.method_10093(direction);
                        if (!readable(neighbor) || !world.method_8316(neighbor).method_15769()) return false;
                    }
                }
            }
            for (class_2338 pos : supports) if (!readable(pos) || !fixed(pos, after(pos))) return false;
            for (class_2338 pos : clears) if (!writes.containsKey(pos) && !AquaCaveSupport.this.air(pos)) return false;
            for (var entry : writes.entrySet()) world.method_8652(entry.getKey(), entry.getValue().state, 2);
            return true;
        }
    }

    /**
     * A planned pool. Extra writes through plan join the same commit; bottom swaps a column's bed
     * and aquatic puts an underwater state in place of water.
     */
    final class Basin {
        final Set<Column> columns;
        final int surface;
        final int depth;
        final Plan plan = new Plan();
        private final Set<class_2338> cells = new HashSet<>();
        private final Map<class_2338, class_2680> aquatics = new HashMap<>();
        private final class_2680 lining;
        private final boolean connectedWater;

        private Basin(Set<Column> columns, int surface, int depth, class_2680 lining, boolean connectedWater) {
            this.columns = columns;
            this.surface = surface;
            this.depth = depth;
            this.lining = lining;
            this.connectedWater = connectedWater;
        }

        void bottom(Column column, class_2680 state) {
            if (columns.contains(column)) plan.ground(column.at(surface - depth), state);
        }

        /** Only water cells of this basin take an aquatic state. */
        void aquatic(class_2338 pos, class_2680 state) {
            pos = pos.method_10062();
            if (!cells.contains(pos)) return;
            aquatics.put(pos, state);
            stage(plan, pos, state);
        }

        boolean commit() {
            if (!plan.commit()) return false;
            CavePoolSafety.register(world, cells, class_3612.field_15910, lining, Set.of(large, small), aquatics, connectedWater);
            return true;
        }
    }

    record Column(int x, int z) {
        class_2338 at(int y) {
            return new class_2338(x, y, z);
        }
    }

    private record Write(class_2680 state, boolean replacesGround) {
    }
}
