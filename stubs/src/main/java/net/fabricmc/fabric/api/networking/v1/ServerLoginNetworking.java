// Stand-in for Fabric API's ServerLoginNetworking: the server's receivers of login query answers, by channel;
// receive() is the client's answer arriving (understood false when the client has no receiver for the channel).
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3248;
import net.minecraft.server.MinecraftServer;

public final class ServerLoginNetworking {
    private static final Map<class_2960, LoginQueryResponseHandler> RECEIVERS = new HashMap<>();

    private ServerLoginNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 channel, LoginQueryResponseHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static void receive(MinecraftServer server, class_3248 handler, class_2960 channel, boolean understood, class_2540 buf) {
        LoginQueryResponseHandler receiver = RECEIVERS.get(channel);
        if (receiver == null) throw new IllegalStateException("No login receiver for " + channel);
        receiver.receive(server, handler, understood, buf, future -> { }, new PacketSender() { });
    }

    @FunctionalInterface
    public interface LoginQueryResponseHandler {
        void receive(MinecraftServer server, class_3248 handler, boolean understood, class_2540 buf, LoginSynchronizer synchronizer, PacketSender responseSender);
    }

    /** Lets a receiver hold the login until a task is done; the stand-in's logins never wait. */
    @FunctionalInterface
    public interface LoginSynchronizer {
        void waitFor(java.util.concurrent.Future<?> future);
    }
}
