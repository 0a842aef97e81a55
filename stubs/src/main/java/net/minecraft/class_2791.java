// Stand-in for Minecraft's Chunk (intermediary class_2791): the blocks of one 16x16 column of the world, kept in a map
// (air where none is set). Setting a block on a chunk runs no updates.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2791 implements class_1922 {
    private final class_1923 pos;
    private final class_5539 heightLimitView;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();

    protected class_2791(class_1923 pos, class_5539 heightLimitView) {
        this.pos = pos;
        this.heightLimitView = heightLimitView;
    }

    /** getPos */
    public class_1923 method_12004() {
        return pos;
    }

    /** getStatus */
    public abstract class_2806 method_12009();

    /** hasBelowZeroRetrogen: never, in the stand-in */
    public boolean method_39461() {
        return false;
    }

    /** setBlockState(pos, state, moved): the state that was there before */
    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
        class_2680 old = method_8320(pos);
        if (state.method_26215()) {
            blocks.remove(pos.method_10062());
        } else {
            blocks.put(pos.method_10062(), state);
        }
        return old;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    @Override
    public int method_31605() {
        return heightLimitView.method_31605();
    }

    @Override
    public int method_31607() {
        return heightLimitView.method_31607();
    }
}
