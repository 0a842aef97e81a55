// Stand-in for Minecraft's DataComponentTypes (intermediary class_9334).
package net.minecraft;

/**
 * Three keys only; Minecraft's DataComponentTypes has many more.
 */
public final class class_9334 {
    private class_9334() {
    }

    /** CUSTOM_DATA */
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    /** CUSTOM_MODEL_DATA */
    public static final class_9331<class_9280> field_49637 = new class_9331<>("custom_model_data");
    /** ITEM_NAME */
    public static final class_9331<class_2561> field_50239 = new class_9331<>("item_name");
}
