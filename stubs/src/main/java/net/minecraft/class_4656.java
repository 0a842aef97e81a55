// Stand-in for Minecraft's SimpleBlockStateProvider (intermediary class_4656): always the same state.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_4656 extends class_4651 {
    static final MapCodec<class_4651> CODEC = class_2680.field_24734.fieldOf("state")
            .xmap(class_4656::new, provider -> ((class_4656) provider).state);
    private final class_2680 state;

    protected class_4656(class_2680 state) {
        this.state = state;
    }

    @Override
    public class_2680 method_23455(class_5819 random, class_2338 pos) {
        return state;
    }
}
