// Stand-in for Minecraft's StructureProcessorType (intermediary class_3828): a processor list written inline as
// {"processors": [..]}; no processor types exist in the stand-in, so only an empty list decodes.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.List;

public interface class_3828 {
    /** REGISTRY_CODEC */
    Codec<class_6880<class_5497>> field_25877 = new Codec<class_3491>() {
        @Override
        public <T> DataResult<class_3491> parse(DynamicOps<T> ops, T input) {
            return DataResult.error(() -> "Unknown structure processor " + input);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_3491 input) {
            return DataResult.error(() -> "Unknown structure processor " + input);
        }
    }.listOf().fieldOf("processors").<class_6880<class_5497>>xmap(list -> class_6880.method_40223(new class_5497(list)),
            holder -> List.copyOf(holder.comp_349().method_31027())).codec();
}
