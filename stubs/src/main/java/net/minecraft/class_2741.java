// Stand-in for Minecraft's Properties (intermediary class_2741): the shared block-state properties, with vanilla
// names and value ranges.
package net.minecraft;

/**
 * Unlike Minecraft, which orders the horizontal facing values north, east, south, west, this stub
 * lists them north, south, west, east, so states built with that property come in another order,
 * though north still comes first.
 */
public final class class_2741 {
    private class_2741() {
    }

    /** ATTACHED */
    public static final class_2746 field_12493 = class_2746.method_11825("attached");
    /** UP */
    public static final class_2746 field_12519 = class_2746.method_11825("up");
    /** DOWN */
    public static final class_2746 field_12546 = class_2746.method_11825("down");
    /** NORTH */
    public static final class_2746 field_12489 = class_2746.method_11825("north");
    /** EAST */
    public static final class_2746 field_12487 = class_2746.method_11825("east");
    /** SOUTH */
    public static final class_2746 field_12540 = class_2746.method_11825("south");
    /** WEST */
    public static final class_2746 field_12527 = class_2746.method_11825("west");
    /** OPEN */
    public static final class_2746 field_12537 = class_2746.method_11825("open");
    /** POWERED */
    public static final class_2746 field_12484 = class_2746.method_11825("powered");
    /** WATERLOGGED */
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    /** HORIZONTAL_AXIS */
    public static final class_2754<class_2350.class_2351> field_12529 = new class_2754<>("axis", class_2350.class_2351.class,
            java.util.List.of(class_2350.class_2351.field_11048, class_2350.class_2351.field_11051));
    /** AXIS */
    public static final class_2754<class_2350.class_2351> field_12496 = class_2754.method_11850("axis", class_2350.class_2351.class);
    /** FACING: all six directions */
    public static final class_2753 field_12525 = new class_2753("facing", class_2350.field_11043, class_2350.field_11034,
            class_2350.field_11035, class_2350.field_11039, class_2350.field_11036, class_2350.field_11033);
    /** HORIZONTAL_FACING */
    public static final class_2753 field_12481 = new class_2753("facing", class_2350.field_11043, class_2350.field_11035,
            class_2350.field_11039, class_2350.field_11034);
    /** VERTICAL_DIRECTION */
    public static final class_2753 field_28062 = new class_2753("vertical_direction", class_2350.field_11036, class_2350.field_11033);
    /** CHEST_TYPE */
    public static final class_2754<class_2745> field_12506 = class_2754.method_11850("type", class_2745.class);
    /** DOUBLE_BLOCK_HALF */
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class);
    /** BLOCK_HALF */
    public static final class_2754<class_2760> field_12518 = class_2754.method_11850("half", class_2760.class);
    /** SLAB_TYPE */
    public static final class_2754<class_2771> field_12485 = class_2754.method_11850("type", class_2771.class);
    /** STAIR_SHAPE */
    public static final class_2754<class_2778> field_12503 = class_2754.method_11850("shape", class_2778.class);
    /** THICKNESS */
    public static final class_2754<class_5691> field_28063 = class_2754.method_11850("thickness", class_5691.class);
    /** AGE_3 */
    public static final class_2758 field_12497 = class_2758.method_11867("age", 0, 3);
    /** AGE_5 */
    public static final class_2758 field_12482 = class_2758.method_11867("age", 0, 5);
    /** AGE_25 */
    public static final class_2758 field_12517 = class_2758.method_11867("age", 0, 25);
    /** PICKLES */
    public static final class_2758 field_12543 = class_2758.method_11867("pickles", 1, 4);
    /** LIT */
    public static final class_2746 field_12548 = class_2746.method_11825("lit");
    /** BERRIES */
    public static final class_2746 field_28716 = class_2746.method_11825("berries");
    /** BAMBOO_LEAVES */
    public static final class_2754<class_2737> field_12516 = class_2754.method_11850("leaves", class_2737.class);
}
