// Stand-in for Fabric API's ClientPlayNetworking: receivers by payload id, and sending, both through the codecs of
// PayloadTypeRegistry. Sent payloads are encoded and kept in SENT; receive() plays the server's part.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    /** Every payload sent to the server, in order. */
    public static final List<class_8710> SENT = new ArrayList<>();

    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ClientPlayNetworking() {
    }

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.playS2C().get(type.comp_2242()) == null) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.comp_2242() + "\" for S2C");
        }
        return RECEIVERS.putIfAbsent(type.comp_2242(), handler) == null;
    }

    /** True when the payload type is registered for sending. */
    public static boolean canSend(class_8710.class_9154<?> type) {
        return PayloadTypeRegistry.playC2S().get(type.comp_2242()) != null;
    }

    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_2960 id = payload.method_56479().comp_2242();
        class_9139<? super class_9129, class_8710> codec = (class_9139<? super class_9129, class_8710>) PayloadTypeRegistry.playC2S().get(id);
        if (codec == null) throw new IllegalArgumentException("Payload type " + id + " is not registered for C2S");
        codec.encode(new class_9129(Unpooled.buffer()), payload);
        SENT.add(payload);
    }

    /** What arrives from the server: the bytes are decoded with the registered codec and handed to the receiver. */
    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> type, class_9129 buf) {
        class_9139<? super class_9129, ? extends class_8710> codec = PayloadTypeRegistry.playS2C().get(type.comp_2242());
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(type.comp_2242());
        if (codec == null || handler == null) throw new IllegalStateException("No receiver for " + type.comp_2242());
        class_8710 payload = codec.decode(buf);
        handler.receive(payload, () -> class_310.method_1551());
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_310 client();
    }
}
