// Stand-in for Minecraft's ModelTransformationMode (intermediary class_811): where an item is drawn (none is named).
package net.minecraft;

public enum class_811 {
}
