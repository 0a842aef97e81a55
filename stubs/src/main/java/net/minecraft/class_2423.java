// Stand-in for Minecraft's NetherPortalBlock (intermediary class_2423): a portal pane along the x or z axis.
package net.minecraft;

public class class_2423 extends class_2248 {
    /** AXIS */
    public static final class_2754<class_2350.class_2351> field_11310 = class_2741.field_12529;

    public class_2423(class_4970.class_2251 settings) {
        super(settings);
        method_9590(field_10647.method_11664().method_11657(field_11310, class_2350.class_2351.field_11048));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11310);
    }
}
