/*
 * Grows flowering trees on a grotto plot and then scatters groundcover over p.floors. Each tree is
 * a Plan with a trunk, four short branches and one or two leaf crowns, and it counts only when
 * p.commit accepts it. Wisteria trees also get vines draped from the committed plan afterwards.
 * The plant loop runs after the tree loop, over whatever p.floors holds by then.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/** Magnolia and wisteria trees over flowering groundcover. */
public final class BlossomGrottoFeature extends EcologyCaveFeature {
    public BlossomGrottoFeature() {
        super("blossom_grotto");
    }

    @Override
    protected class_2680 ground(Plot p, class_2338 floor) {
        return (p.random.method_43048(5) == 0 ? class_2246.field_28681 : class_2246.field_10219).method_9564();
    }

    @Override
    protected void decorate(Plot p) {
        int trees = 0;
        int count = 0;
        for (class_2338 candidate : p.candidates()) {
            // At most 32 candidates are examined and at most 3 trees placed; small spots are
            // skipped once two trees exist.
            if (++count > 32 || trees >= 3) {
                break;
            }
            boolean small = p.small(candidate);
            // The wisteria draw happens before the small-spot skip, so a skipped candidate still
            // consumes a random value.
            boolean wisteria = p.random.method_43048(3) == 0;
            if (small && trees >= 2) {
                continue;
            }
            // Trunk length is 5 to 7 in small spots and 7 to 10 in large ones.
            int trunk = (small ? 5 + p.random.method_43048(3) : 7 + p.random.method_43048(4));
            class_2680 log = ru(wisteria ? "wisteria_log" : "magnolia_log", class_2246.field_42729).method_9564();
            class_2680 leaves = leaves(wisteria ? "lavender_wisteria_leaves"
                    : p.random.method_43056() ? "pink_magnolia_leaves" : "white_magnolia_leaves", class_2246.field_42731);
            class_2338 crown = candidate.method_10084().method_10086(trunk);
            Plan tree = new Plan();
            tree.line(candidate.method_10084(), crown, log);
            for (class_2350 direction : CARDINAL) {
                // The four branches start 3 blocks below the crown and reach 1 block out (small)
                // or 2 blocks out (large), each end dropping by 0 or 1.
                tree.line(crown.method_10087(3), crown.method_10079(direction, small ? 1 : 2)
                        .method_10087(p.random.method_43048(2)), log);
            }
            // Wisteria crowns are given a vertical size of 1 instead of 2, so they are flatter.
            tree.crown(crown, small ? 2 : 3, wisteria ? 1 : 2, small ? 2 : 3, leaves);
            if (!small) {
                tree.crown(crown.method_10074(), 4, 1, 4, leaves);
            }
            if (p.commit(tree, 3)) {
                trees++;
                // Vines are draped only after a successful commit, because they hang from blocks
                // in the committed tree.
                if (wisteria) {
                    p.drape(tree, "lavender_wisteria_vines", "lavender_wisteria_vines", 3, small ? 2 : 4);
                }
            }
        }
        for (class_2338 candidate : p.floors) {
            if (p.random.method_43048(p.small(candidate) ? 5 : 3) != 0) {
                continue;
            }
            int choice = p.random.method_43048(8);
            // Out of 8 choices: 0 gives the shrub, 1 to 2 give clover, and 3 to 7 give
            // field_42750. Each result then has flower_amount set to 1 to 4.
            class_2680 state = choice == 0 ? ru("pink_magnolia_shrub", class_2246.field_28678).method_9564()
                    : choice < 3 ? ru("clover", class_2246.field_10479).method_9564() : class_2246.field_42750.method_9564();
            p.plant(candidate, integer(state, "flower_amount", 1 + p.random.method_43048(4)));
        }
    }
}
