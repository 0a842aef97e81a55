// Stand-in for Minecraft's ChunkSection (intermediary class_2826): 16x16x16 blocks of a chunk, here read from the
// world at the section's lowest corner.
package net.minecraft;

import java.util.function.Predicate;

public class class_2826 {
    private final class_1922 world;
    private final class_2338 origin;

    public class_2826(class_1922 world, class_2338 origin) {
        this.world = world;
        this.origin = origin;
    }

    /** getBlockState, in section-local coordinates */
    public class_2680 method_12254(int x, int y, int z) {
        return world.method_8320(origin.method_10069(x, y, z));
    }

    /** isEmpty: air only */
    public boolean method_38292() {
        return !method_19523(state -> !state.method_26215());
    }

    /** hasAny */
    public boolean method_19523(Predicate<class_2680> predicate) {
        for (int y = 0; y < 16; y++) {
            for (int z = 0; z < 16; z++) {
                for (int x = 0; x < 16; x++) {
                    if (predicate.test(method_12254(x, y, z))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
