// Stand-in for Minecraft's DensityFunction (intermediary class_6910): a value at each block position.
package net.minecraft;

@FunctionalInterface
public interface class_6910 {
    /** sample */
    double method_40464(class_6912 pos);

    /** Stand-in for DensityFunction.NoisePos (class_6910.class_6912): the block position sampled. */
    interface class_6912 {
        int blockX();

        int blockY();

        int blockZ();
    }

    /** Stand-in for DensityFunction.UnblendedNoisePos (class_6910.class_6914). */
    record class_6914(int blockX, int blockY, int blockZ) implements class_6912 {
    }
}
