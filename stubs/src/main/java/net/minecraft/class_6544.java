// Stand-in for Minecraft's MultiNoiseUtil (intermediary class_6544): the climate noises biome sources read.
package net.minecraft;

import java.util.List;

public final class class_6544 {
    private class_6544() {
    }

    /** Stand-in for MultiNoiseUtil.MultiNoiseSampler (class_6544.class_6552): the six climate density functions. */
    public record class_6552(class_6910 comp_364, class_6910 comp_365, class_6910 comp_366, class_6910 comp_367,
            class_6910 comp_368, class_6910 comp_369, List<?> comp_370) {
    }
}
