// Stand-in for Minecraft's SpriteDimensions (intermediary class_7771): a sprite's width and height.
package net.minecraft;

public record class_7771(int width, int height) {
}
