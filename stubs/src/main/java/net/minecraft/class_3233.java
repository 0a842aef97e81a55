// Stand-in for Minecraft's ChunkRegion (intermediary class_3233): the chunks around one centre chunk that a generation
// step reads and writes. Blocks live in the chunks of the cache; a position outside them cannot be read, and writes
// are refused beyond the step's write radius and outside the cache. Biomes, seed and registries are the world's.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3233 implements class_5281 {
    private final class_3218 world;
    private final class_9762<class_9761> cache;
    private final class_9770 step;
    private final class_2791 center;

    public class_3233(class_3218 world, class_9762<class_9761> cache, class_9770 step, class_2791 center) {
        this.world = world;
        this.cache = cache;
        this.step = step;
        this.center = center;
    }

    /** getCenterPos */
    public class_1923 method_33561() {
        return center.method_12004();
    }

    private class_2791 chunk(int chunkX, int chunkZ) {
        class_9761 holder = cache.get(chunkX, chunkZ);
        return holder == null ? null : holder.chunk();
    }

    private class_2791 chunk(class_2338 pos) {
        class_2791 chunk = chunk(pos.method_10263() >> 4, pos.method_10260() >> 4);
        if (chunk == null) {
            throw new IllegalStateException("Requested chunk unavailable: " + pos);
        }
        return chunk;
    }

    @Override
    public boolean method_8393(int chunkX, int chunkZ) {
        return chunk(chunkX, chunkZ) != null;
    }

    @Override
    public class_2791 method_8402(int chunkX, int chunkZ, class_2806 status, boolean create) {
        class_2791 chunk = chunk(chunkX, chunkZ);
        if (chunk == null && create) {
            throw new IllegalStateException("Requested chunk unavailable during world generation: " + chunkX + ", " + chunkZ);
        }
        return chunk == null || chunk.method_12009().method_60549(status) ? null : chunk;
    }

    @Override
    public boolean method_37368(class_2338 pos) {
        int radius = step.blockStateWriteRadius();
        return Math.abs((pos.method_10263() >> 4) - center.method_12004().field_9181) <= radius
                && Math.abs((pos.method_10260() >> 4) - center.method_12004().field_9180) <= radius
                && pos.method_10264() >= method_31607() && pos.method_10264() < method_31600()
                && method_8393(pos.method_10263() >> 4, pos.method_10260() >> 4);
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return chunk(pos).method_8320(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        // Always null here; the game's chunk region returns the block entity of the chunk holding
        // pos.
        return null;
    }

    @Override
    public boolean method_16358(class_2338 pos, Predicate<class_2680> test) {
        return test.test(method_8320(pos));
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (!method_37368(pos)) {
            return false;
        }
        // Flags are ignored; the game's chunk region also handles block entities and marks states
        // for post-processing.
        chunk(pos).method_12010(pos, state, false);
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        // The drop flag is ignored and a fluid's own block is left; the game's chunk region drops
        // items when asked and leaves air.
        return !state.method_26215() && method_8652(pos, state.method_26227().method_15759(), 3);
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return world.method_23753(pos);
    }

    @Override
    public class_3218 method_8410() {
        return world;
    }

    @Override
    public long method_8412() {
        return world.method_8412();
    }

    @Override
    public class_5455 method_30349() {
        return world.method_30349();
    }

    @Override
    public int method_31605() {
        return world.method_31605();
    }

    @Override
    public int method_31607() {
        return world.method_31607();
    }

    @Override
    public class_6757<class_2248> method_14196() {
        return world.method_14196();
    }

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        // Ticks go to the world here; the game's chunk region schedules them on the chunk holding
        // pos.
        world.method_39279(pos, block, delay);
    }

    @Override
    public MinecraftServer method_8503() {
        return world.method_8503();
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    @Override
    public void method_8444(class_1657 except, int event, class_2338 pos, int data) {
    }

    @Override
    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    @Override
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return List.of();
    }

    @Override
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return List.of();
    }
}
