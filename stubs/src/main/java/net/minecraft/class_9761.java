// Stand-in for Minecraft's AbstractChunkHolder (intermediary class_9761): holds the chunk of one position.
package net.minecraft;

public class class_9761 {
    private final class_2791 chunk;

    public class_9761(class_2791 chunk) {
        this.chunk = chunk;
    }

    /** the stand-in's chunk access: the chunk held */
    public class_2791 chunk() {
        return chunk;
    }
}
