// Stand-in for Minecraft's BlockSoundGroup (intermediary class_2498): the sounds of a block (named only here).
package net.minecraft;

public final class class_2498 {
    /** SAND */
    public static final class_2498 field_11526 = new class_2498("sand");
    /** GLASS */
    public static final class_2498 field_11537 = new class_2498("glass");
    /** WOOD */
    public static final class_2498 field_11547 = new class_2498("wood");
    /** AMETHYST_BLOCK */
    public static final class_2498 field_27197 = new class_2498("amethyst_block");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
