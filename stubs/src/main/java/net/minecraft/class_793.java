// Stand-in for Minecraft's JsonUnbakedModel (intermediary class_793): a JSON block model, here only its textures by name.
package net.minecraft;

import java.util.Map;

public class class_793 implements class_1100 {
    private final Map<String, class_4730> textures;

    public class_793(Map<String, class_4730> textures) {
        this.textures = Map.copyOf(textures);
    }

    /** resolveSprite: the texture given under that name */
    public class_4730 method_24077(String name) {
        return textures.get(name);
    }
}
