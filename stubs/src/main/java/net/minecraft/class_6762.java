// Stand-in for Minecraft's TickScheduler (intermediary class_6762).
package net.minecraft;

public interface class_6762<T> {
    /** isQueued: a tick of that type is pending at the position */
    boolean method_8674(class_2338 pos, T type);
}
