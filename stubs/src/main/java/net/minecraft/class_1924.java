// Stand-in for Minecraft's EntityView (intermediary class_1924): finds entities in a box.
package net.minecraft;

import java.util.List;

public interface class_1924 {
    /** getOtherEntities: every entity in the box but the one given */
    List<class_1297> method_8335(class_1297 except, class_238 box);

    /** getNonSpectatingEntities: the entities of a class in the box that are not spectators */
    <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box);
}
