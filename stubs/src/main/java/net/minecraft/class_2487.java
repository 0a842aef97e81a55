// Stand-in for Minecraft's NbtCompound (intermediary class_2487): named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /** putString */
    public void method_10582(String key, String value) {
        values.put(key, value);
    }

    /** getString: empty where absent */
    public String method_10558(String key) {
        return values.get(key) instanceof String s ? s : "";
    }

    /** putBoolean */
    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    /** getBoolean: false where absent */
    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean b && b;
    }
}
