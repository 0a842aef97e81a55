// Stand-in for Fabric API's QuadEmitter: one quad being built (positions, UVs, colours and lightmaps of its four
// vertices, its cull face and material); emit() hands a copy of it on and starts a new one.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.renderer.v1.material.RenderMaterial;
import net.minecraft.class_2350;
import net.minecraft.class_777;

public final class QuadEmitter {
    private final Consumer<QuadEmitter> output;
    private final float[] x = new float[4];
    private final float[] y = new float[4];
    private final float[] z = new float[4];
    private final float[] u = new float[4];
    private final float[] v = new float[4];
    private final int[] color = new int[4];
    private final int[] lightmap = new int[4];
    private class_2350 cullFace;
    private RenderMaterial material;

    /** An emitter whose emitted quads go to [output]. */
    public QuadEmitter(Consumer<QuadEmitter> output) {
        this.output = output;
    }

    /** Copies a vanilla quad: eight ints a vertex, x, y, z, colour, u, v, light, normal. */
    public QuadEmitter fromVanilla(class_777 quad, RenderMaterial material, class_2350 cullFace) {
        int[] data = quad.method_3357();
        for (int i = 0; i < 4; i++) {
            int at = i * 8;
            x[i] = Float.intBitsToFloat(data[at]);
            y[i] = Float.intBitsToFloat(data[at + 1]);
            z[i] = Float.intBitsToFloat(data[at + 2]);
            color[i] = data[at + 3];
            u[i] = Float.intBitsToFloat(data[at + 4]);
            v[i] = Float.intBitsToFloat(data[at + 5]);
            lightmap[i] = data[at + 6];
        }
        this.material = material;
        this.cullFace = cullFace;
        return this;
    }

    public float x(int vertex) {
        return x[vertex];
    }

    public float y(int vertex) {
        return y[vertex];
    }

    public float z(int vertex) {
        return z[vertex];
    }

    public float u(int vertex) {
        return u[vertex];
    }

    public float v(int vertex) {
        return v[vertex];
    }

    public int color(int vertex) {
        return color[vertex];
    }

    public int lightmap(int vertex) {
        return lightmap[vertex];
    }

    public class_2350 cullFace() {
        return cullFace;
    }

    public RenderMaterial material() {
        return material;
    }

    public QuadEmitter pos(int vertex, float x, float y, float z) {
        this.x[vertex] = x;
        this.y[vertex] = y;
        this.z[vertex] = z;
        return this;
    }

    public QuadEmitter uv(int vertex, float u, float v) {
        this.u[vertex] = u;
        this.v[vertex] = v;
        return this;
    }

    public QuadEmitter color(int vertex, int color) {
        this.color[vertex] = color;
        return this;
    }

    public QuadEmitter lightmap(int vertex, int lightmap) {
        this.lightmap[vertex] = lightmap;
        return this;
    }

    public QuadEmitter emit() {
        QuadEmitter copy = new QuadEmitter(output);
        copy(this, copy);
        output.accept(copy);
        copy(new QuadEmitter(output), this);
        return this;
    }

    static void copy(QuadEmitter from, QuadEmitter to) {
        System.arraycopy(from.x, 0, to.x, 0, 4);
        System.arraycopy(from.y, 0, to.y, 0, 4);
        System.arraycopy(from.z, 0, to.z, 0, 4);
        System.arraycopy(from.u, 0, to.u, 0, 4);
        System.arraycopy(from.v, 0, to.v, 0, 4);
        System.arraycopy(from.color, 0, to.color, 0, 4);
        System.arraycopy(from.lightmap, 0, to.lightmap, 0, 4);
        to.cullFace = from.cullFace;
        to.material = from.material;
    }
}
