// Stand-in for Fabric API's MeshBuilder: keeps the quads emitted through its emitter until build() makes them a mesh.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.ArrayList;
import java.util.List;

public final class MeshBuilder {
    private final List<QuadEmitter> quads = new ArrayList<>();
    private final QuadEmitter emitter = new QuadEmitter(quads::add);

    public QuadEmitter getEmitter() {
        return emitter;
    }

    public Mesh build() {
        Mesh mesh = new Mesh(quads);
        quads.clear();
        return mesh;
    }
}
