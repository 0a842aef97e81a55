// Stand-in for Minecraft's BlockStateProvider (intermediary class_4651): the state a feature places at a position. Only
// the simple provider is modelled: {"type":"minecraft:simple_state_provider","state":{..}}.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Map;

public abstract class class_4651 {
    private static final String SIMPLE = "minecraft:simple_state_provider";
    static final Codec<class_4651> CODEC = Codec.STRING.dispatch(provider -> SIMPLE,
            type -> type.equals(SIMPLE) ? class_4656.CODEC : new MapCodec<class_4651>() {
                @Override
                public <T> DataResult<class_4651> decode(DynamicOps<T> ops, Map<String, T> input) {
                    return DataResult.error(() -> "Unknown block state provider type " + type);
                }

                @Override
                public <T> DataResult<Map<String, T>> encode(class_4651 input, DynamicOps<T> ops, Map<String, T> prefix) {
                    return DataResult.error(() -> "Unknown block state provider type " + type);
                }
            });

    /** get */
    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);

    /** of(block): always the block's default state */
    public static class_4656 method_38432(class_2248 block) {
        return new class_4656(block.method_9564());
    }
}
