/*
 * Fills ExpansionRockSupport's build hook with a rift pattern in plan coordinates. A floor cut
 * runs along x from -length to length, with branches at x=±2, and raw is patched under each
 * successful cut. Upward pointed spikes stand on solid feet, and two bulbs sit on opposite sides.
 * ru resolves each block with a fallback.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_5691;
import net.minecraft.class_5819;

public final class RedstoneRiftFeature extends ExpansionRockSupport {
    public RedstoneRiftFeature() { super("redstone_rift", 11, 8); }

    @Override
    protected void build(ExpansionRockSupport.Plan plan, class_5819 random, boolean small) {
        var raw = ru("raw_redstone_block", class_2246.field_10002);
        var pointed = ru("pointed_redstone", class_2246.field_28048);
        var bulb = ru("redstone_bulb", class_2246.field_10524);
        int length = small ? 3 : 5;
        for (int x = -length; x <= length; x++) {
            // The patch is written only where cutFloor returned true.
            if (plan.cutFloor(x, 0)) plan.patch(x, -1, 0, raw.method_9564());
            if (x == -2 || x == 2) {
                int side = Integer.signum(x);
                for (int z = 1; z <= (small ? 2 : 4); z++) {
                    // Branches reach z=2 when small or z=4 when large and step one further out
                    // from z=3. For x=2 the points are (2,1), (2,2), (3,3) and (3,4); x=-2 mirrors
                    // this with negative x offsets and z.
                    int bx = x + (z >= 3 ? side : 0);
                    if (plan.cutFloor(bx, side * z)) plan.patch(bx, -1, side * z, raw.method_9564());
                }
            }
        }
        int[][] spikes = small ? new int[][]{{-2, 2}, {2, -2}}
                : new int[][]{{-3, 2}, {0, -3}, {3, -2}};
        for (var spike : spikes) {
            int height = small ? 2 + random.method_43048(2) : 3 + random.method_43048(3);
            plan.foot(spike[0], spike[1], 1, raw.method_9564());
            plan.solid(spike[0], 1, spike[1]);
            for (int i = 0; i < height; i++) {
                // The top gets field_28065, the next one down field_28066, the base field_28068
                // and the rest field_28067. For height 2, i=0 gets field_28066, because the
                // height-2 test comes before i==0.
                var thickness = i == height - 1 ? class_5691.field_28065
                        : i == height - 2 ? class_5691.field_28066
                        : i == 0 ? class_5691.field_28068 : class_5691.field_28067;
                var state = pointed.method_9564()
                        .method_11657(class_2741.field_28062, class_2350.field_11036)
                        .method_11657(class_2741.field_28063, thickness)
                        .method_11657(class_2741.field_12508, false);
                // Spikes start at y 2, above the solid foot set at y 1.
                plan.air(spike[0], i + 2, spike[1], state);
            }
        }
        for (int side : new int[]{-1, 1}) {
            // Bulbs sit at (-3 or -4, 3) and (3 or 4, -3).
            int x = side * (small ? 3 : 4);
            int z = -side * 3;
            plan.foot(x, z, 1, raw.method_9564());
            plan.solid(x, 1, z);
            var state = bulb.method_9564();
            // field_12548 is set only when the state has that property, so a fallback block
            // without it is placed unchanged.
            if (state.method_28498(class_2741.field_12548)) state = state.method_11657(class_2741.field_12548, true);
            plan.air(x, 2, z, state);
        }
    }
}
