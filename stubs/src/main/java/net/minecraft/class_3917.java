// Stand-in for Minecraft's ScreenHandlerType (intermediary class_3917): a menu type, registered under an id, with the
// factory that makes its menu on the client.
package net.minecraft;

public class class_3917<T extends class_1703> {
    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
    }

    /** ScreenHandlerType.Factory: create(syncId, playerInventory) */
    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
