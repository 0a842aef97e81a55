// Stand-in for Minecraft's WrapperProtoChunk (intermediary class_2821): a finished chunk seen as a proto chunk.
package net.minecraft;

public class class_2821 extends class_2839 {
    public class_2821(class_1923 pos, class_5539 heightLimitView) {
        super(pos, heightLimitView, class_2806.FULL);
    }
}
