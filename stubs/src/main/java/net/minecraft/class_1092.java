// Stand-in for Minecraft's BakedModelManager (intermediary class_1092): the texture atlases, by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1092 {
    private final Map<class_2960, class_1059> atlases = new HashMap<>();

    /** the stand-in's stitching of an atlas: it replaces the atlas of its id */
    public void setAtlas(class_1059 atlas) {
        atlases.put(atlas.method_24106(), atlas);
    }

    /** getAtlas */
    public class_1059 method_24153(class_2960 id) {
        return atlases.get(id);
    }
}
