/*
 * Dresses a ghostwood cave: floors get one of three ground blocks, and decorate grows up to three
 * bent pine trees hung with moss, lays at most one fallen log and scatters shrubs.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class GhostwoodCaveFeature extends EcologyCaveFeature {
    public GhostwoodCaveFeature() { super("ghostwood_cave"); }

    @Override
    protected class_2680 ground(Plot p, class_2338 floor) {
        // One chance in four for the first block; the other two share the rest, at three in eight
        // each.
        class_2248 block = p.random.method_43048(4) == 0 ? class_2246.field_28685
                : p.random.method_43056() ? class_2246.field_10520 : class_2246.field_10253;
        return block.method_9564();
    }

    @Override
    protected void decorate(Plot p) {
        class_2680 wood = ru("pine_log", class_2246.field_10037).method_9564();
        class_2680 foliage = leaves("dead_pine_leaves", class_2246.field_9988);
        int made = 0, attempts = 0;
        for (class_2338 floor : p.candidates()) {
            // At most 32 candidates are tried and at most three trees are made.
            if (++attempts > 32 || made >= 3) break;
            boolean small = p.small(floor);
            // Small floors stop taking trees after two, but the loop goes on so a later large
            // floor can still take the third.
            if (small && made >= 2) continue;
            class_2350 bend = CARDINAL[p.random.method_43048(4)];
            // Small trees are 7 to 9 blocks tall, large ones 11 to 15.
            int height = small ? 7 + p.random.method_43048(3) : 11 + p.random.method_43048(5);
            class_2338 base = floor.method_10084();
            class_2338 knee = base.method_10086(height / 2);
            // The top is shifted two blocks toward bend, so the trunk bends at the knee.
            class_2338 top = base.method_10086(height).method_10079(bend, 2);
            Plan tree = new Plan();
            tree.line(base, knee, wood);
            tree.line(knee, top, wood);
            for (int branch = 0; branch < 3; branch++) {
                // The three branches take consecutive cardinal entries starting at bend's index,
                // and &3 wraps the index.
                class_2350 direction = CARDINAL[(bend.method_10161() + branch) & 3];
                int lift = 1 + branch;
                // Shifts each branch start toward bend in proportion to its lift over the upper
                // trunk. With height 11 the upper part is 6, so lift 1 gives round(0.33)=0 and
                // lift 3 gives 1.
                class_2338 start = knee.method_10086(lift).method_10079(bend, Math.round(2F * lift / (height - height / 2)));
                class_2338 end = start.method_10079(direction, small ? 2 : 3).method_10086(branch == 1 ? 2 : 1);
                tree.line(start, end, wood);
                if (branch == 1) tree.crown(end, 1, 1, 1, foliage);
            }
            tree.crown(top, 1, 1, 1, foliage);
            if (p.commit(tree, 3)) {
                made++;
                p.drape(tree, "spanish_moss", "spanish_moss_plant", 3, small ? 3 : 6);
            }
        }
        int fallen = 0;
        for (class_2338 floor : p.candidates()) {
            if (fallen >= 1) break;
            // Each candidate has a one-in-nine chance to try a log, and the loop stops after one
            // succeeds.
            if (p.random.method_43048(9) == 0 && p.fallenLog(floor, wood, p.small(floor) ? 3 : 5)) fallen++;
        }
        for (class_2338 floor : p.floors) {
            // A shrub goes on one floor in 11 in the small biome and one in 8 otherwise, and one
            // in three of those shrubs uses the dead pine shrub block.
            if (p.random.method_43048(p.small(floor) ? 11 : 8) == 0) {
                p.plant(floor, (p.random.method_43048(3) == 0
                        ? ru("dead_pine_shrub", class_2246.field_10428) : class_2246.field_10428).method_9564());
            }
        }
    }
}
