/*
 * Plans a small cluster of vertical basalt-style columns, each randomly field_22091 or field_23151
 * with axis field_11052, placed on fixed offsets around the origin. In a large layout, the first
 * column sometimes also runs up to the ceiling.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

/** Clustered basalt and polished basalt columns. */
public final class BasaltCathedralFeature extends ExpansionRockSupport {
    public BasaltCathedralFeature() {
        super("basalt_cathedral", 19, 13);
    }

    @Override
    protected void build(Plan p, class_5819 random, boolean small) {
        class_2680 basalt = axis(class_2246.field_22091, class_2350.class_2351.field_11052);
        class_2680 polished = axis(class_2246.field_23151, class_2350.class_2351.field_11052);
        int[][] offsets = {{0, 0}, {-3, 1}, {2, -3}, {4, 2}, {-2, -4}};
        // Small layouts take 2 to 3 columns and large ones 3 to 5, so count never exceeds the five
        // offsets.
        int count = small ? 2 + random.method_43048(2) : 3 + random.method_43048(3);
        for (int i = 0; i < count; i++) {
            int x = offsets[i][0];
            int z = offsets[i][1];
            // Heights are 3 to 7 in small layouts and 5 to 13 in large ones.
            int height = small ? 3 + random.method_43048(5) : 5 + random.method_43048(9);
            class_2680 stone = random.method_43056() ? basalt : polished;
            p.foot(x, z, height, stone);
            // Only the central column of a large layout can reach the ceiling, and only when
            // method_43048(3) gives 0.
            if (!small && i == 0 && random.method_43048(3) == 0) {
                p.pillarToCeiling(x, z, 70, stone);
            }
        }
    }
}
