// Stand-in for Fabric API's Mesh: quads built once, output again as they are.
package net.fabricmc.fabric.api.renderer.v1.mesh;

import java.util.List;

public final class Mesh {
    private final List<QuadEmitter> quads;

    Mesh(List<QuadEmitter> quads) {
        this.quads = List.copyOf(quads);
    }

    /** Emits every quad of the mesh through the emitter. */
    public void outputTo(QuadEmitter emitter) {
        for (QuadEmitter quad : quads) {
            QuadEmitter.copy(quad, emitter);
            emitter.emit();
        }
    }
}
