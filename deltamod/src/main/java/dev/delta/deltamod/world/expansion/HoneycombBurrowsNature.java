/*
 * Adds natural decoration to honeycomb burrows. First it grows at most one tree from a configured
 * feature looked up by id, then up to two small patches of one of the burrow wall blocks. Two
 * AquaCaveSupport views are used: support for the theme's default checks, and treeSupport, built
 * with the extra TREE_GROUND set, to pick tree floors. place is the only entry and returns true if
 * either step changed the world.
 */
package dev.delta.deltamod.world.expansion;

import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2963;
import net.minecraft.class_2975;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

final class HoneycombBurrowsNature {
    /**
     * Id of the configured tree looked up at placement time; it must also be the registry id of
     * the feature that configuration uses.
     */
    private static final class_2960 SACCHARINE = class_2960.method_60655("cobblemon", "saccharine_tree");
    /**
     * Extra block set handed to the tree's AquaCaveSupport; it includes both blocks the burrow
     * walls are built from.
     */
    private static final Set<class_2248> TREE_GROUND = Set.of(
            class_2246.field_10143,
            class_2246.field_10184,
            class_2246.field_21212,
            class_2246.field_21211
    );

    private HoneycombBurrowsNature() {
    }

    static boolean place(class_5821<class_3111> context) {
        AquaCaveSupport support = new AquaCaveSupport(context.method_33652(), "honeycomb_burrows");
        if (!support.enabled()) {
            return false;
        }
        class_5819 random = context.method_33654();
        AquaCaveSupport treeSupport = new AquaCaveSupport(context.method_33652(), "honeycomb_burrows", TREE_GROUND);
        boolean changed = false;
        // The tree comes from the world's registries, so it is null when no configured feature
        // with that id exists, and the tree step is skipped.
        class_2975<?, ?> tree = context.method_33652().method_30349()
                .method_30530(class_7924.field_41239)
                .method_10223(SACCHARINE);
        // The tree grows only if its config is of the expected type and its feature is registered
        // under the same id. A configuration under this id that points to another feature is
        // ignored.
        if (tree != null && tree.comp_333() instanceof class_2963
                && SACCHARINE.equals(class_7923.field_41144.method_10221(tree.comp_332()))) {
            List<class_2338> treeFloors = treeSupport.floors(context.method_33655(), 10, random);
            int placements = 0;
            for (class_2338 floor : treeFloors) {
                // The cap counts ground swaps that committed, not trees that grew. It is 3 or 6
                // depending on the current floor, so a small floor can end the loop early after
                // larger ones.
                if (placements >= (treeSupport.small(floor) ? 3 : 6)) {
                    break;
                }
                if (!treeSpace(treeSupport, floor)) {
                    continue;
                }
                // The ground block is swapped only while the tree grows and put back afterwards.
                class_2680 original = support.world.method_8320(floor);
                // Stages the temporary floor block with support below it. If commit fails, the
                // floor is skipped without counting a placement.
                if (!treeSupport.plan()
                        .ground(floor, class_2246.field_28685.method_9564())
                        .support(floor.method_10074())
                        .commit()) {
                    continue;
                }
                placements++;
                // The finally block runs on success, on a failed grow (before continue) and on an
                // exception, so the floor always gets its original block back, written with flag
                // 2.
                try {
                    if (!tree.method_12862(context.method_33652(), context.method_33653(), random, floor.method_10084())) {
                        continue;
                    }
                    changed = true;
                } finally {
                    support.world.method_8652(floor, original, 2);
                }
                // Only one tree per call: a successful grow ends the loop.
                break;
            }
        }
        // Patches use a separate floor sample; when it is empty, only the tree result is reported.
        List<class_2338> floors = support.floors(context.method_33655(), 3, random);
        if (floors.isEmpty()) {
            return changed;
        }
        // The patch limit is 1 or 2 depending on the first floor's size, and attempts stop after
        // 12 floors, whichever comes first.
        boolean small = support.small(floors.getFirst());
        int patches = 0;
        for (int attempt = 0; attempt < Math.min(12, floors.size()) && patches < (small ? 1 : 2); attempt++) {
            class_2338 floor = floors.get(attempt);
            if (honeyPatch(support, floor, support.small(floor), random)) {
                changed = true;
                patches++;
            }
        }
        return changed;
    }

    /**
     * Rejects floors that are not owned, natural or stationary, that lack stationary support
     * below, or that touch fluid. A floor of the second TREE_GROUND block passes even when not
     * stationary.
     */
    private static boolean treeSpace(AquaCaveSupport support, class_2338 floor) {
        if (!support.owned(floor)
                || !support.natural(support.world.method_8320(floor))
                || !support.stationary(floor) && !support.world.method_8320(floor).method_27852(class_2246.field_21211)
                || !support.stationary(floor.method_10074())
                || support.touchesFluid(floor)) {
            return false;
        }
        class_2338 origin = floor.method_10084();
        // Clearance needed above origin, every block owned and air: one cell at y=0, a 3×3 at y=1
        // to 2 and y=9, and a 5×5 at y=3 to 8.
        for (int y = 0; y <= 9; y++) {
            int radius = y == 0 ? 0 : y >= 3 && y != 9 ? 2 : 1;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    class_2338 pos = origin.method_10069(x, y, z);
                    if (!support.owned(pos) || !support.air(pos)) {
                        return false;
                    }
                }
            }
        }
        // Every position in a 7×7 box from floor level up to origin+10 must be readable before the
        // tree may grow.
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = -1; y <= 10; y++) {
                    if (!support.readable(origin.method_10069(x, y, z))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Radius is 1 on small floors and 1 or 2 otherwise. Disc cells satisfy x²+z² <= r², so radius
     * 1 gives the centre and four side cells. The centre is always tried; each other cell has a
     * 3-in-4 chance.
     */
    private static boolean honeyPatch(AquaCaveSupport support, class_2338 center, boolean small, class_5819 random) {
        int radius = small ? 1 : 1 + random.method_43048(2);
        int cells = 0;
        AquaCaveSupport.Plan plan = support.plan();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                if (x * x + z * z <= radius * radius && (x == 0 && z == 0 || random.method_43048(4) != 0)) {
                    // Each column tries one above, level with and one below the centre, and takes
                    // the first floor that qualifies, so patches follow uneven ground.
                    for (int y = 1; y >= -1; y--) {
                        class_2338 floor = center.method_10069(x, y, z);
                        if (!support.owned(floor)
                                || !support.natural(support.world.method_8320(floor))
                                || !support.stationary(floor)
                                || !support.stationary(floor.method_10074())
                                || !support.owned(floor.method_10084())
                                || !support.air(floor.method_10084())
                                || support.touchesFluid(floor)) {
                            continue;
                        }
                        plan.ground(floor, class_2246.field_21211.method_9564()).support(floor.method_10074()).clear(floor.method_10084());
                        cells++;
                        break;
                    }
                }
            }
        }
        // With fewer than two cells, commit is never called and nothing is written.
        return cells >= 2 && plan.commit();
    }
}
