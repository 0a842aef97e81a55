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
}
