// Stand-in for Minecraft's PacketCallbacks (intermediary class_7648): what runs once a packet is sent (no member is called).
package net.minecraft;

public interface class_7648 {
}
