// Stand-in for Minecraft's BlockEntityRenderer (intermediary class_827): draws one block entity each frame.
package net.minecraft;

public interface class_827<T extends class_2586> {
    /** render(entity, tickDelta, matrices, vertexConsumers, light, overlay) */
    void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);
}
