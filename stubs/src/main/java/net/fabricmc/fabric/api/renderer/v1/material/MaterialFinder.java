// Stand-in for Fabric API's MaterialFinder: collects material settings and finds the material that has them.
package net.fabricmc.fabric.api.renderer.v1.material;

import net.fabricmc.fabric.api.util.TriState;

/**
 * Unlike Fabric's MaterialFinder, this stub has no clear() to reset the settings to their
 * defaults, so use a new finder instead.
 */
public class MaterialFinder {
    private BlendMode blendMode = BlendMode.DEFAULT;
    private boolean emissive;
    private boolean disableDiffuse;
    private TriState ambientOcclusion = TriState.DEFAULT;
    private boolean disableColorIndex;

    public MaterialFinder blendMode(BlendMode blendMode) {
        this.blendMode = blendMode;
        return this;
    }

    public MaterialFinder emissive(boolean emissive) {
        this.emissive = emissive;
        return this;
    }

    public MaterialFinder disableDiffuse(boolean disable) {
        this.disableDiffuse = disable;
        return this;
    }

    public MaterialFinder ambientOcclusion(TriState mode) {
        this.ambientOcclusion = mode;
        return this;
    }

    public MaterialFinder disableColorIndex(boolean disable) {
        this.disableColorIndex = disable;
        return this;
    }

    public RenderMaterial find() {
        return new RenderMaterial(blendMode, emissive, disableDiffuse, ambientOcclusion, disableColorIndex);
    }
}
