// Stand-in for Minecraft's World (intermediary class_1937): an in-memory world. Blocks live in a map (air where none
// is set), fluids come from the block states, and setting a block runs the game's updates: the new block is told it was
// added, block entities follow their blocks, and each neighbour is asked for the state it takes after the change.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    /** isClient */
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_1928 gameRules = new class_1928();
    private final class_5455 registryManager = new class_5455();
    protected long time;
    /** the world's dimension key; the overworld unless a subclass sets another */
    protected class_5321<class_1937> registryKey = class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "dimension")),
            class_2960.method_60655("minecraft", "overworld"));
    private final class_6880<class_1959> biome = new class_6880.class_6883<>(class_5321.method_29179(class_7924.field_41236,
            class_2960.method_60655("minecraft", "plains")), new class_1959());

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public int method_31605() {
        return 384;
    }

    @Override
    public int method_31607() {
        return -64;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).method_26227();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    @Override
    public boolean method_16358(class_2338 pos, Predicate<class_2680> test) {
        return test.test(method_8320(pos));
    }

    /** setBlockState(pos, state): notifies neighbours and listeners */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_30092(pos, state, flags, 512);
    }

    /** setBlockState with a limit on how far shape updates chain */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        if (pos.method_10264() < method_31607() || pos.method_10264() >= method_31600()) {
            return false;
        }
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        boolean sameBlock = old.method_27852(state.method_26204());
        if (!sameBlock || !(state.method_26204() instanceof class_2343)) {
            blockEntities.remove(pos);
        }
        if (state.method_26204() instanceof class_2343 provider && !blockEntities.containsKey(pos)) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            blockEntity.method_31662(this);
            blockEntities.put(pos, blockEntity);
        }
        if (!sameBlock && !field_9236) {
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighborPos = pos.method_10093(direction);
                class_2680 neighbor = method_8320(neighborPos);
                class_2680 updated = neighbor.method_26204().method_9559(neighbor, direction.method_10153(), state, this, neighborPos, pos);
                if (updated != neighbor) {
                    if (updated.method_26215()) {
                        method_22352(neighborPos, (flags & 32) == 0);
                    } else {
                        method_30092(neighborPos, updated, flags & ~32, maxUpdateDepth - 1);
                    }
                }
            }
        }
        return true;
    }

    /** breakBlock: leaves the fluid the block held */
    @Override
    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        method_8444(null, 2001, pos, class_2248.method_9507(state));
        if (drop) {
            class_2248.method_9511(state, this, pos, method_8321(pos), null, class_1799.field_8037);
        }
        return method_8652(pos, state.method_26227().method_15759(), 3);
    }

    /** getTime: game ticks since the world began */
    public long method_8510() {
        return time;
    }

    /** getGameRules */
    public class_1928 method_8450() {
        return gameRules;
    }

    /** spawnEntity */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        return true;
    }

    @Override
    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && entity.method_5829().method_994(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    @Override
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : method_8335(null, box)) {
            if (type.isInstance(entity) && !entity.method_7325()) {
                found.add(type.cast(entity));
            }
        }
        return found;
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
    public class_5455 method_30349() {
        return registryManager;
    }

    /** getRegistryKey: the dimension */
    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    /** every position of the in-memory world lies in one plains biome */
    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    /** every chunk of the in-memory world is loaded */
    @Override
    public boolean method_22340(class_2338 pos) {
        return true;
    }

    /** the in-memory world keeps its blocks in one map, with no chunk objects */
    @Override
    public class_2791 method_8402(int chunkX, int chunkZ, class_2806 status, boolean create) {
        return null;
    }
}
