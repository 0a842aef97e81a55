/*
 * Decides whether a position can be read during feature placement. For a region world, it checks
 * every chunk the biome lookup around that position can touch: each must lie within one chunk of
 * the region's centre, be present and pass a status check. Any other world falls back to its own
 * method_22340 test.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_3233;
import net.minecraft.class_5281;

public final class CaveBiomeBounds {
    private CaveBiomeBounds() {
    }

    public static boolean canRead(class_5281 world, class_2338 pos) {
        if (world instanceof class_3233 level) {
            // Positions are shifted by 2 and turned into quarter-block cells. The cell and its
            // next neighbour are then mapped to chunks. For example, x=14 gives cell 3, so chunks
            // 0 (3>>2) and 1 (4>>2) are both checked.
            int quartX = Math.floorDiv(pos.method_10263() - 2, 4);
            int quartZ = Math.floorDiv(pos.method_10260() - 2, 4);
            int minimumX = quartX >> 2;
            int maximumX = quartX + 1 >> 2;
            int minimumZ = quartZ >> 2;
            int maximumZ = quartZ + 1 >> 2;
            class_1923 origin = level.method_33561();
            for (int x = minimumX; x <= maximumX; x++) {
                for (int z = minimumZ; z <= maximumZ; z++) {
                    if (Math.abs(x - origin.field_9181) > 1 || Math.abs(z - origin.field_9180) > 1
                            || !level.method_8393(x, z)) {
                        return false;
                    }
                    class_2791 chunk = level.method_8402(x, z, class_2806.field_12798, false);
                    // A chunk that is missing, or whose status passes method_60549 against
                    // field_12794, makes the position unreadable.
                    if (chunk == null || chunk.method_12009().method_60549(class_2806.field_12794)) {
                        return false;
                    }
                }
            }
            return true;
        }
        return world.method_22340(pos);
    }
}
