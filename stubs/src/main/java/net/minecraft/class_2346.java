// Stand-in for Minecraft's FallingBlock (intermediary class_2346).
package net.minecraft;

public class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) {
        super(settings);
    }
}
