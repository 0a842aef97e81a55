/*
 * Replaces the baked models of the cave ores listed in CaveOreSprites so each ore is drawn as its
 * host block with the ore texture layered on top. At render time OreModel asks CaveOreHostClient
 * for the host state, falls back to CaveOreMaterials.resolveFallback with the biome, and draws the
 * wrapped model whenever any step fails. For each combination of ore, host and shader mode it
 * bakes and caches a mesh pair. The base mesh either uses a precomposed sprite alone, or holds the
 * host's faces with a cutout ore overlay in a second mesh. Tint for host quads is applied per
 * position through a pushed transform.
 */
package dev.delta.deltamod.client.ore;

import dev.delta.deltamod.world.ore.CaveOreMaterials;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.blockview.v2.FabricBlockView;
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
import net.minecraft.class_1047;
import net.minecraft.class_1058;
import net.minecraft.class_1059;
import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_6880;
import net.minecraft.class_777;
import net.minecraft.class_7923;

public final class CaveOreModels {
    /**
     * 1/1024 of a block, lifting overlay quads off the base face along its direction.
     */
    private static final float OVERLAY_OFFSET = 0x1p-10F;

    private CaveOreModels() {
    }

    public static void init() {
        ModelLoadingPlugin.register(pluginContext -> pluginContext.modifyModelAfterBake()
                .register(ModelModifier.WRAP_PHASE, (model, context) -> {
                    // The snapshot is taken at bake time and kept by the OreModel, so its ores and
                    // composites stay fixed until models are baked again.
                    CaveOreSprites.Snapshot sprites = CaveOreSprites.snapshot();
                    if (model == null || context.resourceId() == null || !sprites.models().contains(context.resourceId())) {
                        return model;
                    }
                    Renderer renderer = RendererAccess.INSTANCE.getRenderer();
                    return renderer == null ? model : new OreModel(model, renderer, sprites);
                }));
    }

    /**
     * A different shader mode bakes a separate mesh for the same ore and host.
     */
    private record Key(class_2680 ore, class_2680 host, boolean shaderLayers) {
    }

    /**
     * overlay is empty when the base uses a composite sprite.
     */
    private record Layers(Mesh base, Mesh overlay) {
    }

    private static final class OreModel extends ForwardingBakedModel {
        private final Renderer renderer;
        private final CaveOreSprites.Snapshot sprites;
        private final RenderMaterial solid;
        private final RenderMaterial cutout;
        /**
         * Optional.empty() records combinations that cannot be rebuilt, so bake is not tried again
         * for them.
         */
        private final ConcurrentHashMap<Key, Optional<Layers>> meshes = new ConcurrentHashMap<>();

        OreModel(class_1087 base, Renderer renderer, CaveOreSprites.Snapshot sprites) {
            super(base);
            this.renderer = renderer;
            this.sprites = sprites;
            // Both materials ignore the color index; host tint is multiplied in by hand in
            // emitBlockQuads.
            this.solid = renderer.materialFinder()
                    .blendMode(BlendMode.SOLID)
                    .disableColorIndex(true)
                    .find();
            this.cutout = renderer.materialFinder()
                    .blendMode(BlendMode.CUTOUT_MIPPED)
                    .disableColorIndex(true)
                    .find();
        }

        @Override
        public boolean isVanillaAdapter() {
            return false;
        }

        @Override
        public void emitBlockQuads(class_1920 view, class_2680 state, class_2338 pos, Supplier<class_5819> random, RenderContext context) {
            class_310 client = class_310.method_1551();
            class_638 level = client.field_1687;
            CaveOreSprites.Ore definition = sprites.ores().get(class_7923.field_41175.method_10221(state.method_26204()));
            // Falls back to the plain model when there is no level, no ore definition for this
            // block id, an inactive view, or unsupported shaders.
            if (level == null
                    || definition == null
                    || !CaveOreHostClient.isActive(view)
                    || CaveOreShaderContext.unsupportedShaders()) {
                wrapped.emitBlockQuads(view, state, pos, random, context);
                return;
            }

            class_2680 host = CaveOreHostClient.host(view, pos, state);
            if (host == null) {
                // Uses the view's own biome data when it has any, and otherwise the client level's
                // biome.
                class_6880<class_1959> biome = view instanceof FabricBlockView fabric && fabric.hasBiomes()
                        ? fabric.getBiomeFabric(pos)
                        : level.method_23753(pos);
                host = CaveOreMaterials.resolveFallback(view, pos, state, biome);
            }
            // Also falls back when method_26215 holds for the host, or when the client level
            // changed during this call.
            if (host == null || host.method_26215() || client.field_1687 != level) {
                wrapped.emitBlockQuads(view, state, pos, random, context);
                return;
            }

            Key key = new Key(state, host, CaveOreShaderContext.active());
            Optional<Layers> cached = meshes.get(key);
            if (cached == null) {
                // Once the cache is full, unseen combinations fall back to the plain model.
                if (meshes.size() >= 512) {
                    wrapped.emitBlockQuads(view, state, pos, random, context);
                    return;
                }
                // computeIfAbsent on a ConcurrentHashMap runs bake at most once per key, even when
                // several threads miss at the same time.
                cached = meshes.computeIfAbsent(key, ignored -> bake(state, key.host(), definition, key.shaderLayers()));
            }
            // Empty means bake rejected this ore and host geometry.
            if (cached.isEmpty()) {
                wrapped.emitBlockQuads(view, state, pos, random, context);
                return;
            }
            Layers layers = cached.get();
            // A final copy of host, so the lambda below can capture it.
            class_2680 actualHost = host;
            // Tinted host quads take the host block's color at this position.
            context.pushTransform(quad -> {
                int tintIndex = quad.colorIndex();
                if (tintIndex >= 0) {
                    int tint = client.method_1505().method_1697(actualHost, view, pos, tintIndex);
                    // A tint of -1 leaves the vertex colors as they are.
                    if (tint != -1) {
                        for (int vertex = 0; vertex < 4; vertex++) {
                            quad.color(vertex, multiply(quad.color(vertex), tint));
                        }
                    }
                    // Clearing the index stops the tint from being applied a second time later on.
                    quad.colorIndex(-1);
                }
                // Returning true keeps every quad; the transform only recolors them.
                return true;
            });
            try {
                // Only the base mesh passes through the transform and CaveOreShaderContext.run.
                // The overlay is output after the pop, so it is never tinted.
                CaveOreShaderContext.run(() -> layers.base().outputTo(context.getEmitter()));
            } finally {
                // The finally block pops the transform even if output throws, keeping the
                // context's transform stack balanced.
                context.popTransform();
            }
            layers.overlay().outputTo(context.getEmitter());
        }

        private Optional<Layers> bake(class_2680 ore, class_2680 host, CaveOreSprites.Ore definition, boolean shaderLayers) {
            class_310 client = class_310.method_1551();
            // The host's model comes from the block model lookup, and sprites come from the atlas
            // named by class_1059.field_5275.
            class_1087 hostModel = client.method_1541().method_3349(host);
            class_1059 atlas = client.method_1554().method_24153(class_1059.field_5275);
            MeshBuilder baseBuilder = renderer.meshBuilder();
            MeshBuilder overlayBuilder = renderer.meshBuilder();

            // Only plain full cubes with one quad per face can be rebuilt.
            for (class_2350 face : class_2350.values()) {
                // Quads are read with the real state and a random seeded with 0, so every bake
                // sees the same quads.
                List<class_777> oreFaces = wrapped.method_4707(ore, face, class_5819.method_43049(0L));
                List<class_777> hostFaces = hostModel.method_4707(host, face, class_5819.method_43049(0L));
                // A face with zero or several quads, for example a host with two quads on one
                // side, rejects the whole combination.
                if (oreFaces.size() != 1 || hostFaces.size() != 1) {
                    return Optional.empty();
                }
                class_777 oreFace = oreFaces.getFirst();
                class_777 hostFace = hostFaces.getFirst();
                if (!cubeFace(oreFace, face) || !cubeFace(hostFace, face)) {
                    return Optional.empty();
                }
                // The overlay is picked by the sprite id of the ore face, so every ore face
                // texture needs an entry in the definition.
                class_2960 overlayId = definition.textures().get(oreFace.method_35788().method_45851().method_45816());
                if (overlayId == null) {
                    return Optional.empty();
                }
                class_1058 overlay = atlas.method_4608(overlayId);
                if (missing(overlay)) {
                    return Optional.empty();
                }
                // The composite is looked up by the pair of overlay id and host face sprite id.
                class_2960 compositeId = sprites.composites().get(new CaveOreSprites.Pair(
                        overlayId,
                        hostFace.method_35788().method_45851().method_45816()
                ));
                class_1058 composite = compositeId == null ? null : atlas.method_4608(compositeId);

                // A single solid composite quad with tint dropped is used only without shader
                // layers, when hostFace.method_3360() is false and the composite sprite exists.
                // Otherwise the host face is kept with its tint, and an offset cutout overlay is
                // added.
                if (!shaderLayers && !hostFace.method_3360() && composite != null && !missing(composite)) {
                    emit(baseBuilder.getEmitter(), hostFace, face, composite, solid, 0, false);
                    continue;
                }
                emit(baseBuilder.getEmitter(), hostFace, face, hostFace.method_35788(), solid, 0, true);
                emit(overlayBuilder.getEmitter(), hostFace, face, overlay, cutout, OVERLAY_OFFSET, false);
            }

            // Any unculled quad on either model rejects the bake, because the per-face rebuild
            // above would leave it out.
            if (!wrapped.method_4707(ore, null, class_5819.method_43049(0L)).isEmpty()
                    || !hostModel.method_4707(host, null, class_5819.method_43049(0L)).isEmpty()) {
                return Optional.empty();
            }
            return Optional.of(new Layers(baseBuilder.build(), overlayBuilder.build()));
        }
    }

    /**
     * Copies one quad's geometry, maps its UVs from the quad's own sprite onto texture, moves it
     * by offset along face, sets white vertex colors and emits it.
     */
    private static void emit(
            QuadEmitter emitter,
            class_777 geometry,
            class_2350 face,
            class_1058 texture,
            RenderMaterial material,
            float offset,
            boolean keepTint
    ) {
        class_1058 source = geometry.method_35788();
        emitter.fromVanilla(geometry, material, face);
        if (!keepTint) {
            // Without a color index the tint transform in emitBlockQuads skips this quad.
            emitter.colorIndex(-1);
        }
        for (int vertex = 0; vertex < 4; vertex++) {
            // Gets the vertex's fraction within the source sprite. A u halfway across the source
            // lands halfway across texture.
            float u = (emitter.u(vertex) - source.method_4594()) / (source.method_4577() - source.method_4594());
            float v = (emitter.v(vertex) - source.method_4593()) / (source.method_4575() - source.method_4593());
            emitter.uv(
                    vertex,
                    texture.method_4594() + u * (texture.method_4577() - texture.method_4594()),
                    texture.method_4593() + v * (texture.method_4575() - texture.method_4593())
            );
            emitter.pos(
                    vertex,
                    emitter.x(vertex) + face.method_10148() * offset,
                    emitter.y(vertex) + face.method_10164() * offset,
                    emitter.z(vertex) + face.method_10165() * offset
            );
            // White vertex colors leave the texture as it is; tint is multiplied into these later
            // for quads that keep their index.
            emitter.color(vertex, 0xFFFFFFFF);
        }
        emitter.emit();
    }

    private static boolean missing(class_1058 sprite) {
        // A sprite counts as missing when its id equals class_1047.method_4539().
        return sprite.method_45851().method_45816().equals(class_1047.method_4539());
    }

    // Multiplies each RGB channel by the tint, keeping the alpha of the color.
    private static int multiply(int color, int tint) {
        // For example, color 0xFF808080 with tint 0x00FF0000 gives red 128 * 255 / 255 = 128, and
        // green and blue 0, so the result is 0xFF800000.
        return color & 0xFF000000
                | (((color >>> 16) & 0xFF) * ((tint >>> 16) & 0xFF) / 255) << 16
                | (((color >>> 8) & 0xFF) * ((tint >>> 8) & 0xFF) / 255) << 8
                | ((color & 0xFF) * (tint & 0xFF) / 255);
    }

    // True when every vertex lies on the face's block boundary at whole-block corners.
    private static boolean cubeFace(class_777 quad, class_2350 face) {
        // The quad's own direction must match the face being rebuilt.
        if (quad.method_3358() != face) {
            return false;
        }
        int[] data = quad.method_3357();
        // The vertex data is split into four equal strides, and the first three ints of each
        // stride are read as the float x, y and z.
        int stride = data.length / 4;
        if (stride < 3) {
            return false;
        }
        int axis = face.method_10166().ordinal();
        // The boundary is 1 when method_10171 is class_2352.field_11056, and 0 otherwise.
        float boundary = face.method_10171() == class_2350.class_2352.field_11056 ? 1 : 0;
        for (int vertex = 0; vertex < 4; vertex++) {
            for (int component = 0; component < 3; component++) {
                float coordinate = Float.intBitsToFloat(data[vertex * stride + component]);
                // Each coordinate must lie in 0..1 within 1e-4. On the face axis it must equal the
                // boundary, and on the other axes it must be a whole number. A vertex at 0.5
                // rounds to 1, is 0.5 away, and so is rejected.
                if (!Float.isFinite(coordinate)
                        || Math.abs(coordinate - (component == axis ? boundary : Math.round(coordinate))) > 1.0E-4F
                        || coordinate < -1.0E-4F
                        || coordinate > 1.0001F) {
                    return false;
                }
            }
        }
        return true;
    }
}
