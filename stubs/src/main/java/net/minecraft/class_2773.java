// Stand-in for Minecraft's WallShape (intermediary class_2773).
package net.minecraft;

public enum class_2773 implements class_3542 {
    /** NONE */
    field_22178("none"),
    /** LOW */
    field_22179("low"),
    /** TALL */
    field_22180("tall");

    private final String name;

    class_2773(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
