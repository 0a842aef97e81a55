// Stand-in for Minecraft's FlowerBlock (intermediary class_2356): a plant with the effect its suspicious stew gives.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2356 extends class_2261 {
    private final class_6880<class_1291> stewEffect;
    private final float effectSeconds;

    public class_2356(class_6880<class_1291> stewEffect, float effectSeconds, class_4970.class_2251 settings) {
        super(settings);
        this.stewEffect = stewEffect;
        this.effectSeconds = effectSeconds;
    }

    @Override
    protected MapCodec<? extends class_2356> method_53969() {
        return method_54094(settings -> new class_2356(stewEffect, effectSeconds, settings));
    }
}
