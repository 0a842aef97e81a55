// Stand-in for Minecraft's WorldView (intermediary class_4538): a readable world.
package net.minecraft;

public interface class_4538 extends class_1922 {
    /** getRegistryManager */
    class_5455 method_30349();

    /** getBiome */
    class_6880<class_1959> method_23753(class_2338 pos);

    /** isChunkLoaded(chunkX, chunkZ) */
    boolean method_8393(int chunkX, int chunkZ);

    /** isChunkLoaded(pos) */
    default boolean method_22340(class_2338 pos) {
        return method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    /** getChunk: null where no chunk at that status or later is at hand and create is false */
    class_2791 method_8402(int chunkX, int chunkZ, class_2806 status, boolean create);

    /** isWater */
    default boolean method_22351(class_2338 pos) {
        return method_8316(pos).method_15767(class_3486.field_15517);
    }
}
