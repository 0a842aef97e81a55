// Stand-in for Minecraft's BlockRenderView (intermediary class_1920): a world as the block renderer reads it.
package net.minecraft;

public interface class_1920 extends class_1922 {
}
