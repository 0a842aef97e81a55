/*
 * Lays out a bamboo ravine plot in a fixed order: an occasional pair of rock ribs, at most one
 * raised ledge, up to two bamboo-log groves, loose bamboo stalks, then ground plants. ribs and
 * ledge build a Plan and, only when p.commit accepts it, add the new top surfaces to p.floors.
 * Because they run first, the later stalk and plant loops over p.floors also decorate rib tops and
 * ledge tops. Every structure goes through a Plan and p.commit, so a rejected one leaves nothing
 * behind.
 */
package dev.delta.deltamod.world.expansion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2737;
import net.minecraft.class_2741;

/** Rock ribs, raised ledges, bamboo groves and bamboo stalks. */
public final class BambooRavineFeature extends EcologyCaveFeature {
    public BambooRavineFeature() {
        super("bamboo_ravine");
    }

    @Override
    protected class_2680 ground(Plot p, class_2338 floor) {
        // Returns field_28681 when method_43048(4) gives 0, otherwise field_10219, so the floor is
        // mostly the second block.
        return (p.random.method_43048(4) == 0 ? class_2246.field_28681 : class_2246.field_10219).method_9564();
    }

    @Override
    protected void decorate(Plot p) {
        int count = 0;
        // Ribs are tried only when method_43048(3) gives 0; the loop checks at most 24 candidates
        // and stops at the first rib pair that commits.
        if (p.random.method_43048(3) == 0) {
            for (class_2338 candidate : p.candidates()) {
                if (++count > 24) {
                    break;
                }
                if (ribs(p, candidate)) {
                    break;
                }
            }
        }
        count = 0;
        int attempts = 0;
        for (class_2338 candidate : p.candidates()) {
            // The attempt counter counts every candidate tried, and the loop stops once one ledge
            // has committed or 12 candidates have been tried.
            if (++attempts > 12 || count >= 1) {
                break;
            }
            if (ledge(p, candidate)) {
                count++;
            }
        }
        class_2680 log = ru("bamboo_log", class_2246.field_41072).method_9564();
        class_2680 leaves = leaves("bamboo_leaves", class_2246.field_10335);
        count = 0;
        attempts = 0;
        for (class_2338 candidate : p.candidates()) {
            // Grove placement stops after two committed clusters or 28 tries, and a small
            // candidate is skipped once any cluster exists.
            if (++attempts > 28 || count >= 2) {
                break;
            }
            boolean small = p.small(candidate);
            if (small && count >= 1) {
                continue;
            }
            Plan cluster = new Plan();
            // A small cluster has two trunks, at the candidate and 3 blocks along x; a large one
            // adds a third 3 blocks along z. A trunk with no ground within 2 blocks is dropped,
            // and the rest of the cluster is still built.
            for (int i = 0; i < (small ? 2 : 3); i++) {
                int dx = i == 1 ? 3 : 0;
                int dz = i == 2 ? 3 : 0;
                class_2338 floor = p.groundNear(candidate.method_10069(dx, 0, dz), 2);
                if (floor == null) {
                    continue;
                }
                // Trunk height is 7 to 9 in small spots and 12 to 16 in large ones.
                int height = small ? 7 + p.random.method_43048(3) : 12 + p.random.method_43048(5);
                class_2338 top = floor.method_10086(height);
                cluster.line(floor.method_10084(), top, log);
                cluster.crown(top, 2, 2, 2, leaves);
                // A second, flatter leaf layer 3 blocks below the top thickens the canopy around
                // the upper trunk.
                cluster.crown(top.method_10087(3), 2, 1, 2, leaves);
            }
            if (p.commit(cluster, 3)) {
                count++;
            }
        }
        for (class_2338 candidate : p.floors) {
            // Each floor gets a stalk when method_43048 returns 0, with bound 9 in small spots and
            // 6 in large ones, so small areas get fewer.
            if (p.random.method_43048(p.small(candidate) ? 9 : 6) != 0) {
                continue;
            }
            int height = p.small(candidate) ? 4 + p.random.method_43048(4) : 6 + p.random.method_43048(7);
            class_2680 bamboo = integer(integer(class_2246.field_10211.method_9564(), "age", 1), "stage", 1);
            // A stalk is skipped when the state's method_26184 check fails for the block just
            // above the floor.
            if (!bamboo.method_26184(p.world, candidate.method_10084())) {
                continue;
            }
            Plan stalk = new Plan();
            for (int i = 1; i <= height; i++) {
                // For height 6, segments 1 to 3 take field_12469, segment 4 takes field_12466, and
                // segments 5 and 6 take field_12468.
                class_2737 leaf = i >= height - 1 ? class_2737.field_12468
                        : i == height - 2 ? class_2737.field_12466 : class_2737.field_12469;
                stalk.put(candidate.method_10086(i), bamboo.method_11657(class_2741.field_12516, leaf));
            }
            p.commit(stalk, 3);
        }
        for (class_2338 candidate : p.floors) {
            // Roughly one floor in nine gets a plant, split evenly by method_43056 between
            // field_10112 and the clover state.
            if (p.random.method_43048(9) != 0) {
                continue;
            }
            p.plant(candidate, (p.random.method_43056()
                    ? class_2246.field_10112 : ru("clover", class_2246.field_10479)).method_9564());
        }
    }

    /**
     * Builds two parallel walls, one on each side of the candidate, each 3 wide and 2*length+1
     * long along a random cardinal axis. The walls' top surfaces become new floors. The whole pair
     * is abandoned if any column leaves the chunk or finds no ground.
     */
    private boolean ribs(Plot p, class_2338 candidate) {
        boolean small = p.small(candidate);
        int length = small ? 2 : 3;
        int span = small ? 3 : 4;
        int height = small ? 6 + p.random.method_43048(5) : 12 + p.random.method_43048(9);
        class_2350 ribDirection = CARDINAL[p.random.method_43048(4)];
        class_2350 side = ribDirection.method_10170();
        Plan wall = new Plan();
        List<class_2338> floors = new ArrayList<>();
        for (int sign : new int[] {-1, 1}) {
            for (int along = -length; along <= length; along++) {
                for (int width = -1; width <= 1; width++) {
                    // For a large rib, span 4 and width -1..1 put the wall columns 3 to 5 blocks
                    // out on each side.
                    class_2338 floor = candidate.method_10079(ribDirection, along).method_10079(side, sign * span + width);
                    if (floor.method_10263() < p.chunk.method_8326() || floor.method_10263() > p.chunk.method_8327()
                            || floor.method_10260() < p.chunk.method_8328() || floor.method_10260() > p.chunk.method_8329()) {
                        return false;
                    }
                    floor = p.groundNear(floor, 2);
                    if (floor == null) {
                        return false;
                    }
                    // Columns taper toward the ends and outer edges but never drop below 3. For
                    // example, with large height 12, along 3 and width 1: 12-6-4=2, which is
                    // raised to 3.
                    int columnHeight = Math.max(3, height - Math.abs(along) * 2 - Math.abs(width) * (small ? 2 : 4));
                    for (int i = 1; i <= columnHeight; i++) {
                        // The top layer is field_10219. Below it, field_9989 appears wherever
                        // along+i+width is a multiple of 4, which gives diagonal bands; other
                        // layers are field_27165.
                        class_2680 rock = (i == columnHeight ? class_2246.field_10219
                                : (along + i + width & 3) == 0 ? class_2246.field_9989 : class_2246.field_27165).method_9564();
                        wall.put(floor.method_10086(i), rock);
                    }
                    floors.add(floor.method_10086(columnHeight));
                }
            }
        }
        if (!p.commit(wall, 3)) {
            return false;
        }
        // Floors are recorded only after commit succeeds, so a rejected rib adds no phantom
        // planting spots.
        p.floors.addAll(floors);
        return true;
    }

    private boolean ledge(Plot p, class_2338 candidate) {
        int radius = p.small(candidate) ? 1 : 2;
        // The whole disc must fit inside the chunk before anything is planned.
        if (candidate.method_10263() - radius < p.chunk.method_8326()
                || candidate.method_10263() + radius > p.chunk.method_8327()
                || candidate.method_10260() - radius < p.chunk.method_8328()
                || candidate.method_10260() + radius > p.chunk.method_8329()) {
            return false;
        }
        class_2350 facing = CARDINAL[p.random.method_43048(4)];
        Plan ledge = new Plan();
        List<class_2338> floors = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // The disc test allows one more than radius squared. With radius 2, (2,1) passes
                // because 5<=5 but (2,2) fails because 8>5, leaving 21 cells; with radius 1 all 9
                // cells pass.
                if (x * x + z * z > radius * radius + 1) {
                    continue;
                }
                class_2338 floor = candidate.method_10069(x, 0, z);
                // Every disc cell must be ground, otherwise the ledge is dropped entirely.
                if (!p.ground(floor)) {
                    return false;
                }
                // Cells on the half of the disc that faces the random direction (positive dot
                // product) rise 2 blocks; the rest rise 1, which forms a step.
                int step = 1 + (x * facing.method_10148() + z * facing.method_10165() > 0 ? 1 : 0);
                for (int i = 1; i <= step; i++) {
                    ledge.put(floor.method_10086(i), (i == step ? class_2246.field_10219 : class_2246.field_9989).method_9564());
                }
                floors.add(floor.method_10086(step));
            }
        }
        if (!p.commit(ledge, 5)) {
            return false;
        }
        p.floors.addAll(floors);
        return true;
    }
}
