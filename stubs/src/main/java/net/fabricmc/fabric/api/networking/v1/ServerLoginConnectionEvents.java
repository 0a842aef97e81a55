// Stand-in for Fabric API's ServerLoginConnectionEvents: the point of a login where the server sends its queries.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;

public final class ServerLoginConnectionEvents {
    private ServerLoginConnectionEvents() {
    }

    public static final Event<QueryStart> QUERY_START = new Event<>(listeners -> (handler, server, sender, synchronizer) ->
        listeners.forEach(listener -> listener.onLoginStart(handler, server, sender, synchronizer)));

    @FunctionalInterface
    public interface QueryStart {
        void onLoginStart(class_3248 handler, MinecraftServer server, LoginPacketSender sender, ServerLoginNetworking.LoginSynchronizer synchronizer);
    }
}
