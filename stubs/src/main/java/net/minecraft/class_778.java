// Stand-in for Minecraft's BlockModelRenderer (intermediary class_778): draws nothing; it records every model drawn
// with its colour and the position matrix it was drawn with, in order, so that a test can read what a renderer drew.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_778 {
    /** One model drawn: the state and model, the colour multipliers and where it was drawn. */
    public record Drawn(class_2680 state, class_1087 model, float red, float green, float blue, Matrix4f position) {
    }

    /** Every model drawn, in drawing order. */
    public final List<Drawn> drawn = new ArrayList<>();

    /** render(entry, vertexConsumer, state, model, red, green, blue, light, overlay) */
    public void method_3374(class_4587.class_4665 entry, class_4588 vertexConsumer, class_2680 state, class_1087 model,
            float red, float green, float blue, int light, int overlay) {
        drawn.add(new Drawn(state, model, red, green, blue, new Matrix4f(entry.method_23761())));
    }
}
