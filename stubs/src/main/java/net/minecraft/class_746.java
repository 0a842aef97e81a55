// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the local player, a player in the client's world,
// with its UUID; closing its screen returns the client to the game.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.UUID;

public class class_746 extends class_1657 {
    private final UUID uuid;

    public class_746(UUID uuid) {
        this(null, uuid);
    }

    public class_746(class_1937 world, UUID uuid) {
        super(world, new GameProfile(uuid, "player"));
        this.uuid = uuid;
    }

    /** getUuid */
    public UUID method_5667() {
        return uuid;
    }

    /** closeScreen */
    public void method_3137() {
        class_310.method_1551().method_1507(null);
    }
}
