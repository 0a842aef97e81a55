// Stand-in for Minecraft's ChunkSection (intermediary class_2826): the 16x16x16 block states of one section.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Predicate;

public class class_2826 {
    private final class_2680[] states = new class_2680[4096];

    public class_2826() {
        Arrays.fill(states, class_2246.field_10124.method_9564());
    }

    private static int index(int x, int y, int z) {
        return y << 8 | z << 4 | x;
    }

    /** getBlockState, in section-local coordinates */
    public class_2680 method_12254(int x, int y, int z) {
        return states[index(x, y, z)];
    }

    /** the stand-in's setBlockState, in section-local coordinates: returns the state it replaced */
    public class_2680 set(int x, int y, int z, class_2680 state) {
        class_2680 old = states[index(x, y, z)];
        states[index(x, y, z)] = state;
        return old;
    }

    /** isEmpty: only air */
    public boolean method_38292() {
        return !method_19523(state -> !state.method_26215());
    }

    /** hasAny */
    public boolean method_19523(Predicate<class_2680> test) {
        for (class_2680 state : states) {
            if (test.test(state)) {
                return true;
            }
        }
        return false;
    }
}
