// Stand-in for Minecraft's ConfiguredFeature (intermediary class_2975): a feature with its configuration.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.Optional;

public record class_2975<FC extends class_3037, F extends class_3031<FC>>(F comp_332, FC comp_333) {
    /** CODEC: {"type": feature id, "config": the feature's configuration} */
    public static final Codec<class_2975<?, ?>> field_25833 = class_2960.field_25139.<class_3031<?>>comapFlatMap(
            id -> class_7923.field_41144.method_17966(id).<DataResult<class_3031<?>>>map(DataResult::success)
                    .orElseGet(() -> DataResult.error(() -> "Unknown feature " + id)),
            class_7923.field_41144::method_10221).dispatch(class_2975::comp_332, class_2975::configured);

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static MapCodec<class_2975<?, ?>> configured(class_3031<?> feature) {
        class_3031 raw = feature;
        return raw.configCodec().fieldOf("config").xmap(config -> new class_2975(raw, (class_3037) config), configured -> ((class_2975) configured).comp_333());
    }

    /** generate: runs the feature at origin */
    public boolean method_12862(class_5281 world, class_2794 generator, class_5819 random, class_2338 origin) {
        // Runs the feature at any origin; the game's generate first returns false where the origin
        // fails isValidForSetBlock.
        return comp_332.method_13151(new class_5821<>(Optional.of(this), world, generator, random, origin, comp_333));
    }
}
