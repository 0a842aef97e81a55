// Stand-in for Minecraft's InventoryScreen (intermediary class_490): the survival inventory; its panel is 176x166.
package net.minecraft;

public class class_490 extends class_465<class_1723> {
    public class_490() {
        super(new class_1723(), new class_1661(), class_2561.method_43473());
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - 176) / 2;
        field_2800 = (field_22790 - 166) / 2;
    }
}
