// Stand-in for Minecraft's Item (intermediary class_1792): an item with its settings, and what using it does.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** BLOCK_ITEMS: the item that places each block */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    private final int maxCount;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
    }

    /** fromBlock: the block's item, air for a block without one */
    public static class_1792 method_7867(class_2248 block) {
        class_1792 air = class_1802.field_8162;
        return field_8003.getOrDefault(block, air);
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** getMaxCount */
    public int method_7882() {
        return maxCount;
    }

    /** useOnBlock */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** use: in the air, not at a block */
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    /** raycast: what the player looks at within reach */
    protected static class_3965 method_7872(class_1937 world, class_1657 player, class_3959.class_242 fluidHandling) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5720();
        class_243 end = eye.method_1031(look.field_1352 * 5, look.field_1351 * 5, look.field_1350 * 5);
        return world.method_17742(new class_3959(eye, end, class_3959.class_3960.field_17559, fluidHandling, player));
    }

    /** getTranslationKey: item.namespace.path of its registry id */
    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? "item.minecraft.air" : "item." + id.method_12836() + "." + id.method_12832();
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? getClass().getSimpleName() : id.toString();
    }

    /** Stand-in for Item.Settings (class_1792.class_1793). */
    public static class class_1793 {
        int maxCount = 64;

        /** maxCount */
        public class_1793 method_7889(int count) {
            maxCount = count;
            return this;
        }
    }
}
