// Stand-in for Fabric API's RenderContext: where a model emits its quads; they are kept in order, so that a test can
// read what a model drew.
package net.fabricmc.fabric.api.renderer.v1.render;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.renderer.v1.mesh.QuadEmitter;

public class RenderContext {
    /** Every quad emitted, in order. */
    public final List<QuadEmitter> emitted = new ArrayList<>();

    private final QuadEmitter emitter = new QuadEmitter(emitted::add);

    public QuadEmitter getEmitter() {
        return emitter;
    }
}
