// Stand-in for Minecraft's ChunkGenerationContext (intermediary class_9312): what a generation step runs with.
package net.minecraft;

public record class_9312(class_3218 comp_2434) {
}
