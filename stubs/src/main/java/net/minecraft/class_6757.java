// Stand-in for Minecraft's QueryableTickScheduler (intermediary class_6757).
package net.minecraft;

public interface class_6757<T> extends class_6762<T> {
}
