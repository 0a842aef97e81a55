// Stand-in for Minecraft's ChunkGenerating (intermediary class_9310): the generation step tasks.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public final class class_9310 {
    private class_9310() {
    }

    /** light: the stand-in keeps no light, so the chunk is handed on as it is */
    static CompletableFuture<class_2791> method_60555(class_9312 context, class_9770 step, class_9762<class_9761> cache, class_2791 chunk) {
        return CompletableFuture.completedFuture(chunk);
    }
}
