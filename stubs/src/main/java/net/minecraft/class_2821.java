// Stand-in for Minecraft's WrapperProtoChunk (intermediary class_2821): a finished chunk seen as a proto chunk; the mod
// only tells it apart from a generating one.
package net.minecraft;

public abstract class class_2821 extends class_2839 {
    protected class_2821(class_1923 pos, class_5539 heightLimitView, class_6880<class_1959> biome) {
        super(pos, heightLimitView, biome);
    }
}
