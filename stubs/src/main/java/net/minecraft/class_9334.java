// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334): the component types the client code names.
package net.minecraft;

public final class class_9334 {
    private class_9334() {
    }

    /** CUSTOM_DATA */
    public static final class_9331<class_9279> field_49628 = new class_9331<>() {
    };
    /** CUSTOM_MODEL_DATA */
    public static final class_9331<class_9280> field_49637 = new class_9331<>() {
    };
}
