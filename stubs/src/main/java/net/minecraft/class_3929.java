// Stand-in for Minecraft's HandledScreens (intermediary class_3929): the screen provider of each menu type, kept in
// registration order, and the opening of a menu's screen on the client.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_3929 {
    /** The provider registered for each menu type. */
    public static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new LinkedHashMap<>();

    private class_3929() {
    }

    /** register */
    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /** open: the client makes the menu from the type the server opened, then the screen registered for it; nothing without one */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> void method_17541(class_3917<T> type, class_310 client, int syncId, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        if (provider != null) {
            T menu = type.method_17390(syncId, client.field_1724.method_31548());
            client.field_1724.field_7512 = menu;
            client.method_1507(provider.method_17543(menu, client.field_1724.method_31548(), title));
        }
    }

    /** Stand-in for HandledScreens.Provider (class_3929.class_3930): makes the screen of a menu. */
    @FunctionalInterface
    public interface class_3930<T extends class_1703, U extends class_437> {
        /** create */
        U method_17543(T handler, class_1661 inventory, class_2561 title);
    }
}
