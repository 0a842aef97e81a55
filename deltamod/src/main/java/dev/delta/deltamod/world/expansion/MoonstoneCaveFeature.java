/*
 * Places at most one crater, on the first of up to 12 floors whose plan commits. It then walks all
 * floors trying chorus plants until the count reaches 2 for a small floor or 4 for a large one.
 * The crater and each plant use separate plans from support.plan(), so a failed commit discards
 * only that structure. The method returns true if anything committed.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5821;

public final class MoonstoneCaveFeature extends class_3031<class_3111> {
    public MoonstoneCaveFeature() { super(class_3111.field_24893); }

    public boolean method_13151(class_5821<class_3111> context) {
        var support = new AquaCaveSupport(context.method_33652(), "moonstone_cave");
        if (!support.enabled()) return false;
        var random = context.method_33654();
        var floors = support.floors(context.method_33655(), 11, random);
        boolean changed = false;
        for (int i = 0; i < Math.min(12, floors.size()); i++) {
            var floor = floors.get(i);
            boolean small = support.small(floor);
            // Radius is 3 when small and 4 or 5 when large; depth is 1 when small and 2 when
            // large.
            if (crater(support, floor, small ? 3 : 4 + random.method_43048(2), small ? 1 : 2)) {
                changed = true;
                break;
            }
        }
        int plants = 0;
        for (var floor : floors) {
            boolean small = support.small(floor);
            int height = small ? 3 + random.method_43048(2) : 4 + random.method_43048(3);
            if (chorus(support, floor, height, class_2350.class_2353.field_11062.method_10183(random))) {
                changed = true;
                plants++;
            }
            // The limit uses the current floor's size, so a small floor can end the loop after two
            // plants even if earlier floors were large.
            if (plants >= (small ? 2 : 4)) break;
        }
        return changed;
    }

    /**
     * For each column within Euclidean radius r, the cut depends on distance: below r-1 it digs
     * depth, from r-1 up to r-0.5 it digs 1, and at the rim it digs 0. The bottom gets field_10471
     * with support under it, and the levels up to the old floor become field_10124. Rim columns
     * also get field_10471 one level up, and levels 2 to 5 are cleared. With r=3 and depth 2,
     * (0,1) cuts 2, (1,2) at about 2.24 cuts 1, and (2,2) at about 2.83 cuts 0 and is raised.
     */
    private static boolean crater(AquaCaveSupport support, class_2338 floor,
                                  int radius, int depth) {
        var plan = support.plan();
        for (int dx = -radius; dx <= radius; dx++) for (int dz = -radius; dz <= radius; dz++) {
            double distance = Math.sqrt(dx * dx + dz * dz);
            if (distance > radius) continue;
            var columnFloor = floor.method_10069(dx, 0, dz);
            int cut = distance < radius - 1 ? depth : distance < radius - 0.5 ? 1 : 0;
            var bottom = columnFloor.method_10087(cut);
            plan.support(bottom.method_10074()).ground(bottom, class_2246.field_10471.method_9564());
            for (int y = 1; y <= cut; y++) plan.ground(bottom.method_10086(y), class_2246.field_10124.method_9564());
            if (distance >= radius - 0.5) plan.air(columnFloor.method_10084(), class_2246.field_10471.method_9564());
            for (int y = 2; y <= 5; y++) plan.clear(columnFloor.method_10086(y));
        }
        return plan.commit();
    }

    /**
     * Puts field_10471 at floor, then stems from 1 to height with field_12546 true and field_12519
     * true except on the top stem, which also connects toward branch. The arm sits one step toward
     * branch at the top level. It connects back along the opposite direction, has field_12519
     * true, and carries field_10528 with field_12482 set to 5. Clear entries surround each stem
     * level, the arm and the levels above both.
     */
    private static boolean chorus(AquaCaveSupport support, class_2338 floor,
                                  int height, class_2350 branch) {
        var plan = support.plan();
        plan.support(floor.method_10074()).ground(floor, class_2246.field_10471.method_9564());
        for (int y = 1; y <= height; y++) {
            var stem = class_2246.field_10021.method_9564()
                    .method_11657(class_2741.field_12546, true)
                    .method_11657(class_2741.field_12519, y < height);
            if (y == height) stem = connection(stem, branch);
            plan.air(floor.method_10086(y), stem);
            for (var direction : class_2350.class_2353.field_11062)
                plan.clear(floor.method_10086(y).method_10093(direction));
        }
        plan.clear(floor.method_10086(height + 1));
        var arm = floor.method_10086(height).method_10093(branch);
        plan.air(arm, connection(class_2246.field_10021.method_9564(), branch.method_10153())
                .method_11657(class_2741.field_12519, true));
        plan.air(arm.method_10084(), class_2246.field_10528.method_9564()
                .method_11657(class_2741.field_12482, 5));
        for (var direction : class_2350.class_2353.field_11062) plan.clear(arm.method_10093(direction));
        plan.clear(arm.method_10074());
        plan.clear(arm.method_10086(2));
        plan.clear(floor.method_10086(height + 2));
        return plan.commit();
    }

    /**
     * Maps each of the four horizontal directions to its own property and sets it true; any other
     * direction throws IllegalArgumentException.
     */
    private static class_2680 connection(class_2680 state, class_2350 direction) {
        var property = switch (direction) {
            case field_11043 -> class_2741.field_12489; case field_11035 -> class_2741.field_12540;
            case field_11034 -> class_2741.field_12487; case field_11039 -> class_2741.field_12527;
            default -> throw new IllegalArgumentException("Horizontal branch required");
        };
        return state.method_11657(property, true);
    }
}
