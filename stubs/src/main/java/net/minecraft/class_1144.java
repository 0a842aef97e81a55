// Stand-in for Minecraft's SoundManager (intermediary class_1144): plays nothing.
package net.minecraft;

public class class_1144 {
    /** play */
    public void method_4873(class_1113 sound) {
    }
}
