// Stand-in for Minecraft's ChestType (intermediary class_2745): a chest alone, or the left or right half of a double chest.
package net.minecraft;

public enum class_2745 implements class_3542 {
    /** SINGLE */
    field_12569("single"),
    /** LEFT */
    field_12574("left"),
    /** RIGHT */
    field_12571("right");

    private final String name;

    class_2745(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
