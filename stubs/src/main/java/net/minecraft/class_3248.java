// Stand-in for Minecraft's ServerLoginNetworkHandler (intermediary class_3248): one client's connection while it logs in.
package net.minecraft;

public class class_3248 {
}
