// Stand-in for Fabric API's ServerPlayNetworking: payloads sent to players are kept in SENT.
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public final class ServerPlayNetworking {
    /** Every payload sent, in order. */
    public static final List<class_8710> SENT = new ArrayList<>();

    private ServerPlayNetworking() {
    }

    /** True when the payload type is registered for sending to clients. */
    public static boolean canSend(class_3222 player, class_8710.class_9154<?> type) {
        return PayloadTypeRegistry.playS2C().get(type.comp_2242()) != null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        SENT.add(payload);
    }
}
