/*
 * Base of the themes that dress a cave as a living place. In the grandunderground dimension it
 * finds every floor of the origin's chunk in the theme's biomes, a natural block with air on top,
 * repaints each with the subclass's ground block and then lets the subclass decorate the Plot.
 * Structures go through a Plan that the Plot commits all or nothing inside the chunk; plants and
 * draped vines are set one by one where they fit. The result is true when any block changed.
 */
package dev.delta.deltamod.world.expansion;

import dev.delta.deltamod.world.CavePlantSafety;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2756;
import net.minecraft.class_2758;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

abstract class EcologyCaveFeature extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = class_2960.method_60655("grandunderground", "grandunderground");
    /** The horizontal directions in the order of method_10161: south, west, north, east. */
    protected static final class_2350[] CARDINAL = {class_2350.field_11035, class_2350.field_11039, class_2350.field_11043, class_2350.field_11034};

    private final class_5321<class_1959> large;
    private final class_5321<class_1959> small;

    protected EcologyCaveFeature(String theme) {
        super(class_3111.field_24893);
        this.large = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", theme));
        this.small = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("grandunderground", "small_" + theme));
    }

    /** The block a floor is repainted with. */
    protected abstract class_2680 ground(Plot p, class_2338 floor);

    protected abstract void decorate(Plot p);

    @Override
    public final boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) return false;
        Plot p = new Plot(world, context.method_33654(), new class_1923(context.method_33655()));
        class_2338.class_2339 cursor = new class_2338.class_2339();
        for (int x = p.chunk.method_8326(); x <= p.chunk.method_8327(); x++) {
            for (int z = p.chunk.method_8328(); z <= p.chunk.method_8329(); z++) {
                boolean open = false;
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 8; y--) {
                    class_2680 state = world.method_8320(cursor.method_10103(x, y, z));
                    if (state.method_26215()) {
                        open = true;
                        continue;
                    }
                    if (open && p.natural(state) && p.writable(cursor) && p.writable(cursor.method_10084())) {
                        p.floors.add(cursor.method_10062());
                    }
                    open = false;
                }
            }
        }
        for (class_2338 floor : p.floors) {
            class_2680 state = ground(p, floor);
            // Ground blocks count as natural from here on, so decoration can stand on them.
            p.grounds.add(state.method_26204());
            if (state != world.method_8320(floor) && world.method_8652(floor, state, 2)) p.changed = true;
        }
        decorate(p);
        return p.changed;
    }

    /** Looks the block up under the regions_unexplored namespace, with fallback when it is not registered. */
    static class_2248 ru(String name, class_2248 fallback) {
        return class_7923.field_41175.method_17966(class_2960.method_60655("regions_unexplored", name)).orElse(fallback);
    }

    /** The leaves' default state, made persistent where the block has that flag, so placed leaves never decay. */
    static class_2680 leaves(String name, class_2248 fallback) {
        class_2680 state = ru(name, fallback).method_9564();
        return state.method_26204().method_9595().method_11663("persistent") instanceof class_2746 persistent
                ? state.method_11657(persistent, true) : state;
    }

    /** Sets the named integer property when the block has it and allows the value; otherwise the state is kept. */
    static class_2680 integer(class_2680 state, String property, int value) {
        class_2769<?> found = state.method_26204().method_9595().method_11663(property);
        return found instanceof class_2758 number && number.method_11898().contains(value)
                ? state.method_11657(number, value) : state;
    }

    /** One placement: the chunk's floors, its random source and the checks and writes decoration uses. */
    protected final class Plot {
        public final class_5281 world;
        public final class_5819 random;
        public final class_1923 chunk;
        /** Floors in scan order; decoration may add the tops it builds. */
        public final List<class_2338> floors = new ArrayList<>();
        private final Set<class_2248> grounds = new HashSet<>();
        private boolean changed;

        private Plot(class_5281 world, class_5819 random, class_1923 chunk) {
            this.world = world;
            this.random = random;
            this.chunk = chunk;
        }

        /** The floors in a random order; a copy, so floors may grow while it is walked. */
        public Iterable<class_2338> candidates() {
            List<class_2338> order = new ArrayList<>(floors);
            for (int i = order.size() - 1; i > 0; i--) {
                int swap = random.method_43048(i + 1);
                class_2338 value = order.get(i);
                order.set(i, order.get(swap));
                order.set(swap, value);
            }
            return order;
        }

        public boolean small(class_2338 pos) {
            return world.method_23753(pos).method_40225(small);
        }

        /** Readable, writable by the world, inside the biome lookup's reach and in one of the theme's biomes. */
        public boolean writable(class_2338 pos) {
            if (!readable(pos) || !world.method_37368(pos) || !CaveBiomeBounds.canRead(world, pos)) return false;
            var biome = world.method_23753(pos);
            return biome.method_40225(large) || biome.method_40225(small);
        }

        /** Rock the expansion treats as natural, or a ground block this plot laid; never with fluid. */
        public boolean natural(class_2680 state) {
            return state.method_26227().method_15769()
                    && (ExpansionRockSupport.NATURAL.contains(state.method_26204()) || grounds.contains(state.method_26204()));
        }

        /** A fixed block: no fluid, not falling, a full cube and no true "has_gravity" property. */
        public boolean supported(class_2338 pos) {
            if (!readable(pos)) return false;
            class_2680 state = world.method_8320(pos);
            if (!state.method_26227().method_15769() || state.method_26204() instanceof class_2346 || !state.method_26234(world, pos)) return false;
            class_2769<?> gravity = state.method_26204().method_9595().method_11663("has_gravity");
            return !(gravity instanceof class_2746 property) || !state.method_11654(property);
        }

        /** Writable natural ground with writable air on top. */
        public boolean ground(class_2338 pos) {
            return writable(pos) && natural(world.method_8320(pos)) && writable(pos.method_10084()) && air(pos.method_10084());
        }

        /** The highest ground from dy above pos down to dy below it, or null. */
        public class_2338 groundNear(class_2338 pos, int dy) {
            for (int y = dy; y >= -dy; y--) {
                if (ground(pos.method_10086(y))) return pos.method_10086(y);
            }
            return null;
        }

        /**
         * Sets every state of the plan, or none. Each write must be a writable air cell of this
         * chunk, and the highest write of each column needs headroom air blocks above it.
         */
        public boolean commit(Plan plan, int headroom) {
            if (plan.writes.isEmpty()) return false;
            Map<Long, Integer> tops = new HashMap<>();
            for (class_2338 pos : plan.writes.keySet()) {
                if (pos.method_10263() >> 4 != chunk.field_9181 || pos.method_10260() >> 4 != chunk.field_9180
                        || !writable(pos) || !world.method_8320(pos).method_26215()) return false;
                tops.merge(class_2338.method_10064(pos.method_10263(), 0, pos.method_10260()), pos.method_10264(), Math::max);
            }
            for (var top : tops.entrySet()) {
                class_2338 column = class_2338.method_10092(top.getKey());
                for (int y = top.getValue() + 1; y <= top.getValue() + headroom; y++) {
                    if (!air(new class_2338(column.method_10263(), y, column.method_10260()))) return false;
                }
            }
            for (var write : plan.writes.entrySet()) world.method_8652(write.getKey(), write.getValue(), 2);
            changed = true;
            return true;
        }

        /**
         * Under each cell of a committed plan whose lower neighbour the plan left open, one time
         * in chance, hangs a strand of 1 to maxLength blocks: body blocks ending in a head block,
         * cut short at the first cell that is not writable air in this chunk.
         */
        public void drape(Plan plan, String head, String body, int chance, int maxLength) {
            class_2680 tip = ru(head, class_2246.field_28675).method_9564();
            class_2680 stem = ru(body, class_2246.field_28676).method_9564();
            for (class_2338 pos : plan.writes.keySet()) {
                if (plan.writes.containsKey(pos.method_10074()) || random.method_43048(chance) != 0) continue;
                int length = 1 + random.method_43048(maxLength);
                List<class_2338> strand = new ArrayList<>();
                for (int i = 1; i <= length; i++) {
                    class_2338 cell = pos.method_10087(i);
                    if (cell.method_10263() >> 4 != chunk.field_9181 || cell.method_10260() >> 4 != chunk.field_9180
                            || !writable(cell) || !air(cell)) break;
                    strand.add(cell);
                }
                for (int i = 0; i < strand.size(); i++) {
                    if (world.method_8652(strand.get(i), i == strand.size() - 1 ? tip : stem, 2)) changed = true;
                }
            }
        }

        /**
         * Puts the plant on top of floor where it can stay. A two-block plant also needs its
         * upper cell, and the pair is registered with CavePlantSafety.
         */
        public boolean plant(class_2338 floor, class_2680 state) {
            class_2338 pos = floor.method_10084();
            if (!writable(pos) || !air(pos) || !state.method_26184(world, pos)) return false;
            if (state.method_28498(class_2741.field_12533)) {
                class_2338 top = pos.method_10084();
                if (!writable(top) || !air(top)) return false;
                class_2680 lower = state.method_11657(class_2741.field_12533, class_2756.field_12607);
                class_2680 upper = state.method_11657(class_2741.field_12533, class_2756.field_12609);
                world.method_8652(pos, lower, 2);
                world.method_8652(top, upper, 2);
                CavePlantSafety.register(world, pos, lower, upper, Set.of(large, small));
            } else {
                world.method_8652(pos, state, 2);
            }
            changed = true;
            return true;
        }

        /** Lays length logs along a random side on the ground from floor, through one commit. */
        public boolean fallenLog(class_2338 floor, class_2680 log, int length) {
            class_2350 direction = CARDINAL[random.method_43048(4)];
            class_2680 state = log.method_28498(class_2741.field_12496) ? log.method_11657(class_2741.field_12496, direction.method_10166()) : log;
            Plan plan = new Plan();
            for (int i = 0; i < length; i++) {
                class_2338 cell = floor.method_10084().method_10079(direction, i);
                if (!ground(cell.method_10074())) return false;
                plan.put(cell, state);
            }
            return commit(plan, 1);
        }

        private boolean readable(class_2338 pos) {
            return pos.method_10264() >= world.method_31607() + 5 && pos.method_10264() < world.method_31600() - 5
                    && world.method_22340(pos);
        }

        private boolean air(class_2338 pos) {
            return readable(pos) && world.method_8320(pos).method_26215();
        }
    }

    /** One structure's states, kept in insertion order until the Plot commits them. */
    protected static final class Plan {
        private final Map<class_2338, class_2680> writes = new LinkedHashMap<>();

        public void put(class_2338 pos, class_2680 state) {
            writes.put(pos.method_10062(), state);
        }

        /**
         * Steps along the longest axis delta; each step writes the cells reached by moving x,
         * then y, then z, so consecutive cells share a face. Lines overwrite what the plan holds.
         */
        public void line(class_2338 from, class_2338 to, class_2680 state) {
            int dx = to.method_10263() - from.method_10263();
            int dy = to.method_10264() - from.method_10264();
            int dz = to.method_10260() - from.method_10260();
            int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
            put(from, state);
            int py = from.method_10264(), pz = from.method_10260();
            for (int i = 1; i <= steps; i++) {
                int x = from.method_10263() + Math.round((float) (dx * i) / steps);
                int y = from.method_10264() + Math.round((float) (dy * i) / steps);
                int z = from.method_10260() + Math.round((float) (dz * i) / steps);
                put(new class_2338(x, py, pz), state);
                put(new class_2338(x, y, pz), state);
                put(new class_2338(x, y, z), state);
                py = y;
                pz = z;
            }
        }

        /** Fills the ellipsoid with radii rx, ry and rz around center, leaving cells the plan already holds. */
        public void crown(class_2338 center, int rx, int ry, int rz, class_2680 state) {
            for (int x = -rx; x <= rx; x++) {
                for (int y = -ry; y <= ry; y++) {
                    for (int z = -rz; z <= rz; z++) {
                        if ((double) (x * x) / (rx * rx) + (double) (y * y) / (ry * ry) + (double) (z * z) / (rz * rz) <= 1.0) {
                            writes.putIfAbsent(center.method_10069(x, y, z), state);
                        }
                    }
                }
            }
        }
    }
}
