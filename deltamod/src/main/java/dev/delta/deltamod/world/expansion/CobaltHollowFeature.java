/*
 * Grows cobalt trees on cobalt nylium and then scatters earlight plants over p.floors. Each tree
 * Plan gets a trunk, one side branch and a leaf crown. Earlights are draped only from trees that
 * p.commit accepted, and the plant loop then runs over p.floors.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

/** Cobalt trees hung with earlights over cobalt nylium. */
public final class CobaltHollowFeature extends EcologyCaveFeature {
    public CobaltHollowFeature() {
        super("cobalt_hollow");
    }

    @Override
    protected class_2680 ground(Plot p, class_2338 floor) {
        // Every floor position gets the same state; ru supplies field_22113 as the fallback block.
        return ru("cobalt_nylium", class_2246.field_22113).method_9564();
    }

    @Override
    protected void decorate(Plot p) {
        class_2680 log = ru("cobalt_log", class_2246.field_22111).method_9564();
        class_2680 leaves = leaves("cobalt_webbing", class_2246.field_22115);
        int count = 0;
        int attempts = 0;
        for (class_2338 candidate : p.candidates()) {
            // At most 32 candidates and 2 trees; once one tree exists, small spots are skipped.
            if (++attempts > 32 || count >= 2) {
                break;
            }
            boolean small = p.small(candidate);
            if (small && count >= 1) {
                continue;
            }
            class_2350 side = CARDINAL[p.random.method_43048(4)];
            // Small trees are always 6 tall; large ones are 8 to 10.
            int height = small ? 6 : 8 + p.random.method_43048(3);
            Plan tree = new Plan();
            class_2338 crown = candidate.method_10086(height);
            tree.line(candidate.method_10084(), crown, log);
            // The single branch runs from 2 blocks below the crown to 2 blocks out toward a random
            // side.
            tree.line(crown.method_10087(2), crown.method_10079(side, 2), log);
            tree.crown(crown.method_10084(), small ? 2 : 3, 2, small ? 2 : 3, leaves);
            if (p.commit(tree, 3)) {
                count++;
                // Draping runs only for committed trees, so earlights always hang from placed
                // blocks.
                p.drape(tree, "hanging_earlight", "hanging_earlight_plant", 4, small ? 2 : 4);
            }
        }
        for (class_2338 candidate : p.floors) {
            if (p.random.method_43048(p.small(candidate) ? 5 : 3) != 0) {
                continue;
            }
            int choice = p.random.method_43048(6);
            // Out of 6 choices: 0 gives the tall earlight, 1 to 2 the earlight, and 3 to 5 roots,
            // all with the same fallback block.
            class_2680 state = choice == 0 ? ru("tall_cobalt_earlight", class_2246.field_22116).method_9564()
                    : choice < 3 ? ru("cobalt_earlight", class_2246.field_22116).method_9564()
                    : ru("cobalt_roots", class_2246.field_22116).method_9564();
            p.plant(candidate, state);
        }
    }
}
