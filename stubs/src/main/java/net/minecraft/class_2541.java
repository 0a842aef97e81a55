// Stand-in for Minecraft's VineBlock (intermediary class_2541): a vine with a flag for each face it hangs on.
package net.minecraft;

public class class_2541 extends class_2248 {
    /** UP */
    public static final class_2746 field_11703 = class_2741.field_12519;
    /** NORTH */
    public static final class_2746 field_11706 = class_2741.field_12489;
    /** EAST */
    public static final class_2746 field_11702 = class_2741.field_12487;
    /** SOUTH */
    public static final class_2746 field_11699 = class_2741.field_12540;
    /** WEST */
    public static final class_2746 field_11696 = class_2741.field_12527;

    /** getFacingProperty: the flag of the face toward that direction */
    public static class_2746 method_10828(class_2350 direction) {
        return switch (direction) {
            case field_11036 -> field_11703;
            case field_11043 -> field_11706;
            case field_11034 -> field_11702;
            case field_11035 -> field_11699;
            case field_11039 -> field_11696;
            default -> throw new IllegalArgumentException("Vines do not hang on " + direction);
        };
    }

    public class_2541(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11703, false).method_11657(field_11706, false).method_11657(field_11702, false)
                .method_11657(field_11699, false).method_11657(field_11696, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11703, field_11706, field_11702, field_11699, field_11696);
    }
}
