// Stand-in for Fabric API's RendererAccess: the renderer in use; there is one, as when Fabric's own renderer is loaded.
package net.fabricmc.fabric.api.renderer.v1;

public final class RendererAccess {
    public static final RendererAccess INSTANCE = new RendererAccess();

    private final Renderer renderer = new Renderer();

    private RendererAccess() {
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
