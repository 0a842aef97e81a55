// Stand-in for Minecraft's UnbakedModel (intermediary class_1100): a model as loaded, before baking.
package net.minecraft;

public interface class_1100 {
}
