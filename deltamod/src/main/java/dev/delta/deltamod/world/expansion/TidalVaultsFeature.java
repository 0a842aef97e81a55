/*
 * Places at most one submerged vault per call. It walks up to 20 candidate floors from
 * AquaCaveSupport and plans an elliptical basin at each one. It then fills the basin's bed and
 * water with randomly chosen blocks and rings it with a ledge, stopping at the first basin that
 * commits. Every block goes through the basin's plan, so nothing reaches the world unless commit
 * succeeds. A candidate whose basin is null, or whose commit fails, is simply skipped.
 */
package dev.delta.deltamod.world.expansion;

import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class TidalVaultsFeature extends class_3031<class_3111> {
    public TidalVaultsFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        AquaCaveSupport support = new AquaCaveSupport(context.method_33652(), "tidal_vaults");
        // Returning false here reports that nothing was placed.
        if (!support.enabled()) {
            return false;
        }
        class_5819 random = context.method_33654();
        List<class_2338> floors = support.floors(context.method_33655(), 9, random);
        for (int index = 0; index < Math.min(20, floors.size()); index++) {
            class_2338 floor = floors.get(index);
            boolean small = support.small(floor);
            // Small vaults use fixed 5 by 4 radii, and large ones use 9 to 11 by 8 to 9.
            // support.small decides the size for each floor.
            int radiusX = small ? 5 : 9 + random.method_43048(3);
            int radiusZ = small ? 4 : 8 + random.method_43048(2);
            AquaCaveSupport.Basin basin = support.basin(
                AquaCaveSupport.ellipse(floor, radiusX, radiusZ),
                floor.method_10264() - 1,
                small ? 3 : 4,
                small ? 15 : 65,
                class_2246.field_10135.method_9564()
            );
            if (basin == null) {
                continue;
            }
            for (AquaCaveSupport.Column column : basin.columns) {
                // Each column rolls 0 to 11. Rolls 0 to 4 pick one of five bed blocks and 5 picks
                // another bed block. Rolls 6 to 9 place something in the water, and 10 to 11 leave
                // the column bare.
                int roll = random.method_43048(12);
                if (roll < 5) {
                    class_2680 coral = switch (roll) {
                        case 0 -> class_2246.field_10629.method_9564();
                        case 1 -> class_2246.field_10309.method_9564();
                        case 2 -> class_2246.field_10516.method_9564();
                        case 3 -> class_2246.field_10000.method_9564();
                        default -> class_2246.field_10464.method_9564();
                    };
                    basin.bottom(column, coral);
                } else if (roll == 5) {
                    basin.bottom(column, class_2246.field_10174.method_9564());
                }

                // This is the column position depth-1 below the surface; surface 40 and depth 4
                // give y 37. Water placements build upward from here.
                class_2338 water = column.at(basin.surface - basin.depth + 1);
                if (roll == 6) {
                    int age = 1 + random.method_43048(4);
                    basin.aquatic(water, class_2246.field_10476.method_9564()
                        .method_11657(class_2741.field_12508, true)
                        .method_11657(class_2741.field_12543, age));
                } else if (roll == 7 || roll == 8) {
                    // Heights run from 1 to depth-1, so a stack never reaches the surface level.
                    // This nextInt needs depth-1 to be positive. With depth 4 and height 3, stem
                    // blocks go at 37 and 38 and the capped block at 39.
                    int height = 1 + random.method_43048(basin.depth - 1);
                    for (int section = 0; section < height - 1; section++) {
                        basin.aquatic(water.method_10086(section), class_2246.field_10463.method_9564());
                    }
                    basin.aquatic(water.method_10086(height - 1), class_2246.field_9993.method_9564()
                        .method_11657(class_2741.field_12517, 25));
                } else if (roll == 9) {
                    basin.aquatic(water, class_2246.field_10125.method_9564()
                        .method_11657(class_2741.field_12508, true));
                }
            }
            // The ellipse one block wider than the basin adds ledge blocks only on its outer
            // columns, at the floor's height, and only where every support check passes.
            for (AquaCaveSupport.Column column : AquaCaveSupport.ellipse(floor, radiusX + 1, radiusZ + 1)) {
                if (basin.columns.contains(column)) {
                    continue;
                }
                class_2338 ledge = column.at(floor.method_10264());
                if (support.owned(ledge)
                    && support.natural(context.method_33652().method_8320(ledge))
                    && support.stationary(ledge.method_10074())
                    && support.air(ledge.method_10084())
                    && !support.touchesFluid(ledge)) {
                    // Writing through basin.plan means the ledge is placed only if the basin
                    // commits.
                    basin.plan.ground(ledge, class_2246.field_10006.method_9564());
                }
            }
            // A failed commit falls through to the next candidate. Only a committed basin returns
            // true.
            if (basin.commit()) {
                return true;
            }
        }
        return false;
    }
}
