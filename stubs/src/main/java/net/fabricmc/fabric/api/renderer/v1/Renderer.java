// Stand-in for Fabric API's Renderer: the plain renderer, whose meshes keep the quads emitted into them.
package net.fabricmc.fabric.api.renderer.v1;

import net.fabricmc.fabric.api.renderer.v1.material.MaterialFinder;
import net.fabricmc.fabric.api.renderer.v1.mesh.MeshBuilder;

public class Renderer {
    public MaterialFinder materialFinder() {
        return new MaterialFinder();
    }

    public MeshBuilder meshBuilder() {
        return new MeshBuilder();
    }
}
