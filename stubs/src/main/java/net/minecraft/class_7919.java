// Stand-in for Minecraft's Tooltip (intermediary class_7919): holds its text; toString gives it as a plain string.
package net.minecraft;

public final class class_7919 {
    private final class_2561 text;

    private class_7919(class_2561 text) {
        this.text = text;
    }

    /** of */
    public static class_7919 method_47407(class_2561 text) {
        return new class_7919(text);
    }

    @Override
    public String toString() {
        return text.getString();
    }
}
