// Stand-in for Minecraft's StructureProcessor (intermediary class_3491): no processor types exist in the stand-in.
package net.minecraft;

public abstract class class_3491 {
}
