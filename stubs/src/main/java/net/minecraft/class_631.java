// Stand-in for Minecraft's ClientChunkManager (intermediary class_631): the in-memory client world holds every chunk.
package net.minecraft;

public class class_631 {
    /** isChunkLoaded */
    public boolean method_12123(int chunkX, int chunkZ) {
        return true;
    }
}
