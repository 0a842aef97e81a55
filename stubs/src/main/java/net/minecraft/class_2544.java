// Stand-in for Minecraft's WallBlock (intermediary class_2544): a wall with a post flag and a shape towards each side.
package net.minecraft;

import java.util.List;

/**
 * Side shapes keep their defaults: unlike Minecraft's WallBlock, nothing here connects it to
 * neighbours or drops the post.
 */
public class class_2544 extends class_2248 {
    /** UP */
    public static final class_2746 field_11717 = class_2741.field_12519;
    /** EAST_SHAPE */
    public static final class_2754<class_2773> field_22156 = class_2754.method_11850("east", class_2773.class);
    /** NORTH_SHAPE */
    public static final class_2754<class_2773> field_22157 = class_2754.method_11850("north", class_2773.class);
    /** SOUTH_SHAPE */
    public static final class_2754<class_2773> field_22158 = class_2754.method_11850("south", class_2773.class);
    /** WEST_SHAPE */
    public static final class_2754<class_2773> field_22159 = class_2754.method_11850("west", class_2773.class);
    /** WATERLOGGED */
    public static final class_2746 field_22160 = class_2741.field_12508;

    public class_2544(class_4970.class_2251 settings) {
        super(settings);
        class_2680 state = field_10647.method_11664().method_11657(field_11717, true).method_11657(field_22160, false);
        for (class_2754<class_2773> side : List.of(field_22156, field_22157, field_22158, field_22159)) {
            state = state.method_11657(side, class_2773.field_22178);
        }
        method_9590(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11717, field_22157, field_22156, field_22159, field_22158, field_22160);
    }
}
