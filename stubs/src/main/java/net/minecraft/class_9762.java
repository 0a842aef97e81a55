// Stand-in for Minecraft's BoundedRegionArray (intermediary class_9762): one value per chunk position in a square
// around a centre.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

public class class_9762<T> {
    private final int minX;
    private final int minZ;
    private final int size;
    private final List<T> values = new ArrayList<>();

    /** the stand-in's create(centerX, centerZ, radius, factory): the factory is asked for each position */
    public class_9762(int centerX, int centerZ, int radius, BiFunction<Integer, Integer, T> factory) {
        this.minX = centerX - radius;
        this.minZ = centerZ - radius;
        this.size = radius * 2 + 1;
        for (int z = 0; z < size; z++) {
            for (int x = 0; x < size; x++) {
                values.add(factory.apply(minX + x, minZ + z));
            }
        }
    }

    /** the stand-in's get(x, z): null outside the square */
    public T get(int x, int z) {
        int dx = x - minX;
        int dz = z - minZ;
        return dx < 0 || dz < 0 || dx >= size || dz >= size ? null : values.get(dz * size + dx);
    }
}
