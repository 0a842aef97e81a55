// Stand-in for Minecraft's BlockRotation (intermediary class_2470): quarter turns about the vertical axis.
package net.minecraft;

public enum class_2470 {
    /** NONE */
    field_11467,
    /** CLOCKWISE_90 */
    field_11463,
    /** CLOCKWISE_180 */
    field_11464,
    /** COUNTERCLOCKWISE_90 */
    field_11465;

    /** random */
    public static class_2470 method_16548(class_5819 random) {
        return values()[random.method_43048(values().length)];
    }

    /** rotate: vertical directions stay */
    public class_2350 method_10503(class_2350 direction) {
        if (direction.method_10166() == class_2350.class_2351.field_11052) {
            return direction;
        }
        return switch (this) {
            case field_11467 -> direction;
            case field_11463 -> direction.method_10170();
            case field_11464 -> direction.method_10153();
            case field_11465 -> direction.method_10170().method_10153();
        };
    }
}
