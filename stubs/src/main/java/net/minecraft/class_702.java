// Stand-in for Minecraft's ParticleManager (intermediary class_702): particles added are dropped.
package net.minecraft;

public class class_702 {
    /** addParticle */
    public void method_3058(class_703 particle) {
    }
}
