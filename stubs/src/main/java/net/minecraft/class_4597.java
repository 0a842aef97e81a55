// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): a vertex consumer for each render layer.
package net.minecraft;

@FunctionalInterface
public interface class_4597 {
    /** getBuffer */
    class_4588 method_23500(class_1921 layer);
}
