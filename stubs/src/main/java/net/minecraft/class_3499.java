// Stand-in for Minecraft's StructureTemplate (intermediary class_3499): blocks at positions relative to the template's
// corner, in a box of the given size. Placing turns them about the placement position by the placement's rotation.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_3499 {
    private final class_2382 size;
    private final Map<class_2338, class_2680> blocks;

    /** the stand-in's way to make a template (the game reads them from structure files) */
    public class_3499(class_2382 size, Map<class_2338, class_2680> blocks) {
        this.size = size;
        this.blocks = new LinkedHashMap<>(blocks);
    }

    /** getRotatedSize: a quarter turn swaps the x and z sizes */
    public class_2382 method_15166(class_2470 rotation) {
        boolean quarter = rotation == class_2470.field_11463 || rotation == class_2470.field_11465;
        return quarter ? new class_2382(size.method_10260(), size.method_10264(), size.method_10263()) : size;
    }

    /** offsetByTransformedSize: the placement position at which the turned (unmirrored) box starts at pos */
    public class_2338 method_15167(class_2338 pos, class_2415 mirror, class_2470 rotation) {
        class_2338 far = turn(new class_2338(size.method_10263() - 1, 0, size.method_10260() - 1), rotation);
        return pos.method_10069(-Math.min(0, far.method_10263()), 0, -Math.min(0, far.method_10260()));
    }

    /** place: false for a template with no blocks */
    public boolean method_15172(class_5425 world, class_2338 pos, class_2338 pivot, class_3492 placementData, class_5819 random, int flags) {
        if (blocks.isEmpty()) {
            return false;
        }
        blocks.forEach((relative, state) -> {
            class_2338 at = turn(relative, placementData.rotation);
            world.method_8652(pos.method_10069(at.method_10263(), at.method_10264(), at.method_10260()), state.method_26186(placementData.rotation), flags);
        });
        return true;
    }

    private static class_2338 turn(class_2338 pos, class_2470 rotation) {
        int x = pos.method_10263();
        int z = pos.method_10260();
        return switch (rotation) {
            case field_11467 -> pos;
            case field_11463 -> new class_2338(-z, pos.method_10264(), x);
            case field_11464 -> new class_2338(-x, pos.method_10264(), -z);
            case field_11465 -> new class_2338(z, pos.method_10264(), -x);
        };
    }
}
