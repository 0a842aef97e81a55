/*
 * Places one rock formation per chunk, and only in the grandunderground dimension. It scans the
 * chunk's columns from the top down for natural floor blocks that have enough open air above them
 * inside the matching large or small biome. Each candidate is scored by its distance from the
 * chunk centre plus random jitter. Up to 36 of the best candidates are tried, each in a fresh Plan
 * that the subclass fills through build. A Plan only buffers writes in rotated local coordinates
 * and records which cells must stay solid or open, and commit checks every condition before any
 * block is set. Subclasses can change the chance through shouldPlace, add other placements through
 * placeAdditional, and react to a success through afterPlacement.
 */
package dev.delta.deltamod.world.expansion;

import java.util.ArrayList;
import java.util.Comparator;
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
import net.minecraft.class_2470;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Uses the empty feature configuration; all tuning comes from the constructor arguments and the
 * overridable hooks.
 */
abstract class ExpansionRockSupport extends class_3031<class_3111> {
    private static final class_2960 DIMENSION = id("grandunderground", "grandunderground");
    /**
     * Blocks a formation may stand on or replace; natural also requires an empty fluid state, so a
     * waterlogged state of one of these blocks never qualifies.
     */
    static final Set<class_2248> NATURAL = Set.of(class_2246.field_10340, class_2246.field_28888,
            class_2246.field_10474, class_2246.field_10508, class_2246.field_10115, class_2246.field_27165,
            class_2246.field_27114, class_2246.field_28049, class_2246.field_10566, class_2246.field_10253,
            class_2246.field_28685, class_2246.field_10219, class_2246.field_10520, class_2246.field_10460,
            class_2246.field_37576, class_2246.field_37556, class_2246.field_10102, class_2246.field_10534,
            class_2246.field_10255, class_2246.field_9979, class_2246.field_10467, class_2246.field_10344,
            class_2246.field_10483, class_2246.field_10415, class_2246.field_10611, class_2246.field_10590,
            class_2246.field_10349, class_2246.field_10626, class_2246.field_10123, class_2246.field_10328,
            class_2246.field_10184, class_2246.field_10143, class_2246.field_23869, class_2246.field_22091,
            class_2246.field_29032, class_2246.field_10515);

    /**
     * Biome keys built from the constructor's name: "name" for the large variant and "small_name"
     * for the small one, both in the grandunderground namespace.
     */
    private final class_5321<class_1959> large;
    private final class_5321<class_1959> small;
    /**
     * Minimum count of consecutive air blocks directly above a floor block for each biome variant.
     */
    private final int largeClearance;
    private final int smallClearance;

    protected ExpansionRockSupport(String biome, int largeClearance, int smallClearance) {
        super(class_3111.field_24893);
        this.large = class_5321.method_29179(class_7924.field_41236, id("grandunderground", biome));
        this.small = class_5321.method_29179(class_7924.field_41236, id("grandunderground", "small_" + biome));
        this.largeClearance = largeClearance;
        this.smallClearance = smallClearance;
    }

    @Override
    public final boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        if (!world.method_8410().method_27983().method_29177().equals(DIMENSION)) return false;
        // Both steps run before the results are combined, so placeAdditional runs even when the
        // formation was placed.
        boolean formation = placeFormation(context);
        boolean additional = placeAdditional(context);
        return additional || formation;
    }

    private boolean placeFormation(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        if (!shouldPlace(random)) return false;
        class_1923 chunk = new class_1923(context.method_33655());
        List<Candidate> floors = new ArrayList<>();
        class_2338.class_2339 cursor = new class_2338.class_2339();
        // Columns are inset two blocks from every chunk edge, which leaves a 12 by 12 grid of
        // columns.
        for (int x = chunk.method_8326() + 2; x <= chunk.method_8327() - 2; x++) {
            for (int z = chunk.method_8328() + 2; z <= chunk.method_8329() - 2; z++) {
                int air = 0;
                // The scan runs from six below the top limit down to eight above the bottom limit,
                // and air counts the unbroken run of air just above the current block.
                for (int y = world.method_31600() - 6; y >= world.method_31607() + 8; y--) {
                    cursor.method_10103(x, y, z);
                    class_2680 state = world.method_8320(cursor);
                    if (state.method_26215()) { air++; continue; }
                    // The cheaper test against the smaller clearance comes first, so the biome
                    // lookup is skipped for most blocks.
                    if (air >= Math.min(largeClearance, smallClearance) && natural(state)
                            && CaveBiomeBounds.canRead(world, cursor)) {
                        boolean isSmall = world.method_23753(cursor).method_40225(small);
                        // The floor and the block above it must both lie in the large or small
                        // biome, and the clearance is then checked against the variant found.
                        if (air >= (isSmall ? smallClearance : largeClearance) && owned(world, cursor) && owned(world, cursor.method_10084())) {
                            int dx = x - chunk.method_33940(), dz = z - chunk.method_33942();
                            // A lower score is better: squared distance from the chunk centre plus
                            // 0 to 34. For example dx 3 and dz 4 give 25, so the final score falls
                            // between 25 and 59. The mutable cursor is copied to an immutable
                            // position before it is stored.
                            floors.add(new Candidate(cursor.method_10062(), isSmall, dx * dx + dz * dz + random.method_43048(35)));
                            // Only the highest qualifying floor in each column becomes a
                            // candidate.
                            break;
                        }
                    }
                    // Any solid block that is not accepted breaks the air run, so a clearance must
                    // sit directly on the floor.
                    air = 0;
                }
            }
        }
        floors.sort(Comparator.comparingInt(Candidate::score));
        // Each attempt gets a new Plan with a random quarter-turn rotation from 0 to 3. A failed
        // commit writes nothing, so the next candidate starts from an unchanged world.
        for (int i = 0; i < Math.min(36, floors.size()); i++) {
            Candidate floor = floors.get(i);
            Plan plan = new Plan(world, floor.pos, random.method_43048(4));
            build(plan, random, floor.small);
            if (plan.commit()) {
                // The hook receives the set of every position the formation wrote.
                afterPlacement(context, floor.pos, floor.small, Set.copyOf(plan.writes.keySet()));
                return true;
            }
        }
        return false;
    }

    protected abstract void build(Plan plan, class_5819 random, boolean small);
    /**
     * By default three calls in four allow a formation.
     */
    protected boolean shouldPlace(class_5819 random) { return random.method_43048(4) != 0; }
    protected boolean placeAdditional(class_5821<class_3111> context) { return false; }
    protected void afterPlacement(class_5821<class_3111> context, class_2338 floor, boolean small,
                                  Set<class_2338> formation) {}

    /**
     * A position counts only if it is readable, passes the world's method_37368 check and
     * CaveBiomeBounds.canRead, and lies in one of this feature's two biomes.
     */
    private boolean owned(class_5281 world, class_2338 pos) {
        if (!readable(world, pos) || !world.method_37368(pos) || !CaveBiomeBounds.canRead(world, pos)) return false;
        class_6880<class_1959> biome = world.method_23753(pos);
        return biome.method_40225(large) || biome.method_40225(small);
    }

    /**
     * Looks the block up in the registry under the regions_unexplored namespace and returns
     * fallback when no such block is registered.
     */
    protected static class_2248 ru(String name, class_2248 fallback) {
        return class_7923.field_41175.method_17966(id("regions_unexplored", name)).orElse(fallback);
    }

    /**
     * Sets the axis property only on blocks that have it; other blocks return their default state
     * unchanged.
     */
    protected static class_2680 axis(class_2248 block, class_2350.class_2351 axis) {
        class_2680 state = block.method_9564();
        return state.method_28498(class_2741.field_12496)
                ? state.method_11657(class_2741.field_12496, axis) : state;
    }

    private static boolean natural(class_2680 state) {
        return state.method_26227().method_15769() && NATURAL.contains(state.method_26204());
    }

    /**
     * Requires y to be at least five above the bottom limit and below five under the top limit,
     * and the position's chunk to be loaded.
     */
    private static boolean readable(class_5281 world, class_2338 pos) {
        return pos.method_10264() >= world.method_31607() + 5
                && pos.method_10264() < world.method_31600() - 5 && world.method_22340(pos);
    }

    /**
     * A support has no fluid, is not a falling block, passes the state's solidity check at pos,
     * and does not have a "has_gravity" property set to true.
     */
    private static boolean fixed(class_5281 world, class_2338 pos, class_2680 state) {
        if (!state.method_26227().method_15769() || state.method_26204() instanceof class_2346 || !state.method_26234(world, pos)) return false;
        class_2769<?> gravity = state.method_26204().method_9595().method_11663("has_gravity");
        return !(gravity instanceof class_2746 property) || !state.method_11654(property);
    }

    /**
     * Collects one formation's edits without touching the world. Builders work in local
     * coordinates relative to origin, and commit either applies every edit or none of them.
     */
    protected final class Plan {
        private final class_5281 world;
        private final class_2338 origin;
        private final class_1923 chunk;
        private final int rotation;
        /**
         * Insertion order is kept so that commit sets blocks in the order they were built. A
         * second write to the same position replaces the state but keeps the first replacesRock
         * flag.
         */
        private final Map<class_2338, Write> writes = new LinkedHashMap<>();
        /**
         * Positions that must hold a fixed support after the writes are applied.
         */
        private final Set<class_2338> supports = new HashSet<>();
        /**
         * Positions that must still be air after the writes are applied.
         */
        private final Set<class_2338> passages = new HashSet<>();
        /**
         * Keyed by column with y set to 0. Each value is the ceiling block that a pillar in that
         * column touches.
         */
        private final Map<Long, class_2338> ceilingContacts = new HashMap<>();
        /**
         * Cleared by foot when it cannot find ground, and commit then refuses the whole plan.
         */
        private boolean valid = true;

        private Plan(class_5281 world, class_2338 origin, int rotation) {
            this.world = world;
            this.origin = origin;
            this.chunk = new class_1923(origin);
            this.rotation = rotation;
        }

        /**
         * Turns the local offset by a quarter turn about the vertical axis through origin. For
         * rotation 1, local (1,0,0) maps to origin plus (0,0,1), and local (0,0,1) maps to origin
         * plus (-1,0,0).
         */
        public class_2338 pos(int x, int y, int z) {
            class_2338 result;
            switch (rotation) {
                case 1 -> result = origin.method_10069(-z, y, x);
                case 2 -> result = origin.method_10069(-x, y, -z);
                case 3 -> result = origin.method_10069(z, y, -x);
                default -> result = origin.method_10069(x, y, z);
            }
            return result;
        }

        /**
         * air expects the target to be air at commit, while rock expects a natural block there.
         */
        public void air(int x, int y, int z, class_2680 state) { put(pos(x, y, z), state, false); }
        public void rock(int x, int y, int z, class_2680 state) { put(pos(x, y, z), state, true); }
        public void carve(int x, int y, int z) { rock(x, y, z, class_2246.field_10124.method_9564()); }
        public void solid(int x, int y, int z) { supports.add(pos(x, y, z)); }
        public void keepAir(int x, int y, int z) { passages.add(pos(x, y, z)); }

        /**
         * Unlike rock, this checks the target right away and returns false without recording
         * anything when the target is not owned natural rock.
         */
        public boolean patch(int x, int y, int z, class_2680 state) {
            class_2338 pos = pos(x, y, z);
            if (!owned(world, pos) || !natural(world.method_8320(pos))) return false;
            put(pos, state, true);
            return true;
        }

        /**
         * Carves the floor cell to air only when several conditions hold. The cell must be owned
         * natural rock, the block below must be a fixed support, the block above must already be
         * air, and all six neighbours must be readable and hold no fluid. The block below is then
         * recorded as a support.
         */
        public boolean cutFloor(int x, int z) {
            class_2338 pos = pos(x, 0, z);
            if (!owned(world, pos) || !natural(world.method_8320(pos))
                    || !readable(world, pos.method_10074()) || !fixed(world, pos.method_10074(), world.method_8320(pos.method_10074()))
                    || !world.method_8320(pos.method_10084()).method_26215()) return false;
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbor = pos.method_10093(direction);
                if (!readable(world, neighbor) || !world.method_8316(neighbor).method_15769()) return false;
            }
            supports.add(pos.method_10074());
            carve(x, 0, z);
            return true;
        }

        /**
         * Climbs from local y 1, and every air cell on the way must be owned. The first non-air
         * block must be at y 8 or higher, natural and fixed, and becomes the ceiling contact. For
         * example, a ceiling at y 10 fills y 1 to 9, while any solid block at y 5 fails the
         * pillar.
         */
        public boolean pillarToCeiling(int x, int z, int maximumHeight, class_2680 state) {
            for (int y = 1; y <= maximumHeight; y++) {
                class_2338 target = pos(x, y, z);
                if (!readable(world, target)) return false;
                class_2680 old = world.method_8320(target);
                if (old.method_26215()) {
                    if (owned(world, target)) continue;
                    return false;
                }
                if (y >= 8 && natural(old) && fixed(world, target, old)) {
                    foot(x, z, y - 1, state);
                    supports.add(target);
                    // The key uses y 0 so that it matches the per-column key that commit builds.
                    ceilingContacts.put(class_2338.method_10064(target.method_10263(), 0, target.method_10260()), target);
                    return true;
                }
                return false;
            }
            return false;
        }

        /**
         * Rotates the state by the plan's quarter turn so that axis-dependent blocks follow the
         * layout. Keeping the first replacesRock means a cell that was carved and then filled is
         * still checked against the original rock.
         */
        private void put(class_2338 pos, class_2680 state, boolean replacesRock) {
            Write previous = writes.get(pos);
            class_2470 rotationTurn;
            switch (rotation) {
                case 1 -> rotationTurn = class_2470.field_11463;
                case 2 -> rotationTurn = class_2470.field_11464;
                case 3 -> rotationTurn = class_2470.field_11465;
                default -> rotationTurn = class_2470.field_11467;
            }
            class_2470 turn = rotationTurn;
            writes.put(pos, new Write(state.method_26186(turn), previous == null ? replacesRock : previous.replacesRock));
        }

        /**
         * Uses local y 0 as ground when it is solid, and fills from y 1 to top. When y 0 is air,
         * the block below becomes the support and filling starts at y 0. If neither is a fixed
         * support, the whole plan is marked invalid.
         */
        public void foot(int x, int z, int top, class_2680 state) {
            class_2338 support = pos(x, 0, z);
            int base = 0;
            if (!readable(world, support)) { valid = false; return; }
            if (world.method_8320(support).method_26215()) {
                support = support.method_10074();
                base = -1;
            }
            if (!readable(world, support) || !fixed(world, support, world.method_8320(support))) {
                valid = false;
                return;
            }
            supports.add(support);
            for (int y = base + 1; y <= top; y++) air(x, y, z, state);
        }

        /**
         * Steps along the longest axis delta. Each step writes the cells reached by moving x, then
         * y, then z, so that consecutive cells always share a face. For example, (0,0,0) to
         * (2,1,0) takes 2 steps: step 1 writes (1,0,0) then (1,1,0), and step 2 writes (2,1,0).
         */
        public void line(int x1, int y1, int z1, int x2, int y2, int z2, class_2680 state) {
            int steps = Math.max(Math.abs(x2 - x1), Math.max(Math.abs(y2 - y1), Math.abs(z2 - z1)));
            if (steps == 0) { air(x1, y1, z1, state); return; }
            int py = y1, pz = z1;
            air(x1, py, pz, state);
            for (int i = 1; i <= steps; i++) {
                int x = x1 + Math.round((float) ((x2 - x1) * i) / steps);
                int y = y1 + Math.round((float) ((y2 - y1) * i) / steps);
                int z = z1 + Math.round((float) ((z2 - z1) * i) / steps);
                air(x, py, pz, state);
                air(x, y, pz, state);
                air(x, y, z, state);
                py = y;
                pz = z;
            }
        }

        /**
         * Returns the state the world will hold after commit: the buffered write when there is
         * one, otherwise the current block.
         */
        private class_2680 after(class_2338 pos) {
            Write write = writes.get(pos);
            return write == null ? world.method_8320(pos) : write.state;
        }

        private boolean commit() {
            // An invalid plan, an empty plan or one with more than 2500 writes is rejected before
            // any world reads.
            if (!valid || writes.isEmpty() || writes.size() > 2500) return false;
            Map<Long, Integer> tops = new HashMap<>();
            for (var entry : writes.entrySet()) {
                class_2338 pos = entry.getKey();
                Write write = entry.getValue();
                // Every write must stay in the origin's chunk and inside the owned biomes.
                if (pos.method_10263() >> 4 != chunk.field_9181 || pos.method_10260() >> 4 != chunk.field_9180 || !owned(world, pos)) return false;
                class_2680 old = world.method_8320(pos);
                // Rock writes need natural rock there now, and air writes need existing air.
                if (write.replacesRock ? !natural(old) : !old.method_26215()) return false;
                if (write.state.method_26215()) {
                    // Air written next to a fluid would open a path for the fluid, so every
                    // neighbour must be readable and dry.
                    for (class_2350 direction : class_2350.values()) {
                        class_2338 neighbor = pos.method_10093(direction);
                        if (!readable(world, neighbor) || !world.method_8316(neighbor).method_15769()) return false;
                    }
                } else {
                    long column = class_2338.method_10064(pos.method_10263(), 0, pos.method_10260());
                    // Records the highest non-air write in each column for the headroom check
                    // below.
                    tops.merge(column, pos.method_10264(), Math::max);
                }
            }
            for (class_2338 pos : supports) if (!readable(world, pos) || !fixed(world, pos, after(pos))) return false;
            for (class_2338 pos : passages) if (!readable(world, pos) || !after(pos).method_26215()) return false;
            for (var top : tops.entrySet()) {
                class_2338 column = class_2338.method_10092(top.getKey());
                class_2338 ceiling = ceilingContacts.get(top.getKey());
                // When a pillar's ceiling contact sits directly above the column top, that ceiling
                // must still be natural and fixed after the writes.
                if (ceiling != null && ceiling.method_10264() == top.getValue() + 1) {
                    if (natural(world.method_8320(ceiling)) && fixed(world, ceiling, after(ceiling))) continue;
                    return false;
                }
                // Any other column top needs two air blocks above it once the writes are applied.
                for (int y = top.getValue() + 1; y <= top.getValue() + 2; y++) {
                    class_2338 pos = new class_2338(column.method_10263(), y, column.method_10260());
                    if (!readable(world, pos) || !after(pos).method_26215()) return false;
                }
            }
            // All checks have passed, so every buffered state is set with flag 2.
            for (var entry : writes.entrySet()) world.method_8652(entry.getKey(), entry.getValue().state, 2);
            return true;
        }
    }

    /**
     * Builds an identifier from a namespace and a path.
     */
    private static class_2960 id(String namespace, String path) { return class_2960.method_60655(namespace, path); }
    /**
     * A floor candidate with its biome variant; lower score is tried first.
     */
    private record Candidate(class_2338 pos, boolean small, int score) { }
    /**
     * A buffered state, plus whether the target must currently be natural rock rather than air.
     */
    private record Write(class_2680 state, boolean replacesRock) { }
}
