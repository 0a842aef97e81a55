// Stand-in for Minecraft's BambooLeaves (intermediary class_2737): how leafy a bamboo segment is.
package net.minecraft;

public enum class_2737 implements class_3542 {
    /** NONE */
    field_12469("none"),
    /** SMALL */
    field_12466("small"),
    /** LARGE */
    field_12468("large");

    private final String name;

    class_2737(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
