// Stand-in for Minecraft's ColorCode (intermediary class_8805): an RGB colour.
package net.minecraft;

public record class_8805(int rgba) {
}
