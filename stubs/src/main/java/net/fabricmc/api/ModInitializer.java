// Stand-in for Fabric Loader's ModInitializer: a common (main) entry point listed in fabric.mod.json.
package net.fabricmc.api;

@FunctionalInterface
public interface ModInitializer {
    void onInitialize();
}
