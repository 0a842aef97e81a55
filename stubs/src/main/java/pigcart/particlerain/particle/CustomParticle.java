// Stand-in for Particle Rain's CustomParticle: a particle made from a configured particle entry.
package pigcart.particlerain.particle;

import net.minecraft.class_638;
import net.minecraft.class_703;
import pigcart.particlerain.config.ConfigData;

public class CustomParticle extends class_703 {
    public CustomParticle(class_638 level, double x, double y, double z, ConfigData.ParticleData options) {
        super(level, x, y, z);
    }
}
