// Stand-in for Minecraft's HugeMushroomFeatureConfig (intermediary class_4635): the cap and stem blocks and the cap's
// radius.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public class class_4635 implements class_3037 {
    static final Codec<class_4635> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            class_4651.CODEC.fieldOf("cap_provider").forGetter(config -> config.cap),
            class_4651.CODEC.fieldOf("stem_provider").forGetter(config -> config.stem),
            Codec.INT.fieldOf("foliage_radius").orElse(2).forGetter(config -> config.radius)).apply(instance, class_4635::new));
    final class_4651 cap;
    final class_4651 stem;
    final int radius;

    public class_4635(class_4651 cap, class_4651 stem, int radius) {
        this.cap = cap;
        this.stem = stem;
        this.radius = radius;
    }
}
