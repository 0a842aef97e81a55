// Stand-in for Minecraft's Biome (intermediary class_1959). No data pack is loaded, so a biome carries nothing; the
// stand-in keeps one registry entry per biome key, which its codec and the stand-in worlds hand out.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_1959 {
    private static final Map<class_5321<class_1959>, class_6880.class_6883<class_1959>> ENTRIES = new ConcurrentHashMap<>();

    /** REGISTRY_CODEC: a biome entry written as its id */
    public static final Codec<class_6880<class_1959>> field_24677 = class_2960.field_25139.xmap(
            id -> entry(class_5321.method_29179(class_7924.field_41236, id)),
            entry -> entry.method_40230().orElseThrow().method_29177());

    private class_1959() {
    }

    /** the stand-in's biome registry: the one entry of that key */
    public static class_6880.class_6883<class_1959> entry(class_5321<class_1959> key) {
        return ENTRIES.computeIfAbsent(key, k -> new class_6880.class_6883<>(k, new class_1959()));
    }

    /** the entry of an id written as "namespace:path" */
    public static class_6880.class_6883<class_1959> entry(String id) {
        return entry(class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(id)));
    }

    /** Stand-in for Biome.Precipitation (class_1959.class_1963). */
    public enum class_1963 {
        /** NONE */
        field_9384,
        /** RAIN */
        field_9382,
        /** SNOW */
        field_9383
    }
}
