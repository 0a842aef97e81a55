// Stand-in for Particle Rain's WeatherParticleManager: only a mixin target here (the mod's mixin shadows and
// overwrites its members); Particle Rain itself is not in the build.
package pigcart.particlerain;

public class WeatherParticleManager {
}
