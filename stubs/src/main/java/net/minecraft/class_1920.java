// Stand-in for Minecraft's BlockRenderView (intermediary class_1920): a view of blocks for rendering.
package net.minecraft;

public interface class_1920 extends class_1922, class_5539 {
}
