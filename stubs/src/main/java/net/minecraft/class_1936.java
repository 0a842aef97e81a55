// Stand-in for Minecraft's WorldAccess (intermediary class_1936): a world that can be read, changed, ticked and heard.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538, class_1945, class_1924, class_3746 {
    /** getBlockTickScheduler */
    class_6757<class_2248> method_14196();

    /** scheduleBlockTick: a scheduled tick of that block at the position after the delay, unless one is queued */
    void method_39279(class_2338 pos, class_2248 block, int delay);

    /** scheduleFluidTick: fluids do not flow in the stand-in, so nothing is queued */
    default void method_39281(class_2338 pos, class_3611 fluid, int delay) {
    }

    /** getServer: null on a client */
    MinecraftServer method_8503();

    /** playSound */
    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    /** syncWorldEvent */
    void method_8444(class_1657 except, int event, class_2338 pos, int data);

    /** emitGameEvent */
    void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos);
}
