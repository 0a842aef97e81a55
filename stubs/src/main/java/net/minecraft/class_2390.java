// Stand-in for Minecraft's DustParticleEffect (intermediary class_2390): a dust particle of a colour and size.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    public class_2390(Vector3f color, float scale) {
    }
}
