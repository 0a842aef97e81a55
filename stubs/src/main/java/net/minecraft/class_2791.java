// Stand-in for Minecraft's Chunk (intermediary class_2791): the sections of one chunk column, at a generation status.
package net.minecraft;

public abstract class class_2791 implements class_1922, class_5539 {
    protected final class_1923 pos;
    private final class_5539 heightLimitView;
    private final class_2826[] sections;
    private boolean needsSaving;

    protected class_2791(class_1923 pos, class_5539 heightLimitView) {
        this.pos = pos;
        this.heightLimitView = heightLimitView;
        this.sections = new class_2826[heightLimitView.method_31605() >> 4];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new class_2826();
        }
    }

    /** getPos */
    public class_1923 method_12004() {
        return pos;
    }

    /** getSectionArray, from the bottom up */
    public class_2826[] method_12006() {
        return sections;
    }

    /** getStatus */
    public abstract class_2806 method_12009();

    /** hasBelowZeroRetrogen: no stand-in chunk is being upgraded */
    public boolean method_39461() {
        return false;
    }

    /** setNeedsSaving */
    public void method_12008(boolean needsSaving) {
        this.needsSaving = needsSaving;
    }

    /** refreshSurfaceY: the stand-in keeps no heightmaps */
    public void method_51522() {
    }

    @Override
    public int method_31605() {
        return heightLimitView.method_31605();
    }

    @Override
    public int method_31607() {
        return heightLimitView.method_31607();
    }

    private class_2826 section(class_2338 pos) {
        int index = (pos.method_10264() - method_31607()) >> 4;
        return index >= 0 && index < sections.length ? sections[index] : null;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2826 section = section(pos);
        return section == null ? class_2246.field_10124.method_9564()
                : section.method_12254(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return null;
    }

    /** setBlockState: the state replaced, or null outside the height range */
    public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) {
        class_2826 section = section(pos);
        return section == null ? null : section.set(pos.method_10263() & 15, pos.method_10264() & 15, pos.method_10260() & 15, state);
    }
}
