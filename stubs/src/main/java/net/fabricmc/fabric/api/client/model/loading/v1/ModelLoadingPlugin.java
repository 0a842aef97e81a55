// Stand-in for Fabric API's ModelLoadingPlugin: plugins registered here run each time the models load (see the
// stand-in BakedModelManager, class_1092); they ask for extra models and modify models after baking.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;

@FunctionalInterface
public interface ModelLoadingPlugin {
    /** Every plugin registered, in order. */
    List<ModelLoadingPlugin> REGISTERED = new ArrayList<>();

    static void register(ModelLoadingPlugin plugin) {
        REGISTERED.add(plugin);
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        /** Models to load besides those the block states and items name. */
        void addModels(class_2960... ids);

        Event<ModelModifier.AfterBake> modifyModelAfterBake();
    }
}
