// Stand-in for Minecraft's NbtComponent (intermediary class_9279): custom NBT data on an item.
package net.minecraft;

public final class class_9279 {
    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** of */
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt);
    }
}
