/*
 * Dresses an autumn hollow: floors get podzol, coarse dirt or rooted dirt, and decorate grows up to
 * three maple trees, each a Plan with a trunk, four short branches and a red or orange crown that
 * counts only when p.commit accepts it, then scatters ferns, grass and dry bushes over p.floors.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/** Maple trees over leaf-strewn ground. */
public final class AutumnHollowFeature extends EcologyCaveFeature {
    public AutumnHollowFeature() {
        super("autumn_hollow");
    }

    @Override
    protected class_2680 ground(Plot p, class_2338 floor) {
        // Out of 5 draws: 0 gives rooted dirt, 1 to 2 podzol and 3 to 4 coarse dirt.
        int choice = p.random.method_43048(5);
        return (choice == 0 ? class_2246.field_28685 : choice < 3 ? class_2246.field_10520 : class_2246.field_10253).method_9564();
    }

    @Override
    protected void decorate(Plot p) {
        class_2680 log = ru("maple_log", class_2246.field_10431).method_9564();
        int trees = 0;
        int attempts = 0;
        for (class_2338 candidate : p.candidates()) {
            // At most 32 candidates and 3 trees; small spots are skipped once one tree stands.
            if (++attempts > 32 || trees >= 3) {
                break;
            }
            boolean small = p.small(candidate);
            if (small && trees >= 1) {
                continue;
            }
            class_2680 leaves = leaves(p.random.method_43056() ? "red_maple_leaves" : "orange_maple_leaves", class_2246.field_10503);
            // Trunks are 5 to 6 tall in small spots and 7 to 9 in large ones.
            int trunk = small ? 5 + p.random.method_43048(2) : 7 + p.random.method_43048(3);
            class_2338 crown = candidate.method_10086(trunk);
            Plan tree = new Plan();
            tree.line(candidate.method_10084(), crown, log);
            for (class_2350 direction : CARDINAL) {
                // Branches start 2 below the crown and reach 1 (small) or 2 (large) blocks out.
                tree.line(crown.method_10087(2), crown.method_10079(direction, small ? 1 : 2).method_10074(), log);
            }
            tree.crown(crown.method_10084(), small ? 2 : 3, 2, small ? 2 : 3, leaves);
            if (p.commit(tree, 3)) {
                trees++;
            }
        }
        for (class_2338 candidate : p.floors) {
            if (p.random.method_43048(p.small(candidate) ? 5 : 3) != 0) {
                continue;
            }
            // Out of 6 choices: 0 to 2 give fern, 3 to 4 short grass and 5 a dead bush.
            int choice = p.random.method_43048(6);
            p.plant(candidate, (choice < 3 ? class_2246.field_10112 : choice < 5 ? class_2246.field_10479 : class_2246.field_10428).method_9564());
        }
    }
}
