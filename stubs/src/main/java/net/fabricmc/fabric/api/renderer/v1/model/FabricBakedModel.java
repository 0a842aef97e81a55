// Stand-in for Fabric API's FabricBakedModel (Fabric adds it to every baked model): by default a model draws its
// vanilla quads, those of each face and the unculled ones.
package net.fabricmc.fabric.api.renderer.v1.model;

import java.util.function.Supplier;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_777;

public interface FabricBakedModel {
    default boolean isVanillaAdapter() {
        return true;
    }

    default void emitBlockQuads(class_1920 blockView, class_2680 state, class_2338 pos, Supplier<class_5819> randomSupplier, RenderContext context) {
        QuadEmitter emitter = context.getEmitter();
        class_2350[] faces = class_2350.values();
        for (int i = 0; i <= faces.length; i++) {
            class_2350 face = i == faces.length ? null : faces[i];
            for (class_777 quad : ((class_1087) this).method_4707(state, face, randomSupplier.get())) {
                emitter.fromVanilla(quad, null, face).emit();
            }
        }
    }
}
