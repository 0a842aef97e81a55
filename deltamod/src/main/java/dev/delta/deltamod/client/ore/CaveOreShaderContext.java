/*
 * Reports whether ore rendering is happening under an Iris shader pack, and runs emission code
 * with a per-thread background marker set while one is active. Iris installation is checked once
 * when the class loads. The shader-pack query goes through the nested IrisAccess class, and
 * unsupportedShaders catches linkage and runtime errors from that call. The marker is a nesting
 * counter on the calling thread, so background() only reports true inside run on that same thread.
 */
package dev.delta.deltamod.client.ore;

import com.dorsalio.deltaclient.ultraportal.PortalIrisBridge;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;

/**
 * Tracks whether ore rendering runs under an Iris shader pack and marks
 * background emission while one is active.
 */
public final class CaveOreShaderContext {
    private static final boolean IRIS_INSTALLED = FabricLoader.getInstance().isModLoaded("iris");
    /**
     * Nesting depth of run calls on the current thread; null means no background emission is in
     * progress.
     */
    private static final ThreadLocal<Integer> BACKGROUND_DEPTH = new ThreadLocal<>();

    private CaveOreShaderContext() {
    }

    /** True only while the portal bridge supports Iris and a shader pack is in use. */
    public static boolean active() {
        return PortalIrisBridge.isSupported() && IrisAccess.enabled();
    }

    /** True for an active shader pack the portal bridge does not support; an unavailable API counts as unsupported. */
    public static boolean unsupportedShaders() {
        if (!IRIS_INSTALLED || PortalIrisBridge.isSupported()) {
            return false;
        }
        try {
            return IrisAccess.enabled();
        } catch (LinkageError | RuntimeException unavailableApi) {
            return true;
        }
    }

    /** Runs the emitter marked as background while shaders are active; nested calls restore the outer value. */
    public static void run(Runnable emitBackground) {
        if (!active()) {
            emitBackground.run();
            return;
        }
        Integer previous = BACKGROUND_DEPTH.get();
        // Increments rather than sets, so a nested run sees depth 2 and the outer call later
        // restores 1.
        BACKGROUND_DEPTH.set(previous == null ? 1 : previous + 1);
        try {
            emitBackground.run();
        } finally {
            if (previous == null) {
                // Removing instead of storing zero matters because background tests only for null.
                BACKGROUND_DEPTH.remove();
            } else {
                BACKGROUND_DEPTH.set(previous);
            }
        }
    }

    /**
     * True only on a thread currently inside run while shaders were active at entry.
     */
    public static boolean background() {
        return BACKGROUND_DEPTH.get() != null;
    }

    private static final class IrisAccess {
        static boolean enabled() {
            return IrisApi.getInstance().isShaderPackInUse();
        }
    }

}
