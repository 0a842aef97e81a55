// Stand-in for Minecraft's LivingEntity (intermediary class_1309): an entity with hands and status effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;
    private final List<class_1293> effects = new ArrayList<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    /** getStackInHand */
    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    /** setStackInHand */
    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    /** getMainHandStack */
    public class_1799 method_6047() {
        return mainHand;
    }

    /** addStatusEffect */
    public boolean method_6092(class_1293 effect) {
        // Keeps every added instance and always returns true, unlike Minecraft, which keeps one
        // instance per effect and merges repeats.
        return effects.add(effect);
    }

    /** hasStatusEffect */
    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.stream().anyMatch(e -> e.effect == effect);
    }
}
