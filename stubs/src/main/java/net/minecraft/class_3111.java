// Stand-in for Minecraft's DefaultFeatureConfig (intermediary class_3111): the empty configuration.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.Map;

/**
 * Empty configuration whose codec decodes any input to the shared instance and writes no fields.
 */
public class class_3111 implements class_3037 {
    /** INSTANCE */
    public static final class_3111 field_13603 = new class_3111();
    /** CODEC: an empty object */
    public static final Codec<class_3111> field_24893 = new MapCodec<class_3111>() {
        @Override
        public <T> DataResult<class_3111> decode(DynamicOps<T> ops, Map<String, T> input) {
            return DataResult.success(field_13603);
        }

        @Override
        public <T> DataResult<Map<String, T>> encode(class_3111 input, DynamicOps<T> ops, Map<String, T> prefix) {
            return DataResult.success(prefix);
        }
    }.codec();
}
