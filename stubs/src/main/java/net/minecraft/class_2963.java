// Stand-in for Minecraft's SingleStateFeatureConfig (intermediary class_2963): a feature configuration of one state.
package net.minecraft;

public record class_2963(class_2680 state) implements class_3037 {
}
