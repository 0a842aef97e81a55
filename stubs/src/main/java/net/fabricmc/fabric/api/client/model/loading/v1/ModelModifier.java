// Stand-in for Fabric API's ModelModifier: the wrap phase and the after-bake modifier with what it is told.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.function.Function;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_2960;
import net.minecraft.class_4730;

public final class ModelModifier {
    /** The phase for modifiers that wrap the model they get. */
    public static final class_2960 WRAP_PHASE = class_2960.method_60655("fabric", "wrap");

    private ModelModifier() {
    }

    @FunctionalInterface
    public interface AfterBake {
        class_1087 modifyModelAfterBake(class_1087 model, Context context);

        interface Context {
            /** The id of the model being baked. */
            class_2960 resourceId();

            /** The model as it was loaded. */
            class_1100 sourceModel();

            /** The sprite of each texture. */
            Function<class_4730, class_1058> textureGetter();
        }
    }
}
