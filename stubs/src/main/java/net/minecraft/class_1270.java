// Stand-in for Minecraft's ScreenHandlerFactory (intermediary class_1270): makes a menu for a player.
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    /** createMenu */
    class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player);
}
