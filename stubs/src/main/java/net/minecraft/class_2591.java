// Stand-in for Minecraft's BlockEntityType (intermediary class_2591): makes the block entity of the blocks it lists.
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    private class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
        this.blocks = blocks;
    }

    /** supports */
    public boolean method_20526(class_2680 state) {
        return blocks.contains(state.method_26204());
    }

    /** Stand-in for BlockEntityType.Builder (class_2591.class_2592). */
    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) {
            this.factory = factory;
            this.blocks = blocks;
        }

        /** create */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) {
            return new class_2592<>(factory, Set.of(blocks));
        }

        /** build: the data fixer type (com.mojang.datafixers Type, not in the stand-in) is always null here */
        public class_2591<T> method_11034(Object dataFixerType) {
            return new class_2591<>(factory, blocks);
        }
    }

    /** Stand-in for BlockEntityType.BlockEntityFactory (class_2591.class_5559). */
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        /** create */
        T create(class_2338 pos, class_2680 state);
    }
}
