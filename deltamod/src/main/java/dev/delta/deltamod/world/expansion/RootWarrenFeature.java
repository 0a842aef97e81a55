/*
 * Plans a root-warren rock feature through the inherited Plan: a vertical trunk at the origin,
 * plus one straight root arm along each direction in class_2350.class_2353.field_11062.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

public final class RootWarrenFeature extends ExpansionRockSupport {
    public RootWarrenFeature() {
        super("root_warren", 11, 9);
    }

    @Override
    protected void build(Plan plan, class_5819 random, boolean small) {
        class_2248 baobab = ru("baobab_log", class_2246.field_10010);
        class_2680 trunk = axis(baobab, class_2350.class_2351.field_11052);
        class_2248 willowRoot = ru("willow_log", class_2246.field_37545);
        int arm = small ? 2 : 3;

        // The ternary binds before the addition, so a small trunk is exactly 3 tall and a large
        // one is 4 plus 0 to 2, which gives 4 to 6.
        plan.foot(0, 0, small ? 3 : 4 + random.method_43048(3), trunk);
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            // Arms are arm to arm+1 blocks long: 2 to 3 when small, 3 to 4 otherwise.
            int length = arm + random.method_43048(2);
            for (int distance = 1; distance <= length; distance++) {
                int x = direction.method_10148() * distance;
                int z = direction.method_10165() * distance;
                int height = distance == 1 ? 2 : 1;
                // The segment next to the trunk is 2 tall and the others are 1. Only the outermost
                // segment swaps the willow root, aligned to the direction's axis, for the other
                // block.
                plan.foot(x, z, height, distance == length
                    ? class_2246.field_37547.method_9564()
                    : axis(willowRoot, direction.method_10166()));
            }
        }
    }
}
