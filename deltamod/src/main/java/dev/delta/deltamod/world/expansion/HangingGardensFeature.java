/*
 * Grows hanging-garden platforms in caves of the "hanging_gardens" theme. It first tries to build
 * small planted ledges that stick out of cave walls near sampled floor spots. Only when no ledge
 * at all commits does it fall back to a free-standing planted pedestal on a floor. Both shapes are
 * staged in an AquaCaveSupport plan and written by a single commit, whose result counts as
 * success. vines is shared by both shapes to hang strands from their undersides.
 */
package dev.delta.deltamod.world.expansion;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class HangingGardensFeature extends class_3031<class_3111> {
    public HangingGardensFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        // Returns false without touching the world when the theme is not enabled here.
        AquaCaveSupport support = new AquaCaveSupport(context.method_33652(), "hanging_gardens");
        if (!support.enabled()) {
            return false;
        }
        class_5819 random = context.method_33654();
        // floors samples candidate floor positions around the feature origin; the 13 is passed
        // through unchanged. At most the first 18 are scanned.
        List<class_2338> floors = support.floors(context.method_33655(), 13, random);
        int placed = 0;
        for (int i = 0; i < Math.min(18, floors.size()); i++) {
            class_2338 floor = floors.get(i);
            boolean small = support.small(floor);
            // Ledge height above the floor is 5 on small floors and 7 to 10 otherwise. Small
            // floors draw no random number here, so the random sequence differs by floor size.
            int y = floor.method_10264() + (small ? 5 : 7 + random.method_43048(4));
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                // Walks outward from 3 to 12 blocks and stops at the first stationary block whose
                // floor-facing neighbour is air, i.e. the first exposed wall face. Because of the
                // break, only that one face is tried per direction, even if its garden fails to
                // commit.
                for (int distance = 3; distance <= 12; distance++) {
                    class_2338 wall = new class_2338(floor.method_10263(), y, floor.method_10260()).method_10079(direction, distance);
                    if (!support.stationary(wall) || !support.air(wall.method_10093(direction.method_10153()))) {
                        continue;
                    }
                    // The ledge grows back toward the floor, opposite to the scan direction.
                    if (wallGarden(support, wall, direction.method_10153(), small, random)) {
                        placed++;
                    }
                    break;
                }
                // Two ledges are enough. Because the check runs after each direction, a single
                // floor can supply both.
                if (placed >= 2) {
                    return true;
                }
            }
        }
        // The pedestal fallback runs only when no ledge committed, and the first pedestal that
        // commits ends the feature.
        if (placed == 0) {
            for (int i = 0; i < Math.min(16, floors.size()); i++) {
                class_2338 floor = floors.get(i);
                if (pedestal(support, floor, support.small(floor), random)) {
                    return true;
                }
            }
        }
        return placed > 0;
    }

    /**
     * Stages three support blocks in the wall, centred on wall. It then stages a ledge halfWidth
     * to each side and reach deep (3×2 when small, 5×3 when large). Each ledge cell gets a base
     * block, a second block on top and a cleared space three up, plus a 1-in-4 chance of a third
     * block two up.
     */
    private static boolean wallGarden(AquaCaveSupport support, class_2338 wall, class_2350 out, boolean small, class_5819 random) {
        AquaCaveSupport.Plan plan = support.plan();
        class_2350 side = out.method_10170();
        int halfWidth = small ? 1 : 2;
        int reach = small ? 2 : 3;
        for (int s = -1; s <= 1; s++) {
            plan.support(wall.method_10079(side, s));
        }
        for (int s = -halfWidth; s <= halfWidth; s++) {
            for (int d = 1; d <= reach; d++) {
                class_2338 pos = wall.method_10079(side, s).method_10079(out, d);
                plan.air(pos, class_2246.field_10065.method_9564());
                plan.air(pos.method_10084(), class_2246.field_28681.method_9564());
                plan.clear(pos.method_10086(3));
                if (random.method_43048(4) == 0) {
                    plan.air(pos.method_10086(2), class_2246.field_28679.method_9564());
                }
                // Vines hang only from the outermost row at even side offsets; with halfWidth 2
                // that is s = -2, 0 and 2. (s & 1) also works for negatives, since two's
                // complement gives -2 a low bit of 0.
                if (d == reach && (s & 1) == 0) {
                    // Vine length is 3 on small ledges and 4 to 6 otherwise; only large ledges
                    // draw a random number here.
                    vines(plan, pos.method_10074(), small ? 3 : 4 + random.method_43048(3));
                }
            }
        }
        return plan.commit();
    }

    /**
     * Stages a 3×3 column of the base block from floor+1 to floor+height-1 on supported feet. A
     * planted disc tops it at floor+height.
     */
    private static boolean pedestal(AquaCaveSupport support, class_2338 floor, boolean small, class_5819 random) {
        AquaCaveSupport.Plan plan = support.plan();
        int height = small ? 4 : 6;
        int radius = small ? 2 : 3;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                class_2338 foot = floor.method_10069(x, 0, z);
                plan.support(foot);
                for (int y = 1; y < height; y++) {
                    plan.air(foot.method_10086(y), class_2246.field_10065.method_9564());
                }
            }
        }
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // The +1 widens the disc: with radius 2, (2,1) passes because 5 <= 5, while (2,2)
                // fails because 8 > 5.
                if (x * x + z * z <= radius * radius + 1) {
                    class_2338 pos = floor.method_10069(x, height, z);
                    plan.air(pos, class_2246.field_10065.method_9564());
                    plan.air(pos.method_10084(), class_2246.field_28681.method_9564());
                    plan.clear(pos.method_10086(3));
                    if (random.method_43048(5) == 0) {
                        plan.air(pos.method_10086(2), class_2246.field_28678.method_9564());
                    }
                    // Vines drop from rim cells where x+z is even, starting just below the disc,
                    // with length height-2 (2 when small, 4 when large). floorMod keeps negative
                    // sums correct.
                    if ((Math.abs(x) == radius || Math.abs(z) == radius) && Math.floorMod(x + z, 2) == 0) {
                        vines(plan, pos.method_10074(), height - 2);
                    }
                }
            }
        }
        return plan.commit();
    }

    /**
     * Stages length blocks going down from top. Every block but the last is one plant block; the
     * last is a different tip block with an integer property set to 25. The boolean property is
     * true only on that tip. For length 3, y=0 and y=1 are body blocks and y=2 is the tip.
     */
    private static void vines(AquaCaveSupport.Plan plan, class_2338 top, int length) {
        for (int y = 0; y < length; y++) {
            class_2680 state = y == length - 1
                    ? class_2246.field_28675.method_9564().method_11657(class_2741.field_12517, 25)
                    : class_2246.field_28676.method_9564();
            plan.air(top.method_10087(y), state.method_11657(class_2741.field_28716, y == length - 1));
        }
    }
}
