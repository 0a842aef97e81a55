// Stand-in for Minecraft's CheckedRandom (intermediary class_5820): a 48-bit linear congruential generator, the same
// sequence for the same seed.
package net.minecraft;

public class class_5820 implements class_5819 {
    private long seed;

    public class_5820(long seed) {
        this.seed = (seed ^ 0x5DEECE66DL) & ((1L << 48) - 1);
    }

    private int next(int bits) {
        seed = seed * 0x5DEECE66DL + 0xBL & ((1L << 48) - 1);
        return (int) (seed >> 48 - bits);
    }

    @Override
    public int method_43048(int bound) {
        if (bound <= 0) {
            throw new IllegalArgumentException("Bound must be positive");
        }
        if ((bound & -bound) == bound) {
            return (int) ((long) bound * next(31) >> 31);
        }
        int bits;
        int value;
        do {
            bits = next(31);
            value = bits % bound;
        } while (bits - value + (bound - 1) < 0);
        return value;
    }

    @Override
    public long method_43055() {
        return ((long) next(32) << 32) + next(32);
    }

    @Override
    public boolean method_43056() {
        return next(1) != 0;
    }

    @Override
    public float method_43057() {
        return next(24) * 5.9604645E-8F;
    }

    @Override
    public double method_43058() {
        return (((long) next(26) << 27) + next(27)) * 0x1.0p-53;
    }

    /**
     * Minecraft keeps the second value of each pair for the next call; this stub discards it, so
     * later draws differ.
     */
    @Override
    public double method_43059() {
        double x;
        double y;
        double square;
        do {
            x = 2 * method_43058() - 1;
            y = 2 * method_43058() - 1;
            square = x * x + y * y;
        } while (square >= 1 || square == 0);
        return x * Math.sqrt(-2 * Math.log(square) / square);
    }
}
