// Stand-in for Minecraft's ChunkGenerationStep (intermediary class_9770): one generation step, with how many chunks
// around the centre it may write to.
package net.minecraft;

public record class_9770(int blockStateWriteRadius) {
}
