// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): a player on the server, in a server world.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private final class_3218 world;
    /** networkHandler */
    public final class_3244 field_13987 = new class_3244(this);
    private int screenHandlerSyncId;

    public class_3222(class_3218 world, GameProfile profile) {
        super(world, profile);
        this.world = world;
    }

    /** openHandledScreen: the factory's menu under the next sync id (1 to 100) becomes the current one; the packet that
     * tells the client goes nowhere, so a client opens it through HandledScreens.open */
    @Override
    public OptionalInt method_17355(class_3908 factory) {
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 menu = factory.method_17357(screenHandlerSyncId, method_31548(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        field_7512 = menu;
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** getServerWorld */
    public class_3218 method_51469() {
        return world;
    }
}
