// Stand-in for Minecraft's SpriteLoader (intermediary class_7766): stitches an atlas's sprite contents.
package net.minecraft;

import java.util.List;
import java.util.concurrent.Executor;

public class class_7766 {
    /** id: the atlas texture's id */
    private final class_2960 field_40571;

    public class_7766(class_2960 id) {
        this.field_40571 = id;
    }

    /** stitch: the stand-in stitches into an atlas at once */
    public class_1059 method_47663(List<class_7764> sprites, int mipLevel, Executor executor) {
        return new class_1059(field_40571, sprites);
    }
}
