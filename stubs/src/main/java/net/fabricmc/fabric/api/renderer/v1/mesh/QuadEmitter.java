// Stand-in for Fabric API's QuadEmitter: emit() hands a copy of the quad to where this emitter leads, then starts afresh.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import net.minecraft.class_777;

public class QuadEmitter extends MutableQuadView {
    private final Consumer<MutableQuadView> output;

    public QuadEmitter(Consumer<MutableQuadView> output) {
        this.output = output;
    }

    /** Takes a vanilla quad: positions, colours, UVs and lightmaps from its vertex data (8 ints a vertex), its tint index. */
    public QuadEmitter fromVanilla(class_777 quad, RenderMaterial material, class_2350 cullFace) {
        int[] data = quad.method_3357();
        int stride = data.length / 4;
        for (int vertex = 0; vertex < 4; vertex++) {
            int base = vertex * stride;
            pos(vertex, Float.intBitsToFloat(data[base]), Float.intBitsToFloat(data[base + 1]), Float.intBitsToFloat(data[base + 2]));
            color(vertex, data[base + 3]);
            uv(vertex, Float.intBitsToFloat(data[base + 4]), Float.intBitsToFloat(data[base + 5]));
            lightmap(vertex, data[base + 6]);
        }
        colorIndex(quad.method_3359());
        material(material);
        cullFace(cullFace);
        return this;
    }

    public QuadEmitter emit() {
        MutableQuadView quad = new MutableQuadView();
        quad.copyFrom(this);
        output.accept(quad);
        copyFrom(new MutableQuadView());
        return this;
    }
}
