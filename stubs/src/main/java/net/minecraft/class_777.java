// Stand-in for Minecraft's BakedQuad (intermediary class_777): four vertices of eight ints each (x, y, z as float
// bits, colour, u, v as float bits, light, normal), the face it looks at and its sprite.
package net.minecraft;

public class class_777 {
    private final int[] vertexData;
    private final int colorIndex;
    private final class_2350 face;
    private final class_1058 sprite;
    private final boolean shade;

    public class_777(int[] vertexData, int colorIndex, class_2350 face, class_1058 sprite, boolean shade) {
        this.vertexData = vertexData;
        this.colorIndex = colorIndex;
        this.face = face;
        this.sprite = sprite;
        this.shade = shade;
    }

    /** getVertexData */
    public int[] method_3357() {
        return vertexData;
    }

    /** getFace */
    public class_2350 method_3358() {
        return face;
    }

    /** getSprite */
    public class_1058 method_35788() {
        return sprite;
    }
}
