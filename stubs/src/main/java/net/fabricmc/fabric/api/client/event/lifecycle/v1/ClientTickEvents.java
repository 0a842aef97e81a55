// Stand-in for Fabric API's ClientTickEvents: the end of each client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

/**
 * Fabric's ClientTickEvents also has START_WORLD_TICK and END_WORLD_TICK; this stub has only the
 * client-tick pair.
 */
public final class ClientTickEvents {
    private ClientTickEvents() {
    }

    public static final Event<EndTick> END_CLIENT_TICK =
        new Event<>(listeners -> client -> listeners.forEach(listener -> listener.onEndTick(client)));

    public static final Event<StartTick> START_CLIENT_TICK =
        new Event<>(listeners -> client -> listeners.forEach(listener -> listener.onStartTick(client)));

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(class_310 client);
    }

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 client);
    }
}
