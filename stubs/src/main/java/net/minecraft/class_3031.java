// Stand-in for Minecraft's Feature (intermediary class_3031): a world-generation step that places blocks from a context.
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC extends class_3037> {
    private final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    /** the configuration codec this feature was made with */
    public Codec<FC> configCodec() {
        return configCodec;
    }

    /** generate: true when anything was placed */
    public abstract boolean method_13151(class_5821<FC> context);
}
