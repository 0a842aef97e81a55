// Stand-in for Minecraft's DirectionProperty (intermediary class_2753): an enum property over some directions.
package net.minecraft;

import java.util.List;

public class class_2753 extends class_2754<class_2350> {
    protected class_2753(String name, class_2350... values) {
        super(name, class_2350.class, List.of(values));
    }
}
