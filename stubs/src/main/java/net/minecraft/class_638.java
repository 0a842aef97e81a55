// Stand-in for Minecraft's ClientWorld (intermediary class_638): the client's in-memory world, without weather; every
// position is in one biome and the top of every column is the world's bottom.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    private final class_6880<class_1959> biome = class_6880.method_40223(new class_1959());

    public class_638() {
        super(true);
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    @Override
    public class_6757<class_2248> method_14196() {
        return (pos, block) -> false;
    }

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

    /** getBiome */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    /** getTopY(heightmap, x, z) */
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        return method_31607();
    }

    /** addParticle: dropped */
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }
}
