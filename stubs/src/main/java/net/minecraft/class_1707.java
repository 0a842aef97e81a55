// Stand-in for Minecraft's GenericContainerScreenHandler (intermediary class_1707): a chest-like menu of 9 slots a row
// over an inventory.
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    private class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, int rows) {
        this(type, syncId, playerInventory, new class_1277(9 * rows), rows);
    }

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        super(type, syncId);
        this.inventory = inventory;
        this.rows = rows;
    }

    /** getInventory */
    public class_1263 method_7629() {
        return inventory;
    }

    /** getRows */
    public int method_17388() {
        return rows;
    }
}
