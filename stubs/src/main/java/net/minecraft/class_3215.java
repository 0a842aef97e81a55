// Stand-in for Minecraft's ServerChunkManager (intermediary class_3215): every chunk of the in-memory world is loaded;
// its world chunk is made on first use and kept, with what is attached to it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3215 {
    private final class_3218 world;
    private final Map<Long, class_2818> chunks = new HashMap<>();

    public class_3215(class_3218 world) {
        this.world = world;
    }

    /** getWorldChunk */
    public class_2818 method_21730(int chunkX, int chunkZ) {
        return chunks.computeIfAbsent(class_1923.method_8331(chunkX, chunkZ), key -> new class_2818(world, new class_1923(chunkX, chunkZ)));
    }
}
