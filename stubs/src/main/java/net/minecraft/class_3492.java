// Stand-in for Minecraft's StructurePlacementData (intermediary class_3492): how a template is placed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Processors added here are never applied when class_3499 places a template, unlike the game.
 */
public class class_3492 {
    class_2470 rotation = class_2470.field_11467;
    private class_5819 random;
    private final List<class_3491> processors = new ArrayList<>();

    /** setRotation */
    public class_3492 method_15123(class_2470 rotation) {
        this.rotation = rotation;
        return this;
    }

    /** setRandom */
    public class_3492 method_15112(class_5819 random) {
        this.random = random;
        return this;
    }

    /** clearProcessors */
    public class_3492 method_16183() {
        processors.clear();
        return this;
    }

    /** addProcessor */
    public class_3492 method_16184(class_3491 processor) {
        processors.add(processor);
        return this;
    }
}
