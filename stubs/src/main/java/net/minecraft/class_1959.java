// Stand-in for Minecraft's Biome (intermediary class_1959): the features only ask which biome (by key) a position is in.
package net.minecraft;

public class class_1959 {
}
