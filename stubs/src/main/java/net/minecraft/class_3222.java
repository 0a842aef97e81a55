// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server, in a server world.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
    private final class_3218 world;
    /** networkHandler */
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 world, GameProfile profile) {
        super(world, profile);
        this.world = world;
    }

    /** getServerWorld */
    public class_3218 method_51469() {
        return world;
    }
}
