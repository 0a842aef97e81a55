// Stand-in for Fabric API's ServerPlayNetworking: the server's receivers of client payloads, by payload id, and the
// payloads sent to players, kept in SENT; receive() plays the client's part, decoding the bytes with the codec
// PayloadTypeRegistry holds for C2S.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    /** Every payload sent, in order. */
    public static final List<class_8710> SENT = new ArrayList<>();

    private ServerPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.playC2S().get(type.comp_2242()) == null) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.comp_2242() + "\" for C2S");
        }
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_3222 player, class_8710.class_9154<?> type, class_9129 buf) {
        class_9139<? super class_9129, ? extends class_8710> codec = PayloadTypeRegistry.playC2S().get(type.comp_2242());
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(type.comp_2242());
        if (codec == null || handler == null) throw new IllegalStateException("No receiver for " + type.comp_2242());
        handler.receive(codec.decode(buf), () -> player);
    }

    /** True when the payload type is registered for sending to clients. */
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) {
        return PayloadTypeRegistry.playS2C().get(type.comp_2242()) != null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        SENT.add(payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_3222 player();
    }
}
