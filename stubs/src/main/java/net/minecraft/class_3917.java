// Stand-in for Minecraft's ScreenHandlerType (intermediary class_3917): a menu type, registered under an id, with the
// factory that makes its menu on the client.
package net.minecraft;

public class class_3917<T extends class_1703> {
    /** GENERIC_9X3: a single chest's menu */
    public static final class_3917<class_1707> field_17326 = new class_3917<>(
            (syncId, inventory) -> new class_1707(class_3917.field_17326, syncId, inventory, new class_1277(27), 3), class_7701.field_40182);
    /** GENERIC_9X6: a double chest's menu */
    public static final class_3917<class_1707> field_17327 = new class_3917<>(
            (syncId, inventory) -> new class_1707(class_3917.field_17327, syncId, inventory, new class_1277(54), 6), class_7701.field_40182);
    private final class_3918<T> factory;

    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
    }

    /** create: the client's menu of this type */
    public T method_17390(int syncId, class_1661 playerInventory) {
        return factory.create(syncId, playerInventory);
    }

    /** ScreenHandlerType.Factory: create(syncId, playerInventory) */
    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
