/*
 * Describes the honeycomb-burrow room layout in relative coordinates for ExpansionRockSupport,
 * which calls build with a Plan, the random source and the small flag. Extra natural decoration is
 * handed to HoneycombBurrowsNature through placeAdditional. A small burrow is one hexagonal room.
 * A large one is two hexagons joined by a central block and corridor, plus a diamond-shaped upper
 * room reached by an outside stair. The keepAir passages are staged after the walls and roofs.
 */
package dev.delta.deltamod.world.expansion;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2741;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class HoneycombBurrowsFeature extends ExpansionRockSupport {
    public HoneycombBurrowsFeature() {
        super("honeycomb_burrows", 13, 8);
    }

    @Override
    protected boolean placeAdditional(class_5821<class_3111> context) {
        return HoneycombBurrowsNature.place(context);
    }

    @Override
    protected void build(ExpansionRockSupport.Plan p, class_5819 random, boolean small) {
        // Hex rows follow |x| <= 3 - |z|*0.5. For z = 0, ±1, ±2 and ±3 the rows are 7, 5, 5 and 3
        // cells wide, giving 33 cells per hexagon.
        int radius = 3;
        int height = small ? 3 : 4;
        // Large burrows centre two hexagons at x = -3 and x = 3, which meet only at (0,0). The Set
        // drops that shared cell so it is not built twice.
        int[] centers = small ? new int[]{0} : new int[]{-3, 3};
        Set<Cell> footprint = new HashSet<>();
        for (int center : centers) {
            for (int z = -radius; z <= radius; z++) {
                for (int x = -radius; x <= radius; x++) {
                    if (Math.abs(x) <= radius - Math.abs(z) * 0.5) {
                        footprint.add(new Cell(center + x, z));
                    }
                }
            }
        }
        if (!small) {
            // The 3×3 block around the origin fills the gaps beside (0,0) between the two
            // hexagons.
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    footprint.add(new Cell(x, z));
                }
            }
        }
        // Every cell gets a solid floor at y=0 and a roof at height+1. Walls rise only on cells
        // that lack at least one horizontal neighbour in the footprint.
        for (Cell cell : footprint) {
            p.solid(cell.x, 0, cell.z);
            boolean edge = false;
            for (class_2350 direction : class_2350.class_2353.field_11062) {
                if (!footprint.contains(new Cell(cell.x + direction.method_10148(), cell.z + direction.method_10165()))) {
                    edge = true;
                }
            }
            // For each hexagon, the cells at z = -radius within one of its centre (exactly its
            // 3-cell back row) stay free of walls to form the doorway.
            boolean entrance = false;
            for (int center : centers) {
                if (cell.z == -radius && Math.abs(cell.x - center) <= 1) {
                    entrance = true;
                }
            }
            if (edge && !entrance) {
                p.foot(cell.x, cell.z, 1, class_2246.field_21212.method_9564());
                for (int y = 2; y <= height; y++) {
                    // At y=3 the wall switches to the second block wherever x+z is a multiple of
                    // 5. floorMod keeps the pattern regular for negative sums.
                    p.air(cell.x, y, cell.z, y == 3 && Math.floorMod(cell.x + cell.z, 5) == 0
                            ? class_2246.field_21211.method_9564()
                            : class_2246.field_21212.method_9564());
                }
            }
            p.air(cell.x, height + 1, cell.z, class_2246.field_21212.method_9564());
        }
        // Clears a 3-high passage from each doorway to the centre of its hexagon.
        for (int center : centers) {
            for (int z = -radius; z <= 0; z++) {
                for (int y = 1; y <= 3; y++) {
                    p.keepAir(center, y, z);
                }
            }
        }
        if (!small) {
            // Clears the z=0 row from one hexagon centre to the other, through the bridge.
            for (int x = -3; x <= 3; x++) {
                for (int y = 1; y <= 3; y++) {
                    p.keepAir(x, y, 0);
                }
            }
        }
        if (!small) {
            // Upper room: a diamond of cells with |x+3|+|z| <= 3, clipped to |x+3| <= 2 and |z| <=
            // 2. Its floor is at y=5, the lower room's roof level, and its roof at y=9. Walls fill
            // y 6 to 8 on its border, except a three-cell door on the z=-2 side.
            for (int x = -5; x <= -1; x++) {
                for (int z = -2; z <= 2; z++) {
                    if (Math.abs(x + 3) + Math.abs(z) <= 3) {
                        boolean edge = Math.abs(x + 3) == 2 || Math.abs(z) == 2
                                || Math.abs(x + 3) + Math.abs(z) == 3;
                        boolean door = z == -2 && Math.abs(x + 3) <= 1;
                        p.solid(x, 5, z);
                        if (edge && !door) {
                            for (int y = 6; y <= 8; y++) {
                                p.air(x, y, z, class_2246.field_21212.method_9564());
                            }
                        }
                        p.air(x, 9, z, class_2246.field_21212.method_9564());
                    }
                }
            }
            // Outside stair: four steps along z=-5 from x=0 to x=-3, then one at (-3,-4). Step i
            // sits at y=i+1 above a foot at height i, so the last step reaches y=5. The last step
            // uses a different facing for the turn.
            int[][] stairs = {{0, -5}, {-1, -5}, {-2, -5}, {-3, -5}, {-3, -4}};
            for (int i = 0; i < stairs.length; i++) {
                int x = stairs[i][0];
                int z = stairs[i][1];
                p.foot(x, z, i, class_2246.field_21212.method_9564());
                p.air(x, i + 1, z, class_2246.field_10142.method_9564()
                        .method_11657(class_2741.field_12481, i < 4 ? class_2350.field_11039 : class_2350.field_11035));
            }
            // Clears y 6 to 8 at x=-3 from z=-3 to the room centre, linking the top step, across
            // the lower roof, to the upper door.
            for (int z = -3; z <= 0; z++) {
                for (int y = 6; y <= 8; y++) {
                    p.keepAir(-3, y, z);
                }
            }
        }
    }

    /**
     * Record equality lets footprint.contains test neighbour cells by value.
     */
    private record Cell(int x, int z) {
    }
}
