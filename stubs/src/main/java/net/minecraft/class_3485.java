// Stand-in for Minecraft's StructureTemplateManager (intermediary class_3485): the templates by id. The game reads them
// from structure files; in the stand-in they are added by hand.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3485 {
    private static final class_3499 BLANK = new class_3499(new class_2382(0, 0, 0), Map.of());
    private final Map<class_2960, class_3499> templates = new HashMap<>();

    /** the stand-in's way to add a template under an id */
    public void put(class_2960 id, class_3499 template) {
        templates.put(id, template);
    }

    /** getTemplateOrBlank: an empty template for an unknown id */
    public class_3499 method_15091(class_2960 id) {
        return templates.getOrDefault(id, BLANK);
    }
}
