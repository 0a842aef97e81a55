// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a living entity with a game profile, abilities, an
// inventory and the menu it has open.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;

public class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    /** currentScreenHandler: the menu open, null where none is */
    public class_1703 field_7512;

    public class_1657(class_1937 world, GameProfile profile) {
        super(world);
        this.profile = profile;
    }

    /** getGameProfile */
    public GameProfile method_7334() {
        return profile;
    }

    /** getInventory */
    public class_1661 method_31548() {
        return inventory;
    }

    /** openHandledScreen: only a player on the server opens a menu */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    /** isCreative */
    public boolean method_7337() {
        return abilities.field_7477;
    }

    /** incrementStat */
    public void method_7259(class_3445<?> stat) {
    }
}
