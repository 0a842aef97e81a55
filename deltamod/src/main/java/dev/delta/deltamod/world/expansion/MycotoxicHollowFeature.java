/*
 * Supplies EcologyCaveFeature's hooks. ground returns a block resolved by ru, with a fallback.
 * decorate first builds up to three shelves from ru-resolved cap and glow blocks, then scatters
 * plants across plot.floors. A shelf attaches to a wall found toward a random cardinal side when
 * one is in reach; otherwise it stands free on a stem. Each shelf is a separate Plan that goes
 * through plot.commit(shelf, 3), and only successful commits count.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class MycotoxicHollowFeature extends EcologyCaveFeature {
    public MycotoxicHollowFeature() { super("mycotoxic_hollow"); }

    @Override
    protected class_2680 ground(Plot plot, class_2338 floor) {
        return ru("mycotoxic_moss", class_2246.field_10402).method_9564();
    }

    @Override
    protected void decorate(Plot plot) {
        int shelves = 0;
        int attempts = 0;
        var cap = ru("green_bioshroom_block", class_2246.field_10580).method_9564();
        var glow = ru("glowing_green_bioshroom_block", class_2246.field_22122).method_9564();
        for (var floor : plot.candidates()) {
            // attempts counts every candidate, including small ones skipped below, so the loop
            // ends after 48 tries or three shelves.
            if (++attempts > 48 || shelves >= 3) break;
            boolean small = plot.small(floor);
            // Small floors only contribute while fewer than two shelves exist.
            if (small && shelves >= 2) continue;
            class_2350 towardWall = CARDINAL[plot.random.method_43048(4)];
            class_2350 sideways = towardWall.method_10170();
            int radius = small ? 2 : 3;
            // lift is 2 to 3 when small and 2 to 5 when large.
            int lift = 2 + plot.random.method_43048(small ? 2 : 4);
            class_2338 wall = null;
            for (int step = 1; step <= 6; step++) {
                var test = floor.method_10086(lift).method_10079(towardWall, step);
                if (plot.writable(test) && plot.natural(plot.world.method_8320(test))
                        && plot.supported(test)) {
                    wall = test;
                    break;
                }
            }
            var shelf = new Plan();
            if (wall != null) {
                // Fills a half disc with depth²+side² ≤ r², starting one step out from wall. With
                // r=2 that is 5, 3 and 1 points at depths 0, 1 and 2, so 9 in all. The depth-0 row
                // also puts cap at method_10074, except at side ±r.
                for (int depth = 0; depth <= radius; depth++)
                    for (int side = -radius; side <= radius; side++) {
                        if (depth * depth + side * side > radius * radius) continue;
                        var point = wall.method_10079(towardWall.method_10153(), depth + 1)
                                .method_10079(sideways, side);
                        // Each shelf point gets glow one time in 11 and cap otherwise.
                        shelf.put(point, plot.random.method_43048(11) == 0 ? glow : cap);
                        if (depth == 0 && Math.abs(side) < radius) shelf.put(point.method_10074(), cap);
                    }
            } else {
                var stem = floor.method_10084();
                // The free-standing form uses a field_10556 line from stem up 1 or 2, a full disc
                // of cap 2 or 3 above stem, and glow put last at its centre.
                shelf.line(stem, stem.method_10086(small ? 1 : 2), class_2246.field_10556.method_9564());
                var center = stem.method_10086(small ? 2 : 3);
                for (int x = -radius; x <= radius; x++)
                    for (int z = -radius; z <= radius; z++)
                        if (x * x + z * z <= radius * radius) shelf.put(center.method_10069(x, 0, z), cap);
                shelf.put(center, glow);
            }
            if (plot.commit(shelf, 3)) shelves++;
        }
        for (var floor : plot.floors) {
            // A floor proceeds only when the roll is 0: one in 4 for small floors and one in 3 for
            // large.
            if (plot.random.method_43048(plot.small(floor) ? 4 : 3) != 0) continue;
            // Out of 16 draws the plants are weighted 1, 2, 2, 6 and 5 in the order listed.
            int choice = plot.random.method_43048(16);
            var plant = (choice == 0 ? ru("corpse_flower", class_2246.field_10313)
                    : choice < 3 ? ru("dusktrap", class_2246.field_10112)
                    : choice < 5 ? ru("mycotoxic_daisy", class_2246.field_10313)
                    : choice < 11 ? ru("mycotoxic_mushrooms", class_2246.field_10251)
                    : ru("mycotoxic_grass", class_2246.field_22116))
                    .method_9564();
            // The amount property is set to 1 to 3 through integer.
            plot.plant(floor, integer(plant, "amount", 1 + plot.random.method_43048(3)));
        }
    }
}
