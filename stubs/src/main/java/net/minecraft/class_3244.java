// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): a player's connection on the server;
// a teleport moves the player at once, and packets are not sent anywhere.
package net.minecraft;

public class class_3244 {
    /** player */
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    /** requestTeleport */
    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        field_14140.method_5814(x, y, z);
        field_14140.method_36456(yaw);
        field_14140.method_36457(pitch);
    }

    /** sendPacket */
    public void method_14364(class_2596<?> packet) {
    }
}
