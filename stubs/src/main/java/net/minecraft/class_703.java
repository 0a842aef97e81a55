// Stand-in for Minecraft's Particle (intermediary class_703): a particle's world, velocity, angle and ground flag; its
// tick does nothing here.
package net.minecraft;

public abstract class class_703 {
    /** world */
    protected final class_638 field_3851;
    /** velocityX */
    protected double field_3852;
    /** velocityY */
    protected double field_3869;
    /** velocityZ */
    protected double field_3850;
    /** angle */
    protected float field_3839;
    /** prevAngle */
    protected float field_3857;
    /** onGround */
    protected boolean field_3845;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
    }

    /** tick */
    public void method_3070() {
    }

    /** markDead */
    public void method_3085() {
    }
}
