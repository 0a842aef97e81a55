// Stand-in for Minecraft's GameRules (intermediary class_1928): the boolean game rules the mod reads, at their defaults
// until set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_1928 {
    /** DO_MOB_GRIEFING */
    public static final class_4313<class_4310> field_19388 = new class_4313<>("mobGriefing", true);
    private final Map<class_4313<?>, class_4310> rules = new HashMap<>();

    /** getBoolean */
    public boolean method_8355(class_4313<class_4310> key) {
        return method_20746(key).method_20753();
    }

    /** get: the rule of that key */
    public <T extends class_4310> T method_20746(class_4313<T> key) {
        @SuppressWarnings("unchecked")
        T rule = (T) rules.computeIfAbsent(key, k -> new class_4310(k.defaultValue));
        return rule;
    }

    /** Stand-in for GameRules.Key (class_1928.class_4313). */
    public static final class class_4313<T> {
        private final String name;
        private final boolean defaultValue;

        class_4313(String name, boolean defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Stand-in for GameRules.BooleanRule (class_1928.class_4310). */
    public static class class_4310 {
        private boolean value;

        class_4310(boolean value) {
            this.value = value;
        }

        /** get */
        public boolean method_20753() {
            return value;
        }

        /** set */
        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }
    }
}
