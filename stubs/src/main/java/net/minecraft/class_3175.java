// Stand-in for Minecraft's SimpleBlockFeatureConfig (intermediary class_3175): the state provider of one block.
package net.minecraft;

import com.mojang.serialization.Codec;

public record class_3175(class_4651 comp_156) implements class_3037 {
    static final Codec<class_3175> CODEC = class_4651.CODEC.fieldOf("to_place").xmap(class_3175::new, class_3175::comp_156).codec();
}
