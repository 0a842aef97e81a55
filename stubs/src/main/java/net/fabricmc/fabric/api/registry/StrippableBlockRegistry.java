// Stand-in for Fabric API's StrippableBlockRegistry: what an axe strips a block to. Like the real registry it refuses a
// block without the axis property; getStrippedState does the axe's part (the stripped block, keeping the axis).
package net.fabricmc.fabric.api.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2741;

public final class StrippableBlockRegistry {
    private static final Map<class_2248, class_2248> STRIPPED = new HashMap<>();

    private StrippableBlockRegistry() {
    }

    public static void register(class_2248 input, class_2248 stripped) {
        requireAxis(input, "input block");
        requireAxis(stripped, "stripped block");
        STRIPPED.put(input, stripped);
    }

    /** The state an axe leaves: the stripped block with the same axis, or null for a block that does not strip. */
    public static class_2680 getStrippedState(class_2680 state) {
        class_2248 stripped = STRIPPED.get(state.method_26204());
        return stripped == null ? null
            : stripped.method_9564().method_11657(class_2741.field_12496, state.method_11654(class_2741.field_12496));
    }

    private static void requireAxis(class_2248 block, String name) {
        if (!block.method_9564().method_28498(class_2741.field_12496)) {
            throw new IllegalArgumentException(name + " must have the 'axis' property: " + block);
        }
    }
}
