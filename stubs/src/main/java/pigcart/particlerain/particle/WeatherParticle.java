// Stand-in for Particle Rain's WeatherParticle: a particle in the client world drawn with a sprite.
package pigcart.particlerain.particle;

import net.minecraft.class_1058;
import net.minecraft.class_638;
import net.minecraft.class_703;

public abstract class WeatherParticle extends class_703 {
    protected WeatherParticle(class_638 level, double x, double y, double z, class_1058 sprite) {
        super(level, x, y, z);
    }
}
