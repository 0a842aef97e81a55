// Stand-in for Minecraft's FeatureContext (intermediary class_5821): what one feature placement gets.
package net.minecraft;

import java.util.Optional;

public class class_5821<FC extends class_3037> {
    /**
     * This stub keeps it but has no getter, unlike Minecraft's getFeature.
     */
    private final Optional<class_2975<?, ?>> feature;
    private final class_5281 world;
    private final class_2794 generator;
    private final class_5819 random;
    private final class_2338 origin;
    private final FC config;

    public class_5821(Optional<class_2975<?, ?>> feature, class_5281 world, class_2794 generator, class_5819 random, class_2338 origin, FC config) {
        this.feature = feature;
        this.world = world;
        this.generator = generator;
        this.random = random;
        this.origin = origin;
        this.config = config;
    }

    /** getWorld */
    public class_5281 method_33652() {
        return world;
    }

    /** getGenerator */
    public class_2794 method_33653() {
        return generator;
    }

    /** getRandom */
    public class_5819 method_33654() {
        return random;
    }

    /** getOrigin */
    public class_2338 method_33655() {
        return origin;
    }

    /** getConfig */
    public FC method_33656() {
        return config;
    }
}
