// Stand-in for Fabric API's RenderMaterial: the material settings a finder found.
package net.fabricmc.fabric.api.renderer.v1.material;

public record RenderMaterial(BlendMode blendMode, boolean disableColorIndex) {
}
