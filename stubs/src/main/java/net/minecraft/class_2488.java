// Stand-in for Minecraft's SnowBlock (intermediary class_2488): snow layers, which do not stay on ice or packed ice.
package net.minecraft;

public class class_2488 extends class_2248 {
    public class_2488(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        return !below.method_27852(class_2246.field_10295) && !below.method_27852(class_2246.field_10225)
                && below.method_26206(world, pos.method_10074(), class_2350.field_11036);
    }
}
