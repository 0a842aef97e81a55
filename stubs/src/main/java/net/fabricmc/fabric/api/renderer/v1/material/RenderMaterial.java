// Stand-in for Fabric API's RenderMaterial: the settings a material finder found it with.
package net.fabricmc.fabric.api.renderer.v1.material;

import net.fabricmc.fabric.api.util.TriState;

public final class RenderMaterial {
    private final BlendMode blendMode;
    private final boolean emissive;
    private final boolean disableDiffuse;
    private final TriState ambientOcclusion;
    private final boolean disableColorIndex;

    RenderMaterial(BlendMode blendMode, boolean emissive, boolean disableDiffuse, TriState ambientOcclusion, boolean disableColorIndex) {
        this.blendMode = blendMode;
        this.emissive = emissive;
        this.disableDiffuse = disableDiffuse;
        this.ambientOcclusion = ambientOcclusion;
        this.disableColorIndex = disableColorIndex;
    }

    public BlendMode blendMode() {
        return blendMode;
    }

    public boolean emissive() {
        return emissive;
    }

    public boolean disableDiffuse() {
        return disableDiffuse;
    }

    public TriState ambientOcclusion() {
        return ambientOcclusion;
    }

    public boolean disableColorIndex() {
        return disableColorIndex;
    }
}
