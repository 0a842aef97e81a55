// Stand-in for Minecraft's PlacedFeature (intermediary class_6796): a configured feature with its placement; placement
// modifiers are not modelled, so it generates at the position it is given.
package net.minecraft;

public record class_6796(class_6880<class_2975<?, ?>> comp_334) {
    /** generateUnregistered */
    public boolean method_39644(class_5281 world, class_2794 generator, class_5819 random, class_2338 pos) {
        return comp_334.comp_349().method_12862(world, generator, random, pos);
    }
}
