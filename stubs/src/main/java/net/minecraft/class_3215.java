// Stand-in for Minecraft's ServerChunkManager (intermediary class_3215): the in-memory world keeps no chunks.
package net.minecraft;

public class class_3215 {
    /** getWorldChunk: null, as no chunk is loaded */
    public class_2818 method_21730(int chunkX, int chunkZ) {
        return null;
    }
}
