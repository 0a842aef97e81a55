// Stand-in for Minecraft's SimpleRandomFeatureConfig (intermediary class_3179): a list of placed features, each written
// inline as {"feature": configured feature}.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.List;

public class class_3179 implements class_3037 {
    /**
     * Only inline entries, without placement modifiers, decode here; the game also accepts placed
     * feature ids and "placement" lists.
     */
    private static final Codec<class_6880<class_6796>> PLACED = class_2975.field_25833.fieldOf("feature")
            .<class_6880<class_6796>>xmap(feature -> class_6880.method_40223(new class_6796(class_6880.method_40223(feature))),
                    placed -> placed.comp_349().comp_334().comp_349()).codec();
    /** CODEC */
    public static final Codec<class_3179> field_24910 = PLACED.listOf().fieldOf("features").<class_3179>xmap(
            features -> new class_3179(class_6885.of(features)), config -> {
                List<class_6880<class_6796>> features = new ArrayList<>();
                config.field_13827.forEach(features::add);
                return features;
            }).codec();
    /** features */
    public final class_6885<class_6796> field_13827;

    public class_3179(class_6885<class_6796> features) {
        this.field_13827 = features;
    }
}
