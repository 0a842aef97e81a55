// Stand-in for Minecraft's ClientPlayerEntity (intermediary class_746): the local player's UUID; closing its screen
// returns the client to the game.
package net.minecraft;

import java.util.UUID;

public class class_746 {
    private final UUID uuid;

    public class_746(UUID uuid) {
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
