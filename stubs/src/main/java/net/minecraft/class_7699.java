// Stand-in for Minecraft's FeatureSet (intermediary class_7699): the feature flags a thing needs (only the vanilla set exists).
package net.minecraft;

public final class class_7699 {
    class_7699() {
    }
}
