// Stand-in for Minecraft's MapColor (intermediary class_3620): the colour a block shows on maps.
package net.minecraft;

public final class class_3620 {
    /** PALE_YELLOW */
    public static final class_3620 field_15986 = new class_3620(2, 0xF7E9A3);
    /** GOLD */
    public static final class_3620 field_15994 = new class_3620(30, 0xFAEE4D);
    /** YELLOW */
    public static final class_3620 field_16010 = new class_3620(18, 0xE5E533);
    /** PALE_PURPLE */
    public static final class_3620 field_16016 = new class_3620(5, 0xA0A0FF);
    /** RED */
    public static final class_3620 field_16020 = new class_3620(28, 0x993333);
    /** LIGHT_BLUE */
    public static final class_3620 field_16024 = new class_3620(17, 0x6699D8);

    public final int field_16021;
    public final int field_16011;

    private class_3620(int id, int color) {
        this.field_16021 = id;
        this.field_16011 = color;
    }
}
