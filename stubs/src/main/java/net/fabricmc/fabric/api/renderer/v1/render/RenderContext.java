// Stand-in for Fabric API's RenderContext: what a model draws; each emitted quad passes the pushed transforms (the last
// pushed first) and, unless one drops it, is recorded in quads.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import net.fabricmc.fabric.api.renderer.v1.mesh.MutableQuadView;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;

public class RenderContext {
    /** The quads drawn, in order. */
    public final List<MutableQuadView> quads = new ArrayList<>();
    private final Deque<QuadTransform> transforms = new ArrayDeque<>();
    private final QuadEmitter emitter = new QuadEmitter(quad -> {
        for (QuadTransform transform : transforms) {
            if (!transform.transform(quad)) return;
        }
        quads.add(quad);
    });

    public QuadEmitter getEmitter() {
        return emitter;
    }

    public void pushTransform(QuadTransform transform) {
        transforms.push(transform);
    }

    public void popTransform() {
        transforms.pop();
    }

    @FunctionalInterface
    public interface QuadTransform {
        boolean transform(MutableQuadView quad);
    }
}
