// Stand-in for Minecraft's CarpetBlock (intermediary class_2577): a thin layer on the block below.
package net.minecraft;

public class class_2577 extends class_2248 {
    public class_2577(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9541(0, 0, 0, 16, 1, 16);
    }
}
