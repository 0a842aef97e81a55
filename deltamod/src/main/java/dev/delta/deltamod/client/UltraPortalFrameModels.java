/*
 * Wraps the baked models for two ultra portal frame resource ids so that, besides their normal
 * quads, they draw an extra glowing eye mesh. init registers a hook that runs after baking in the
 * wrap phase. For a matching id whose source model is a class_793, and when a renderer is present,
 * it resolves the "side" and "eye_overlay" textures and builds an EyeModel. EyeModel builds the
 * eye mesh once in its constructor and adds it after the wrapped quads at every position.
 * findEyeLayer lets other code get the base model and the eye mesh back out of such a wrapper.
 */
package dev.delta.deltamod.client;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelModifier;
import net.fabricmc.fabric.api.renderer.v1.Renderer;
import net.fabricmc.fabric.api.renderer.v1.RendererAccess;
import net.fabricmc.fabric.api.renderer.v1.material.BlendMode;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.fabricmc.fabric.api.renderer.v1.mesh.Mesh;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;
import net.fabricmc.fabric.api.renderer.v1.model.ForwardingBakedModel;
import net.fabricmc.fabric.api.renderer.v1.render.RenderContext;
import net.fabricmc.fabric.api.util.TriState;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1100;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_793;

public final class UltraPortalFrameModels {
    private static final class_2960 FILLED_MODEL = class_2960.method_60655("delta", "block/ultra_portal_frame_lit");
    private static final class_2960 FILLED_HORIZONTAL_MODEL = class_2960.method_60655("delta", "block/ultra_portal_frame_lit_horizontal");
    /**
     * 2^-10, which is 1/1024 of a block: eye quads are moved this far along their face normal.
     */
    private static final float SURFACE_OFFSET = 0x1p-10F;

    private UltraPortalFrameModels() {}

    /**
     * Holds the unwrapped model and its precomputed eye mesh, as returned by findEyeLayer.
     */
    public record EyeLayer(class_1087 base, Mesh overlay) {
    }

    /**
     * Returns null for any model that init did not wrap, so callers must check for null before
     * using base or overlay.
     */
    public static EyeLayer findEyeLayer(class_1087 model) {
        return model instanceof EyeModel eyeModel
                ? new EyeLayer(eyeModel.getWrappedModel(), eyeModel.eyes)
                : null;
    }

    public static void init() {
        ModelLoadingPlugin.register(pluginContext -> pluginContext.modifyModelAfterBake()
                .register(ModelModifier.WRAP_PHASE, (model, context) -> {
                    // A null model or any other resource id passes through unchanged; only the two
                    // lit frame ids get eyes.
                    if (model == null || (!FILLED_MODEL.equals(context.resourceId()) && !FILLED_HORIZONTAL_MODEL.equals(context.resourceId()))) {
                        return model;
                    }
                    class_1100 sourceModel = context.sourceModel();
                    // The texture names are read through class_793 methods, so a source model of
                    // any other type is left unwrapped.
                    if (!(sourceModel instanceof class_793 source)) {
                        return model;
                    }
                    Renderer renderer = RendererAccess.INSTANCE.getRenderer();
                    // Without a renderer there is no material or mesh API, so the plain model is
                    // kept.
                    if (renderer == null) {
                        return model;
                    }
                    class_1058 side = context.textureGetter().apply(source.method_24077("side"));
                    class_1058 overlay = context.textureGetter().apply(source.method_24077("eye_overlay"));
                    return new EyeModel(model, renderer, side, overlay);
                }));
    }

    /**
     * Forwards all normal rendering to the wrapped model and adds one fixed eye mesh on top of it.
     */
    private static final class EyeModel extends ForwardingBakedModel {
        private final Mesh eyes;

        private EyeModel(class_1087 base, Renderer renderer, class_1058 side, class_1058 overlay) {
            super(base);
            // One material serves every eye quad: translucent, emissive, with no diffuse shading,
            // no ambient occlusion and no tint, so the overlay shows its own texture colors.
            RenderMaterial material = renderer.materialFinder()
                    .blendMode(BlendMode.TRANSLUCENT)
                    .emissive(true)
                    .disableDiffuse(true)
                    .ambientOcclusion(TriState.FALSE)
                    .disableColorIndex(true)
                    .find();
            MeshBuilder builder = renderer.meshBuilder();
            QuadEmitter emitter = builder.getEmitter();

            // One extra pass with a null cull face picks up the unculled quads.
            for (int faceIndex = 0; faceIndex <= class_2350.values().length; faceIndex++) {
                // The extra index, equal to the array length, maps to the null cull face.
                class_2350 cullFace = faceIndex == class_2350.values().length ? null : class_2350.values()[faceIndex];
                // Quads are read with a null state and a random seeded with 0, so every bake picks
                // the same quads.
                for (class_777 quad : base.method_4707(null, cullFace, class_5819.method_43049(0L))) {
                    // Sprite ids are compared, so only quads textured with the side sprite get an
                    // eye; all other quads are skipped.
                    if (!quad.method_35788().method_45851().method_45816().equals(side.method_45851().method_45816())) {
                        continue;
                    }
                    // The quad's cull face is kept, so the eye is culled together with the face
                    // beneath it.
                    emitter.fromVanilla(quad, material, cullFace);
                    class_2350 normal = quad.method_3358();
                    for (int vertex = 0; vertex < 4; vertex++) {
                        // Turns the atlas UV back into a 0..1 fraction of the side sprite and then
                        // places it at the same fraction of the overlay sprite. If side spans u
                        // 0.25 to 0.5 and a vertex has u 0.375, the fraction is 0.5 and the vertex
                        // lands in the middle of the overlay's u range.
                        float u = (emitter.u(vertex) - side.method_4594()) / (side.method_4577() - side.method_4594());
                        float v = (emitter.v(vertex) - side.method_4593()) / (side.method_4575() - side.method_4593());
                        emitter.uv(
                                vertex,
                                overlay.method_4594() + u * (overlay.method_4577() - overlay.method_4594()),
                                overlay.method_4593() + v * (overlay.method_4575() - overlay.method_4593())
                        );
                        // Moving each vertex along the quad normal puts the eye just in front of
                        // the side face instead of in the same plane as it.
                        emitter.pos(
                                vertex,
                                emitter.x(vertex) + normal.method_10148() * SURFACE_OFFSET,
                                emitter.y(vertex) + normal.method_10164() * SURFACE_OFFSET,
                                emitter.z(vertex) + normal.method_10165() * SURFACE_OFFSET
                        );
                        // A white color leaves the texture unchanged. The lightmap puts 15 in both
                        // packed fields, at bit 4 and at bit 20, which gives 0xF000F0.
                        emitter.color(vertex, 0xFFFFFFFF).lightmap(vertex, 15 << 20 | 15 << 4);
                    }
                    emitter.emit();
                }
            }

            // Built once per baked model and shared by every block position that uses it.
            this.eyes = builder.build();
        }

        @Override
        public boolean isVanillaAdapter() {
            // Returning false makes the renderer call emitBlockQuads instead of its vanilla quad
            // path, which would never output the eye mesh.
            return false;
        }

        @Override
        public void emitBlockQuads(class_1920 world, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {
            wrapped.emitBlockQuads(world, state, pos, random, context);
            // The eyes come after the base quads and are the same at every position.
            eyes.outputTo(context.getEmitter());
        }
    }
}
