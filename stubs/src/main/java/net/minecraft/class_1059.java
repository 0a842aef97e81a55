// Stand-in for Minecraft's SpriteAtlasTexture (intermediary class_1059): sprite contents stitched side by side in one
// row, with the missing sprite among them; an unknown id gives the missing sprite.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1059 {
    /** BLOCK_ATLAS_TEXTURE */
    public static final class_2960 field_5275 = class_2960.method_60655("minecraft", "textures/atlas/blocks.png");

    private final class_2960 id;
    private final Map<class_2960, class_1058> sprites = new HashMap<>();

    /** the stand-in's stitch of the given sprite contents into an atlas */
    public class_1059(class_2960 id, List<class_7764> contents) {
        this.id = id;
        List<class_7764> all = new ArrayList<>(contents);
        if (all.stream().noneMatch(sprite -> sprite.method_45816().equals(class_1047.method_4539()))) {
            all.add(new class_7764(class_1047.method_4539(), new class_7771(16, 16), new class_1011(16, 16, false), class_7368.field_38688));
        }
        int width = all.stream().mapToInt(class_7764::method_45807).sum();
        int height = all.stream().mapToInt(class_7764::method_45815).max().orElse(1);
        int x = 0;
        for (class_7764 sprite : all) {
            sprites.put(sprite.method_45816(), new class_1058(id, sprite, width, height, x, 0));
            x += sprite.method_45807();
        }
    }

    /** getId */
    public class_2960 method_24106() {
        return id;
    }

    /** getSprite */
    public class_1058 method_4608(class_2960 spriteId) {
        class_1058 sprite = sprites.get(spriteId);
        return sprite != null ? sprite : sprites.get(class_1047.method_4539());
    }
}
