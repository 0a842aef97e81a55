// Stand-in for Minecraft's ChunkDataSender (intermediary class_8608): sending a chunk's data to a player.
package net.minecraft;

public class class_8608 {
    /** sendChunkData: the chunk packet goes nowhere in the stand-in */
    public static void method_52388(class_3244 handler, class_3218 world, class_2818 chunk) {
    }
}
