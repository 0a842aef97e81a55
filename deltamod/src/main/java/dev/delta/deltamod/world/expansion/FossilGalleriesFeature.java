/*
 * Builds a bone skeleton: rib arches every two blocks along x, a spine over them, a neck dropping
 * to a hollow skull, and a clear walkway along the centre line. It needs 10 air blocks in the
 * large biome and 8 in the small one, and places in two chunks out of five.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

public final class FossilGalleriesFeature extends ExpansionRockSupport {
    public FossilGalleriesFeature() { super("fossil_galleries", 10, 8); }

    /**
     * Two of the five outcomes from 0 to 4 allow placement.
     */
    @Override protected boolean shouldPlace(class_5819 random) { return random.method_43048(5) < 2; }

    @Override
    protected void build(Plan p, class_5819 random, boolean small) {
        int radius = (small ? 2 : 3) + random.method_43048(2);
        int height = small ? 3 + random.method_43048(2) : 4 + random.method_43048(3);
        int start = small ? -3 : -4;
        // Large skeletons end at x 0 or 2, giving ribs at x -4, -2, 0 and possibly 2. Small ones
        // have ribs at -3, -1 and 0 is skipped since it is not reached by steps of two from -3.
        int end = small ? 0 : random.method_43048(2) * 2;
        int skull = end + 3;
        class_2248 bone = random.method_43048(3) == 0 ? ru("overgrown_bone_block", class_2246.field_10166) : class_2246.field_10166;
        class_2680 upright = axis(bone, class_2350.class_2351.field_11052);
        class_2680 cross = axis(bone, class_2350.class_2351.field_11051);
        for (int x = start; x <= end; x += 2) {
            p.foot(x, -radius, 1, upright);
            p.foot(x, radius, 1, upright);
            int lastY = 1;
            for (int z = -radius + 1; z <= radius; z++) {
                // Half-ellipse arch. For example, radius 3 and height 4 give y 5 at z 0 and y 1 at
                // z 3.
                int y = 1 + (int) Math.round(height * Math.sqrt(1.0 - z * z / (double) (radius * radius)));
                p.line(x, lastY, z - 1, x, y, z, cross);
                lastY = y;
            }
        }
        p.line(start - 1, height + 1, 0, end + 1, height + 1, 0, axis(bone, class_2350.class_2351.field_11048));
        // The neck runs from the spine's end down to the skull's top row at y 4.
        p.line(end + 1, height + 1, 0, skull - 1, 4, 0, upright);
        for (int x = skull - 1; x <= skull + 1; x++) for (int z = -2; z <= 2; z++) {
            if (Math.abs(z) == 2) p.foot(x, z, 1, upright);
            for (int y = 1; y <= 4; y++) {
                boolean shell = Math.abs(z) == 2 || x == skull - 1 || x == skull + 1 || y == 4;
                boolean doorway = Math.abs(z) <= 1 && y <= 2;
                boolean eyes = x == skull + 1 && Math.abs(z) == 1 && y == 3;
                // Only shell cells are placed, leaving a two-high doorway through the skull and
                // two eye holes in its front face.
                if (shell && !doorway && !eyes) p.air(x, y, z, upright);
            }
        }
        // Keeps a two-high corridor along z 0 open from the tail through the skull, so the layout
        // is rejected if anything fills it.
        for (int x = start - 1; x <= skull + 1; x++) for (int y = 1; y <= 2; y++) p.keepAir(x, y, 0);
    }
}
