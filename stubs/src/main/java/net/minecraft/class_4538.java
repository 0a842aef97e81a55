// Stand-in for Minecraft's WorldView (intermediary class_4538): a readable world.
package net.minecraft;

public interface class_4538 extends class_1922 {
    /** getRegistryManager */
    class_5455 method_30349();
}
