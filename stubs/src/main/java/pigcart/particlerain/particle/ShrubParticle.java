// Stand-in for Particle Rain's ShrubParticle: a tumbling shrub (the mod's mixin overwrites its tick).
package pigcart.particlerain.particle;

import net.minecraft.class_1058;
import net.minecraft.class_638;

public class ShrubParticle extends WeatherParticle {
    public ShrubParticle(class_638 level, double x, double y, double z, class_1058 sprite) {
        super(level, x, y, z, sprite);
    }
}
