// Stand-in for Minecraft's HandledScreen (intermediary class_465): a screen over a handler, with its panel's corner.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    /** handler */
    protected final T field_2797;
    /** x */
    protected int field_2776;
    /** y */
    protected int field_2800;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }
}
