// Stand-in for Minecraft's BlockEntity (intermediary class_2586): data kept with a block at a position.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected final class_2338 pos;
    private class_2680 cachedState;
    protected class_1937 world;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.pos = pos.method_10062();
        this.cachedState = state;
    }

    /** getType */
    public class_2591<?> method_11017() {
        return type;
    }

    /** getPos */
    public class_2338 method_11016() {
        return pos;
    }

    /** getCachedState */
    public class_2680 method_11010() {
        return cachedState;
    }

    /** getWorld */
    public class_1937 method_10997() {
        return world;
    }

    /** setWorld */
    public void method_31662(class_1937 world) {
        this.world = world;
    }

    /** markDirty */
    public void method_5431() {
    }

    /** writeNbt */
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /** readNbt */
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    /** createNbt: the data writeNbt saves */
    public final class_2487 method_38244(class_7225.class_7874 registries) {
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }

    /** read: loads saved data through readNbt */
    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) {
        method_11014(nbt, registries);
    }
}
