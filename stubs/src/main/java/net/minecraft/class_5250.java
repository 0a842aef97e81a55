// Stand-in for Minecraft's MutableText (intermediary class_5250): plain text, no styling.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final StringBuilder text;

    class_5250(String text) {
        this.text = new StringBuilder(text);
    }

    @Override
    public String getString() {
        return text.toString();
    }

    /** append(Text) */
    public class_5250 method_10852(class_2561 text) {
        this.text.append(text.getString());
        return this;
    }

    /** append(String) */
    public class_5250 method_27693(String text) {
        this.text.append(text);
        return this;
    }

    /** formatted: styling is not kept */
    public class_5250 method_27692(class_124 formatting) {
        return this;
    }

    /** withColor: styling is not kept */
    public class_5250 method_54663(int color) {
        return this;
    }

    @Override
    public String toString() {
        return getString();
    }
}
