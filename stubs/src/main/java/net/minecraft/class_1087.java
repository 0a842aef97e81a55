// Stand-in for Minecraft's BakedModel (intermediary class_1087), with the members Fabric's renderer API adds to it
// (FabricBakedModel): by default a model is a vanilla adapter and emits its vanilla quads.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;

@FunctionalInterface
public interface class_1087 {
    /** getQuads(state, face, random): the quads culled by that face, or the unculled ones for a null face */
    List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random);

    /** isVanillaAdapter */
    default boolean isVanillaAdapter() {
        return true;
    }

    /** emitBlockQuads: each vanilla quad, face by face and then the unculled ones */
    default void emitBlockQuads(class_1920 world, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {
        for (int faceIndex = 0; faceIndex <= class_2350.values().length; faceIndex++) {
            class_2350 face = faceIndex == class_2350.values().length ? null : class_2350.values()[faceIndex];
            for (class_777 quad : method_4707(state, face, random.get())) {
                context.getEmitter().fromVanilla(quad, null, face).emit();
            }
        }
    }
}
