// Stand-in for Fabric API's ModelLoadingPlugin: registered plugins; afterBake() plays one model bake of a reload.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1087;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
    /** The registered plugins, in order. */
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    /** A model baked from a resource: every plugin sets up its modifiers, which then get the model in turn. */
    static class_1087 afterBake(class_2960 resourceId, class_1087 model) {
        Event<ModelModifier.AfterBake> event = new Event<>(listeners -> (baked, context) -> {
            for (ModelModifier.AfterBake listener : listeners) baked = listener.modifyModelAfterBake(baked, context);
            return baked;
        });
        PLUGINS.forEach(plugin -> plugin.onInitializeModelLoader(() -> event));
        return event.invoker().modifyModelAfterBake(model, () -> resourceId);
    }

    @FunctionalInterface
    interface Context {
        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
