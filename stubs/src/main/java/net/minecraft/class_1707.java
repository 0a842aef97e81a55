// Stand-in for Minecraft's GenericContainerScreenHandler (intermediary class_1707): a chest-like menu of 9 slots a row.
package net.minecraft;

public class class_1707 extends class_1703 {
    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, int rows) {
        super(type, syncId);
    }
}
