// Stand-in for Minecraft's BlockRenderManager (intermediary class_776): the model of each block state, set by
// setModel (a state without one has a model with no quads), and the block model renderer.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_776 {
    private final Map<class_2680, class_1087> models = new HashMap<>();
    private final class_778 modelRenderer = new class_778();

    /** the stand-in's model loading for one state */
    public void setModel(class_2680 state, class_1087 model) {
        models.put(state, model);
    }

    /** getModel */
    public class_1087 method_3349(class_2680 state) {
        return models.getOrDefault(state, (s, face, random) -> List.of());
    }

    /** getModelRenderer */
    public class_778 method_3350() {
        return modelRenderer;
    }
}
