// Stand-in for Minecraft's ClientWorld (intermediary class_638): the in-memory world as the client sees it, in a
// dimension, without weather (the top of every column is the world's bottom); a block render view, as every world is.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 implements class_1920 {
    private final class_631 chunkManager = new class_631();

    public class_638(class_5321<class_1937> dimension) {
        super(true);
        this.registryKey = dimension;
    }

    /** getChunkManager */
    public class_631 method_2935() {
        return chunkManager;
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    /** getBlockTickScheduler: the client schedules no block ticks */
    @Override
    public class_6757<class_2248> method_14196() {
        return (pos, block) -> false;
    }

    /** scheduleBlockTick: the client runs no block ticks */
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
    }

    /** isThundering */
    public boolean method_8546() {
        return false;
    }

    /** getThunderGradient */
    public float method_8478(float delta) {
        return 0f;
    }

    /** getRainGradient */
    public float method_8430(float delta) {
        return 0f;
    }

    /** getTopY(heightmap, x, z) */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        return method_31607();
    }

    /** addParticle: dropped */
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
