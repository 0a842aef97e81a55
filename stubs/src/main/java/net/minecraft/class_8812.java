// Stand-in for Minecraft's ColoredFallingBlock (intermediary class_8812): a falling block with its dust colour.
package net.minecraft;

public class class_8812 extends class_2346 {
    protected final class_8805 color;

    public class_8812(class_8805 color, class_4970.class_2251 settings) {
        super(settings);
        this.color = color;
    }
}
