// Stand-in for Minecraft's BlockEntityRenderDispatcher (intermediary class_824): draws nothing; it records every block
// entity it was asked to draw, in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_824 {
    /** Every block entity drawn, in drawing order. */
    public final List<class_2586> drawn = new ArrayList<>();

    /** renderEntity: true when drawn */
    public <E extends class_2586> boolean method_23077(E entity, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        drawn.add(entity);
        return true;
    }
}
