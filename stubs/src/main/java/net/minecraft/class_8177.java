// Stand-in for Minecraft's BlockSetType (intermediary class_8177): the wood or metal set of doors and trapdoors.
package net.minecraft;

public record class_8177(String name) {
    /** OAK */
    public static final class_8177 field_42823 = new class_8177("oak");
    /** IRON */
    public static final class_8177 field_42819 = new class_8177("iron");
}
