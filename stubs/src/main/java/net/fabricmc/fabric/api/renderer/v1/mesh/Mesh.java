// Stand-in for Fabric API's Mesh: the quads a mesh builder was given.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.List;

public class Mesh {
    private final List<MutableQuadView> quads;

    public Mesh(List<MutableQuadView> quads) {
        this.quads = List.copyOf(quads);
    }

    /** Emits each quad of the mesh through the emitter. */
    public void outputTo(QuadEmitter emitter) {
        for (MutableQuadView quad : quads) {
            emitter.copyFrom(quad);
            emitter.emit();
        }
    }
}
