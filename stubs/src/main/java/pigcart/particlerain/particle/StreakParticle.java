// Stand-in for Particle Rain's StreakParticle: a streak running down the side of a block.
package pigcart.particlerain.particle;

import net.minecraft.class_2350;
import net.minecraft.class_638;
import net.minecraft.class_703;
import pigcart.particlerain.config.Whitelist;

public class StreakParticle extends class_703 {
    public StreakParticle(class_638 level, double x, double y, double z, class_2350 direction, Whitelist.BlockList blockList) {
        super(level, x, y, z);
    }
}
