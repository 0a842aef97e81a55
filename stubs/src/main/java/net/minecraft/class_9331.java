// Stand-in for Minecraft's ComponentType (intermediary class_9331): the key of a data component on an item stack.
package net.minecraft;

public final class class_9331<T> {
    private final String name;

    class_9331(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
