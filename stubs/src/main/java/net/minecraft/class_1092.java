// Stand-in for Minecraft's BakedModelManager (intermediary class_1092), with Fabric's getModel(id): the texture atlases
// and the baked models. Nothing is read from resources: bake() is one model coming out of the game's baking, as its
// caller gives it, and the registered model loading plugins run as they do at each model load.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.event.Event;

public class class_1092 {
    private final Map<class_2960, class_1059> atlases = new HashMap<>();
    private final Map<class_2960, class_1087> models = new HashMap<>();
    private final class_1087 missing = (state, face, random) -> List.of();

    /** the stand-in's stitching of an atlas: it replaces the atlas of its id */
    public void setAtlas(class_1059 atlas) {
        atlases.put(atlas.method_24106(), atlas);
    }

    /** getAtlas */
    public class_1059 method_24153(class_2960 id) {
        return atlases.get(id);
    }

    /** The extra models the plugins ask for, in order. */
    public Set<class_2960> extraModels() {
        return load().extra;
    }

    /** The model baked under the id from its source: the plugins' after-bake modifiers get it, and their result is kept. */
    public class_1087 bake(class_2960 id, class_1100 source, class_1087 model, Function<class_4730, class_1058> textures) {
        class_1087 result = load().afterBake.invoker().modifyModelAfterBake(model, new BakeContext(id, source, textures));
        models.put(id, result);
        return result;
    }

    /** getModel(id): the model baked under the id, or the missing model (no quads) */
    public class_1087 getModel(class_2960 id) {
        return models.getOrDefault(id, missing);
    }

    private static PluginContext load() {
        PluginContext context = new PluginContext();
        for (ModelLoadingPlugin plugin : ModelLoadingPlugin.REGISTERED) plugin.onInitializeModelLoader(context);
        return context;
    }

    private static final class PluginContext implements ModelLoadingPlugin.Context {
        final Set<class_2960> extra = new LinkedHashSet<>();
        final Event<ModelModifier.AfterBake> afterBake = new Event<>(listeners -> (model, context) -> {
            for (ModelModifier.AfterBake listener : listeners) model = listener.modifyModelAfterBake(model, context);
            return model;
        });

        @Override
        public void addModels(class_2960... ids) {
            extra.addAll(List.of(ids));
        }

        @Override
        public Event<ModelModifier.AfterBake> modifyModelAfterBake() {
            return afterBake;
        }
    }

    private record BakeContext(class_2960 resourceId, class_1100 sourceModel, Function<class_4730, class_1058> textureGetter)
            implements ModelModifier.AfterBake.Context {
    }
}
