/*
 * Plans a cave feature of leaning spires, two when small and three otherwise. Each spire rises
 * from a short base row, tapers toward a tip block and sits beside a scattered floor patch. After
 * placement the feature may also carve one small basin nearby. build only records blocks into the
 * Plan. afterPlacement reads the set of placed positions so that the basin stays clear of every
 * spire column.
 */
package dev.delta.deltamod.world.expansion;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class SaltspireCaveFeature extends ExpansionRockSupport {
    public SaltspireCaveFeature() {
        super("saltspire_cave", 14, 10);
    }

    @Override
    protected void build(Plan plan, class_5819 random, boolean small) {
        class_2248 chalk = ru("chalk", class_2246.field_27114);
        int[] anchors = small
            ? new int[] {-2, 2}
            : new int[] {-3, 0, 3};
        for (int anchor : anchors) {
            // Spire heights are 4 to 5 when small and 6 to 9 otherwise.
            int height = small ? 4 + random.method_43048(2) : 6 + random.method_43048(4);
            int radius = small ? 1 : 2;
            // lean is the sign of the anchor, so the outer spires drift away from the centre and
            // the middle anchor at 0 stays upright.
            int lean = Integer.signum(anchor);
            for (int offset = -radius; offset <= radius; offset++) {
                plan.foot(anchor, offset, 1, chalk.method_9564());
            }
            int previous = anchor;
            for (int y = 2; y <= height; y++) {
                // A spire shifts one block outward every five levels: y 2 to 4 keep the anchor x,
                // and y 5 to 9 add one lean step.
                int x = anchor + lean * (y / 5);
                // span narrows the z width toward the top. With height 9 and radius 2, y=2 gives
                // min(2, 7/3)=2, y=6 gives 1, and y=7 to 9 give 0.
                int span = Math.min(radius, (height - y) / 3);
                class_2680 mix = (y % 3 == 0 ? class_2246.field_9978 : class_2246.field_27114).method_9564();
                // Drawing the line from the previous level's x keeps the spire connected on the
                // level where x jumps by one.
                plan.line(previous, y, 0, x, y, 0, mix);
                for (int offset = -span; offset <= span; offset++) {
                    plan.air(x, y, offset, offset == 0
                        ? axis(class_2246.field_10437, class_2350.class_2351.field_11052)
                        : mix);
                }
                previous = x;
            }
            // The tip sits one above the top level, at the last x. A lean of 0 gets the same value
            // as a positive lean.
            class_2680 tip = class_2246.field_10451.method_9564().method_11657(
                class_2741.field_12481,
                lean < 0 ? class_2350.field_11039 : class_2350.field_11034
            );
            plan.air(previous, height + 1, 0, tip);
        }
        for (int x = -4; x <= 4; x++) {
            for (int z = -3; z <= 3; z++) {
                // Patch cells lie inside a diamond of Manhattan radius 4 or 6 and fall on every
                // third diagonal. floorMod keeps negative sums in step, so (-1,-2) qualifies just
                // like (1,2).
                if (Math.abs(x) + Math.abs(z) <= (small ? 4 : 6) && Math.floorMod(x + z, 3) == 0) {
                    plan.patch(x, 0, z, chalk.method_9564());
                }
            }
        }
    }

    @Override
    protected void afterPlacement(class_5821<class_3111> context, class_2338 origin, boolean small, Set<class_2338> placed) {
        class_5819 random = context.method_33654();
        // Two thirds of placements stop here, so a basin is tried only about once in three.
        if (random.method_43048(3) != 0) {
            return;
        }
        AquaCaveSupport support = new AquaCaveSupport(context.method_33652(), "saltspire_cave");
        class_1923 chunk = new class_1923(origin);
        // Placed blocks are flattened to (x, 0, z) keys. A basin is rejected if it shares any
        // column with the feature, at any height.
        Set<Long> spireColumns = new HashSet<>();
        for (class_2338 block : placed) {
            spireColumns.add(class_2338.method_10064(block.method_10263(), 0, block.method_10260()));
        }
        int attempts = 0;
        for (class_2338 floor : support.floors(context.method_33655(), 8, random)) {
            int radius = small ? 1 : 2;
            // A candidate floor must be at least 4 blocks from the origin on both axes, and its
            // full radius must stay inside the origin's chunk.
            if (Math.abs(floor.method_10263() - origin.method_10263()) < 4
                || Math.abs(floor.method_10260() - origin.method_10260()) < 4
                || floor.method_10263() - radius < chunk.method_8326()
                || floor.method_10263() + radius > chunk.method_8327()
                || floor.method_10260() - radius < chunk.method_8328()
                || floor.method_10260() + radius > chunk.method_8329()) {
                continue;
            }
            Set<AquaCaveSupport.Column> columns = AquaCaveSupport.ellipse(floor, radius, radius);
            if (columns.stream().anyMatch(column -> spireColumns.contains(class_2338.method_10064(column.x(), 0, column.z())))) {
                continue;
            }
            // attempts counts only candidates that passed every filter. At most eight basins are
            // tried, and the ninth qualifying floor ends the search.
            if (++attempts > 8) {
                return;
            }
            AquaCaveSupport.Basin basin = support.basin(
                columns,
                floor.method_10264(),
                1,
                small ? 3 : 6,
                class_2246.field_27114.method_9564()
            );
            // If the floor level fails, the same columns are retried one block lower.
            if (basin == null) {
                basin = support.basin(
                    columns,
                    floor.method_10264() - 1,
                    1,
                    small ? 3 : 6,
                    class_2246.field_27114.method_9564()
                );
            }
            // The first basin that commits ends the search. A null basin or a failed commit moves
            // on to the next floor.
            if (basin != null && basin.commit()) {
                return;
            }
        }
    }
}
