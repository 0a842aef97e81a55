// Stand-in for Minecraft's BakedQuad (intermediary class_777): vertex data (8 ints a vertex: x, y, z as float bits,
// colour, u, v as float bits, light, normal), tint index, face and sprite.
package net.minecraft;

public class class_777 {
    private final int[] vertexData;
    private final int colorIndex;
    private final class_2350 face;
    private final class_1058 sprite;

    public class_777(int[] vertexData, int colorIndex, class_2350 face, class_1058 sprite, boolean shade) {
        this.vertexData = vertexData;
        this.colorIndex = colorIndex;
        this.face = face;
        this.sprite = sprite;
    }

    /** getVertexData */
    public int[] method_3357() {
        return vertexData;
    }

    /** getFace */
    public class_2350 method_3358() {
        return face;
    }

    /** getColorIndex */
    public int method_3359() {
        return colorIndex;
    }

    /** hasColor */
    public boolean method_3360() {
        return colorIndex != -1;
    }

    /** getSprite */
    public class_1058 method_35788() {
        return sprite;
    }
}
