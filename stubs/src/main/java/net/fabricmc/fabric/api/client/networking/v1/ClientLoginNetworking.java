// Stand-in for Fabric API's ClientLoginNetworking: the client's receivers of login queries, by channel; receive() is a
// query arriving and gives the reply, or null when no receiver understands the channel.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_635;
import net.minecraft.class_7648;

public final class ClientLoginNetworking {
    private static final Map<class_2960, LoginQueryRequestHandler> RECEIVERS = new HashMap<>();

    private ClientLoginNetworking() {
    }

    public static boolean registerGlobalReceiver(class_2960 channel, LoginQueryRequestHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    public static CompletableFuture<class_2540> receive(class_2960 channel, class_2540 buf) {
        LoginQueryRequestHandler receiver = RECEIVERS.get(channel);
        return receiver == null ? null : receiver.receive(class_310.method_1551(), new class_635(), buf, callbacks -> { });
    }

    @FunctionalInterface
    public interface LoginQueryRequestHandler {
        CompletableFuture<class_2540> receive(class_310 client, class_635 handler, class_2540 buf, Consumer<class_7648> callbacksConsumer);
    }
}
