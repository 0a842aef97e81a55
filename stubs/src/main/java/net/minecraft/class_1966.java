// Stand-in for Minecraft's BiomeSource (intermediary class_1966): picks the biome at each position; its data form is
// chosen by a "type" id registered in the biome source registry.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class class_1966 {
    /** CODEC: dispatched on "type" through class_7923.field_41156 */
    public static final Codec<class_1966> field_24713 = class_2960.field_25139.<MapCodec<? extends class_1966>>comapFlatMap(id -> {
        MapCodec<? extends class_1966> codec = class_7923.field_41156.method_10223(id);
        return codec == null ? DataResult.error(() -> "Unknown biome source type " + id) : DataResult.success(codec);
    }, codec -> class_7923.field_41156.method_10221(codec)).dispatch(class_1966::method_28442, Function.identity());

    private Set<class_6880<class_1959>> biomes;

    /** getCodec */
    protected abstract MapCodec<? extends class_1966> method_28442();

    /** biomeStream */
    protected abstract Stream<class_6880<class_1959>> method_49494();

    /** getBiomes: every biome this source can give, worked out once */
    public Set<class_6880<class_1959>> method_28443() {
        if (biomes == null) {
            biomes = method_49494().collect(Collectors.toCollection(LinkedHashSet::new));
        }
        return biomes;
    }

    /** getBiome, at quarter-block (biome) coordinates */
    public abstract class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler);
}
