// Stand-in for Minecraft's Random (intermediary class_5819): a seeded random source.
package net.minecraft;

public interface class_5819 {
    /** create(seed) */
    static class_5819 method_43049(long seed) {
        return new class_5820(seed);
    }

    /** nextInt(bound) */
    int method_43048(int bound);

    /** nextLong */
    long method_43055();

    /** nextBoolean */
    boolean method_43056();

    /** nextFloat */
    float method_43057();

    /** nextDouble */
    double method_43058();

    /** nextGaussian: normally distributed, mean 0 and deviation 1 */
    double method_43059();

    /** nextTriangular(mode, deviation): mode plus deviation times the difference of two draws */
    default double method_43385(double mode, double deviation) {
        return mode + deviation * (method_43058() - method_43058());
    }
}
