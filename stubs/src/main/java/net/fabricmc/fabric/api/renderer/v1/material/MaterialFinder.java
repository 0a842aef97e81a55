// Stand-in for Fabric API's MaterialFinder: collects material settings.
package net.fabricmc.fabric.api.renderer.v1.material;

public class MaterialFinder {
    private BlendMode blendMode = BlendMode.DEFAULT;
    private boolean disableColorIndex;

    public MaterialFinder blendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
        return this;
    }

    public MaterialFinder disableColorIndex(boolean disable) {
        this.disableColorIndex = disable;
        return this;
    }

    public RenderMaterial find() {
        return new RenderMaterial(blendMode, disableColorIndex);
    }
}
