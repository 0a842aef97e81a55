// Stand-in for Minecraft's BasaltColumnsFeatureConfig (intermediary class_5156): how far apart and how tall the columns
// are.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_5156 implements class_3037 {
    static final Codec<class_5156> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_6017.method_35004(0, 3).fieldOf("reach").forGetter(class_5156::method_30391),
            class_6017.method_35004(1, 10).fieldOf("height").forGetter(class_5156::method_30394)).apply(instance, class_5156::new));
    private final class_6017 reach;
    private final class_6017 height;

    public class_5156(class_6017 reach, class_6017 height) {
        this.reach = reach;
        this.height = height;
    }

    /** getReach */
    public class_6017 method_30391() {
        return reach;
    }

    /** getHeight */
    public class_6017 method_30394() {
        return height;
    }
}
