// Stand-in for Fabric API's AttachmentRegistry: makes attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public final class AttachmentRegistry {
    /** The persistent types by id, which a saved target's data is read back through. */
    public static final Map<class_2960, AttachmentType<?>> PERSISTENT = new LinkedHashMap<>();

    private AttachmentRegistry() {
    }

    /** A type whose data is saved with its target through the codec. */
    public static <A> AttachmentType<A> createPersistent(class_2960 id, Codec<A> codec) {
        AttachmentType<A> type = new AttachmentType<>(id, codec);
        PERSISTENT.put(id, type);
        return type;
    }
}
