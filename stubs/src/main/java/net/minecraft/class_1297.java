// Stand-in for Minecraft's Entity (intermediary class_1297): a position, velocity, rotation and the flags the mod reads.
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;
    private boolean sneaking;
    private boolean onGround;
    /** velocityModified */
    public boolean field_6037;
    /** fallDistance */
    public float field_6017;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    /** getWorld */
    public class_1937 method_37908() {
        return world;
    }

    /** setPosition */
    public void method_5814(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    /** getPos */
    public class_243 method_19538() {
        return pos;
    }

    /** getY */
    public double method_23318() {
        return pos.field_1351;
    }

    /** getBlockPos */
    public class_2338 method_24515() {
        return class_2338.method_49638(pos);
    }

    /** getVelocity */
    public class_243 method_18798() {
        return velocity;
    }

    /** setVelocity */
    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    /** setVelocity(x, y, z) */
    public void method_18800(double x, double y, double z) {
        velocity = new class_243(x, y, z);
    }

    /** getYaw */
    public float method_36454() {
        return yaw;
    }

    /** setYaw */
    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    /** getPitch */
    public float method_36455() {
        return pitch;
    }

    /** setPitch */
    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /** getRotationVector: the unit vector the entity looks along */
    public class_243 method_5720() {
        double yawRad = Math.toRadians(-yaw);
        double pitchRad = Math.toRadians(-pitch);
        double horizontal = Math.cos(pitchRad);
        return new class_243(Math.sin(yawRad) * horizontal, Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    /** getHorizontalFacing: the horizontal direction of the yaw */
    public class_2350 method_5735() {
        return class_2350.method_10150(yaw);
    }

    /** isSneaking */
    public boolean method_5715() {
        return sneaking;
    }

    /** setSneaking */
    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /** isOnGround */
    public boolean method_24828() {
        return onGround;
    }

    /** setOnGround */
    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /** isSpectator */
    public boolean method_7325() {
        return false;
    }

    /** isAlive */
    public boolean method_5805() {
        return true;
    }

    /** hasVehicle */
    public boolean method_5765() {
        return false;
    }

    /** getEyePos */
    public class_243 method_33571() {
        return pos.method_1031(0, 1.62, 0);
    }

    /** getBoundingBox: 0.6 wide, 1.8 tall, standing on its position */
    public class_238 method_5829() {
        return new class_238(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3, pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3);
    }
}
