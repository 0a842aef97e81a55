// Stand-in for Minecraft's SpriteIdentifier (intermediary class_4730): a texture in an atlas; equal when both are.
package net.minecraft;

import java.util.Objects;

public final class class_4730 {
    private final class_2960 atlas;
    private final class_2960 texture;

    public class_4730(class_2960 atlas, class_2960 texture) {
        this.atlas = atlas;
        this.texture = texture;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_4730 other && atlas.equals(other.atlas) && texture.equals(other.texture);
    }

    @Override
    public int hashCode() {
        return Objects.hash(atlas, texture);
    }
}
