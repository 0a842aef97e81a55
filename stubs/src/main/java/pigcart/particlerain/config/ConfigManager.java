// Stand-in for Particle Rain's ConfigManager: the configuration in use.
package pigcart.particlerain.config;

public final class ConfigManager {
    public static ConfigData config = new ConfigData();

    private ConfigManager() {
    }
}
