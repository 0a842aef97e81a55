// Stand-in for Minecraft's PlantBlock (intermediary class_2261): a plant that needs a soil block below it and goes
// when that soil goes.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2261 extends class_2248 {
    public class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    /** getCodec: every plant gives its own */
    @Override
    protected abstract MapCodec<? extends class_2261> method_53969();

    /** canPlantOnTop: dirt, grass and moss, and the other blocks of the dirt tag */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(class_2246.field_10566) || floor.method_27852(class_2246.field_10219) || floor.method_27852(class_2246.field_28681)
                || floor.method_27852(class_2246.field_10520) || floor.method_27852(class_2246.field_10253) || floor.method_27852(class_2246.field_10402)
                || floor.method_27852(class_2246.field_28685) || floor.method_27852(class_2246.field_37576) || floor.method_27852(class_2246.field_37547);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return method_9695(world.method_8320(below), world, below);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : state;
    }
}
