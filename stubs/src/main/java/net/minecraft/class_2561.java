// Stand-in for Minecraft's Text (intermediary class_2561): text that can be read back as a plain string.
package net.minecraft;

public interface class_2561 {
    /** getString, from Brigadier's Message */
    String getString();

    /** literal */
    static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    /** translatable: with no translations loaded, it reads as its key */
    static class_5250 method_43471(String key) {
        return new class_5250(key);
    }

    /** translatable(key, args): with no translations loaded, it reads as its key */
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key);
    }

    /** empty */
    static class_5250 method_43473() {
        return new class_5250("");
    }

    /** copy */
    default class_5250 method_27661() {
        return new class_5250(getString());
    }

    /** translatableWithFallback: with no translations loaded, it reads as the fallback */
    static class_5250 method_48321(String key, String fallback) {
        return new class_5250(fallback == null ? key : fallback);
    }
}
