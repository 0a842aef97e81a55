// Stand-in for Minecraft's Feature (intermediary class_3031): a world-generation step that places blocks from a context.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public abstract class class_3031<FC extends class_3037> {
    /** SIMPLE_BLOCK: the provider's state at the origin, where it can stay (both halves of a tall plant) */
    public static final class_3031<class_3175> field_13518 = register("simple_block", new class_3031<>(class_3175.CODEC) {
        @Override
        public boolean method_13151(class_5821<class_3175> context) {
            class_5281 world = context.method_33652();
            class_2338 pos = context.method_33655();
            class_2680 state = context.method_33656().comp_156().method_23455(context.method_33654(), pos);
            if (!state.method_26184(world, pos)) {
                return false;
            }
            if (state.method_26204() instanceof class_2320) {
                if (!world.method_8320(pos.method_10084()).method_26215()) {
                    return false;
                }
                class_2320.method_10021(world, state, pos, 2);
                return true;
            }
            return world.method_8652(pos, state, 2);
        }
    });
    /**
     * BASALT_COLUMNS: a column of basalt at each column within reach of the origin, standing on the first ground at most
     * two blocks below the origin's level and rising through air only
     */
    public static final class_3031<class_5156> field_23884 = register("basalt_columns", new class_3031<>(class_5156.CODEC) {
        @Override
        public boolean method_13151(class_5821<class_5156> context) {
            class_5281 world = context.method_33652();
            class_5819 random = context.method_33654();
            int reach = context.method_33656().method_30391().method_35008(random);
            boolean placed = false;
            for (int dx = -reach; dx <= reach; dx++) {
                for (int dz = -reach; dz <= reach; dz++) {
                    class_2338 base = context.method_33655().method_10069(dx, 0, dz);
                    for (int down = 0; down < 2 && world.method_8320(base.method_10074()).method_26215(); down++) {
                        base = base.method_10074();
                    }
                    if (world.method_8320(base.method_10074()).method_26215()) {
                        continue;
                    }
                    int height = context.method_33656().method_30394().method_35008(random);
                    for (int y = 0; y < height && world.method_8320(base.method_10086(y)).method_26215(); y++) {
                        placed |= world.method_8652(base.method_10086(y), class_2246.field_22091.method_9564(), 2);
                    }
                }
            }
            return placed;
        }
    });
    /**
     * HUGE_BROWN_MUSHROOM: a stem 4 to 6 blocks tall (twice that one time in twelve) under a flat cap of the configured
     * radius without its corners; nothing unless it stands on ground and every cell is free
     */
    public static final class_3031<class_4635> field_13531 = register("huge_brown_mushroom", new class_3031<>(class_4635.CODEC) {
        @Override
        public boolean method_13151(class_5821<class_4635> context) {
            class_5281 world = context.method_33652();
            class_5819 random = context.method_33654();
            class_2338 root = context.method_33655();
            class_4635 config = context.method_33656();
            int height = 4 + random.method_43048(3);
            if (random.method_43048(12) == 0) {
                height *= 2;
            }
            java.util.Map<class_2338, class_2680> plan = new java.util.LinkedHashMap<>();
            for (int y = 0; y < height; y++) {
                plan.put(root.method_10086(y), config.stem.method_23455(random, root.method_10086(y)));
            }
            for (int dx = -config.radius; dx <= config.radius; dx++) {
                for (int dz = -config.radius; dz <= config.radius; dz++) {
                    if (Math.abs(dx) == config.radius && Math.abs(dz) == config.radius) {
                        continue;
                    }
                    class_2338 pos = root.method_10069(dx, height, dz);
                    plan.put(pos, config.cap.method_23455(random, pos));
                }
            }
            if (world.method_8320(root.method_10074()).method_26215()
                    || plan.keySet().stream().anyMatch(pos -> !world.method_8320(pos).method_45474())) {
                return false;
            }
            plan.forEach((pos, state) -> world.method_8652(pos, state, 3));
            return true;
        }
    });
    /** TREE: only told apart by the mod; trees are not grown in the stand-in */
    public static final class_3031<class_4643> field_24134 = register("tree", unmodelled());
    /** RANDOM_PATCH: only told apart by the mod; patches are not scattered in the stand-in */
    public static final class_3031<class_4638> field_21220 = register("random_patch", unmodelled());

    private final Codec<FC> configCodec;

    public class_3031(Codec<FC> configCodec) {
        this.configCodec = configCodec;
    }

    /** the configuration codec this feature was made with */
    public Codec<FC> configCodec() {
        return configCodec;
    }

    /** generate: true when anything was placed */
    public abstract boolean method_13151(class_5821<FC> context);

    private static <F extends class_3031<?>> F register(String name, F feature) {
        return class_2378.method_10230(class_7923.field_41144, class_2960.method_60655("minecraft", name), feature);
    }

    private static <C extends class_3037> class_3031<C> unmodelled() {
        Codec<C> codec = new Codec<>() {
            @Override
            public <T> DataResult<C> parse(DynamicOps<T> ops, T input) {
                return DataResult.error(() -> "This configuration is not modelled in the stand-in");
            }

            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, C input) {
                return DataResult.error(() -> "This configuration is not modelled in the stand-in");
            }
        };
        return new class_3031<>(codec) {
            @Override
            public boolean method_13151(class_5821<C> context) {
                return false;
            }
        };
    }
}
