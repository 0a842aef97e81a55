// Stand-in for Minecraft's RandomPatchFeatureConfig (intermediary class_4638): only the feature it scatters.
package net.minecraft;

public record class_4638(class_6880<class_6796> comp_155) implements class_3037 {
}
