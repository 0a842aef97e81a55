// Stand-in for Minecraft's DoublePerlinNoiseSampler (intermediary class_5216): smooth gradient noise, the same for
// the same random seed. Each octave with a non-zero amplitude is a Perlin field at frequency 2^(firstOctave + i); the
// weighted sum is divided by half the summed weights, so values mostly lie within [-1, 1].
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Minecraft's sampler, which adds two sets of octaves with the second read at coordinates
 * scaled by a fixed factor, this stub reads one set, and its octaves lack the random origin offset
 * each Minecraft Perlin octave draws, so the same seed gives different values.
 */
public final class class_5216 {
    private final List<int[]> permutations = new ArrayList<>();
    private final List<Double> frequencies = new ArrayList<>();
    private final List<Double> amplitudes = new ArrayList<>();

    private class_5216(class_5819 random, class_5487 parameters) {
        for (int i = 0; i < parameters.amplitudes().size(); i++) {
            int[] permutation = new int[512];
            for (int j = 0; j < 256; j++) {
                permutation[j] = j;
            }
            for (int j = 255; j > 0; j--) {
                int swap = random.method_43048(j + 1);
                int value = permutation[j];
                permutation[j] = permutation[swap];
                permutation[swap] = value;
            }
            System.arraycopy(permutation, 0, permutation, 256, 256);
            if (parameters.amplitudes().get(i) != 0.0) {
                permutations.add(permutation);
                frequencies.add(Math.pow(2.0, parameters.firstOctave() + i));
                amplitudes.add(parameters.amplitudes().get(i));
            }
        }
    }

    /** create */
    public static class_5216 method_38476(class_5819 random, class_5487 parameters) {
        return new class_5216(random, parameters);
    }

    /** sample */
    public double method_27406(double x, double y, double z) {
        double value = 0.0;
        double weight = 0.0;
        for (int i = 0; i < permutations.size(); i++) {
            double f = frequencies.get(i);
            value += amplitudes.get(i) * perlin(permutations.get(i), x * f, y * f, z * f);
            weight += Math.abs(amplitudes.get(i));
        }
        return weight == 0.0 ? 0.0 : 2.0 * value / weight;
    }

    private static double perlin(int[] p, double x, double y, double z) {
        int xi = (int) Math.floor(x) & 255, yi = (int) Math.floor(y) & 255, zi = (int) Math.floor(z) & 255;
        x -= Math.floor(x);
        y -= Math.floor(y);
        z -= Math.floor(z);
        double u = fade(x), v = fade(y), w = fade(z);
        int a = p[xi] + yi, aa = p[a] + zi, ab = p[a + 1] + zi, b = p[xi + 1] + yi, ba = p[b] + zi, bb = p[b + 1] + zi;
        return lerp(w, lerp(v, lerp(u, grad(p[aa], x, y, z), grad(p[ba], x - 1, y, z)),
                        lerp(u, grad(p[ab], x, y - 1, z), grad(p[bb], x - 1, y - 1, z))),
                lerp(v, lerp(u, grad(p[aa + 1], x, y, z - 1), grad(p[ba + 1], x - 1, y, z - 1)),
                        lerp(u, grad(p[ab + 1], x, y - 1, z - 1), grad(p[bb + 1], x - 1, y - 1, z - 1))));
    }

    private static double fade(double t) {
        return t * t * t * (t * (t * 6 - 15) + 10);
    }

    private static double lerp(double t, double a, double b) {
        return a + t * (b - a);
    }

    private static double grad(int hash, double x, double y, double z) {
        int h = hash & 15;
        double u = h < 8 ? x : y, v = h < 4 ? y : h == 12 || h == 14 ? x : z;
        return ((h & 1) == 0 ? u : -u) + ((h & 2) == 0 ? v : -v);
    }

    /** Stand-in for DoublePerlinNoiseSampler.NoiseParameters (class_5216.class_5487): the first octave and each octave's weight. */
    public record class_5487(int firstOctave, List<Double> amplitudes) {
        public class_5487(int firstOctave, double firstAmplitude, double... amplitudes) {
            this(firstOctave, weights(firstAmplitude, amplitudes));
        }

        private static List<Double> weights(double first, double... rest) {
            List<Double> weights = new ArrayList<>();
            weights.add(first);
            for (double amplitude : rest) {
                weights.add(amplitude);
            }
            return List.copyOf(weights);
        }
    }
}
