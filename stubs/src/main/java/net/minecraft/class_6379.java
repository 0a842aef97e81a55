// Stand-in for Minecraft's Selectable (intermediary class_6379): what a narrator says about a widget.
package net.minecraft;

public interface class_6379 {
    /** getType */
    class_6380 method_37018();

    /** appendNarrations */
    void method_37020(class_6382 builder);

    /** Selectable.SelectionType */
    enum class_6380 {
        /** NONE */
        field_33784
    }
}
