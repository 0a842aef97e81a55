// Stand-in for Fabric API's BlendMode: how a material's quads blend, named only.
package net.fabricmc.fabric.api.renderer.v1.material;

public enum BlendMode {
    SOLID,
    CUTOUT_MIPPED,
    TRANSLUCENT
}
