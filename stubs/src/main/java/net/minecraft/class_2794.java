// Stand-in for Minecraft's ChunkGenerator (intermediary class_2794): handed through to features, not used by them.
package net.minecraft;

public class class_2794 {
}
