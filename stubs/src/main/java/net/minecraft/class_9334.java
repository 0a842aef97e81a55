// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334).
package net.minecraft;

public final class class_9334 {
    private class_9334() {
    }

    /** ITEM_NAME */
    public static final class_9331<class_2561> field_50239 = new class_9331<>("item_name");
}
