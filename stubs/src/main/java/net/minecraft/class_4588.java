// Stand-in for Minecraft's VertexConsumer (intermediary class_4588): where vertices would go; nothing is written here.
package net.minecraft;

public interface class_4588 {
}
