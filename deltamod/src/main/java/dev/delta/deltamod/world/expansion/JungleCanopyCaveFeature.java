/*
 * Supplies the jungle-canopy theme to EcologyCaveFeature. ground picks the floor block, and
 * decorate adds up to two buttressed trees with drapes, then scatters plants over the floors. All
 * tree blocks go through a Plan committed by the Plot. ru and leaves take a name and a fallback
 * block.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class JungleCanopyCaveFeature extends EcologyCaveFeature {
    public JungleCanopyCaveFeature() {
        super("jungle_canopy_cave");
    }

    @Override
    protected class_2680 ground(Plot p, class_2338 floor) {
        // Weights: 1 in 6 for the first block, 2 in 6 for the second and 3 in 6 for the third.
        int choice = p.random.method_43048(6);
        return (choice == 0 ? class_2246.field_28685
                : choice < 3 ? class_2246.field_28681 : class_2246.field_10219).method_9564();
    }

    @Override
    protected void decorate(Plot p) {
        class_2680 wood = ru("kapok_log", class_2246.field_10306).method_9564();
        class_2680 foliage = leaves("kapok_leaves", class_2246.field_10335);
        int made = 0;
        int attempts = 0;
        for (class_2338 floor : p.candidates()) {
            // At most 36 candidates are examined and at most 2 trees made. Small floors that are
            // skipped still use up attempts.
            if (++attempts > 36 || made >= 2) {
                break;
            }
            boolean small = p.small(floor);
            // A small floor gets a tree only when none exists yet, so a small floor never becomes
            // the second tree.
            if (small && made >= 1) {
                continue;
            }
            // Trunk height is 8 to 10 on small floors and 13 to 17 on large ones.
            int height = small ? 8 + p.random.method_43048(3) : 13 + p.random.method_43048(5);
            int reach = small ? 2 : 3;
            class_2338 base = floor.method_10084();
            class_2338 crown = base.method_10086(height);
            Plan tree = new Plan();
            tree.line(base, crown, wood);
            if (!small) {
                // Large trees add a second trunk on the adjacent column when it is ground, ending
                // two blocks below the crown's matching neighbour.
                class_2338 support = floor.method_10078();
                if (p.ground(support)) {
                    tree.line(support.method_10084(), crown.method_10078().method_10087(2), wood);
                }
            }
            for (class_2350 direction : CARDINAL) {
                // Each root runs from 3 above the base to just above ground found near reach
                // blocks out. A direction with no ground nearby (null) gets no root, but every
                // direction still gets a branch.
                class_2338 root = p.groundNear(floor.method_10079(direction, reach), 1);
                if (root != null) {
                    tree.line(base.method_10086(3), root.method_10084(), wood);
                }
                class_2338 branch = crown.method_10079(direction, reach).method_10087(1 + p.random.method_43048(2));
                tree.line(crown.method_10087(3), branch, wood);
            }
            // Main crown size is 3,2,3 when small or 5,2,5 when large, plus a smaller crown one
            // block under each branch end.
            tree.crown(crown, small ? 3 : 5, 2, small ? 3 : 5, foliage);
            for (class_2350 direction : CARDINAL) {
                tree.crown(crown.method_10079(direction, reach).method_10074(), small ? 2 : 3, 2, small ? 2 : 3, foliage);
            }
            // Vines are draped only on trees that committed.
            if (p.commit(tree, 3)) {
                made++;
                p.drape(tree, "kapok_vines", "kapok_vines_plant", 6, small ? 3 : 6);
            }
        }
        for (class_2338 floor : p.floors) {
            // A plant is placed on one small floor in 5 and on one large floor in 3.
            if (p.random.method_43048(p.small(floor) ? 5 : 3) != 0) {
                continue;
            }
            // Choices 0–1, 2–3, 4–7 and 8–9 give odds of 20%, 20%, 40% and 20%.
            int choice = p.random.method_43048(10);
            p.plant(floor, (choice < 2 ? ru("elephant_ear", class_2246.field_10313)
                    : choice < 4 ? ru("kapok_shrub", class_2246.field_10313)
                    : choice < 8 ? class_2246.field_10112 : ru("grass_sprouts", class_2246.field_10479)).method_9564());
        }
    }
}
