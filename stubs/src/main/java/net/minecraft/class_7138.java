// Stand-in for Minecraft's NoiseConfig (intermediary class_7138): the world seed's noise samplers, one per noise key,
// each seeded from the world seed and the key's id.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_7138 {
    private final long seed;
    private final Map<class_5321<class_5216.class_5487>, class_5216.class_5487> parameters;
    private final Map<class_5321<class_5216.class_5487>, class_5216> samplers = new ConcurrentHashMap<>();

    /** the stand-in's create: the world seed and the noise parameters by key (the data the game reads) */
    public class_7138(long seed, Map<class_5321<class_5216.class_5487>, class_5216.class_5487> parameters) {
        this.seed = seed;
        this.parameters = Map.copyOf(parameters);
    }

    /** getOrCreateSampler: fails for a key with no parameters */
    public class_5216 method_41558(class_5321<class_5216.class_5487> key) {
        return samplers.computeIfAbsent(key, k -> {
            class_5216.class_5487 noise = parameters.get(k);
            if (noise == null) {
                throw new IllegalStateException("Missing noise " + k);
            }
            return class_5216.method_38476(new class_5820(seed ^ k.method_29177().toString().hashCode()), noise);
        });
    }
}
