// Stand-in for Minecraft's ChunkRegion (intermediary class_3233): the world a feature generates in. It reads and writes
// the blocks of its generating proto chunks (the centre one and those around it), may write only within one chunk of
// the centre, and runs no block updates. A read outside its chunks fails as in the game; a write it may not make is
// refused.
package net.minecraft;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public class class_3233 implements class_5281 {
    private final class_3218 world;
    private final class_1923 center;
    private final Map<class_1923, class_2839> chunks = new HashMap<>();

    public class_3233(class_3218 world, Collection<class_2839> chunks, class_1923 center) {
        this.world = world;
        this.center = center;
        chunks.forEach(chunk -> this.chunks.put(chunk.method_12004(), chunk));
    }

    private class_2839 chunk(class_2338 pos) {
        class_2839 chunk = chunks.get(new class_1923(pos));
        if (chunk == null) {
            throw new IllegalStateException("Requested chunk unavailable during world generation: " + new class_1923(pos));
        }
        return chunk;
    }

    @Override
    public class_3218 method_8410() {
        return world;
    }

    @Override
    public class_5455 method_30349() {
        return world.method_30349();
    }

    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return chunk(pos).biome();
    }

    @Override
    public boolean method_22340(class_2338 pos) {
        return chunks.containsKey(new class_1923(pos));
    }

    @Override
    public class_2791 method_8402(int chunkX, int chunkZ, class_2806 status, boolean create) {
        class_2839 chunk = chunks.get(new class_1923(chunkX, chunkZ));
        if (chunk == null && create) {
            throw new IllegalStateException("Requested chunk unavailable during world generation: " + chunkX + ", " + chunkZ);
        }
        return chunk;
    }

    @Override
    public boolean method_37368(class_2338 pos) {
        class_1923 chunk = new class_1923(pos);
        return !method_31606(pos) && Math.abs(chunk.field_9181 - center.field_9181) <= 1
                && Math.abs(chunk.field_9180 - center.field_9180) <= 1 && chunks.containsKey(chunk);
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
        chunk(pos).method_12010(pos, state, false);
        return true;
    }

    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        return !state.method_26215() && method_8652(pos, state.method_26227().method_15759(), 3);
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
