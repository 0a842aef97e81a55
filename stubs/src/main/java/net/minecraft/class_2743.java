// Stand-in for Minecraft's EntityVelocityUpdateS2CPacket (intermediary class_2743): an entity's velocity for clients.
package net.minecraft;

public class class_2743 implements class_2596<Object> {
    public class_2743(class_1297 entity) {
    }
}
