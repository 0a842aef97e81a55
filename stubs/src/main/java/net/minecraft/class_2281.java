// Stand-in for Minecraft's ChestBlock (intermediary class_2281): a chest facing one way, with the type of its block
// entity; placed beside a single chest of the same block facing the same way, the two join as a double chest, and
// using it opens its menu.
package net.minecraft;

import java.util.function.Supplier;

public class class_2281 extends class_2248 {
    /** FACING */
    public static final class_2753 field_10768 = class_2741.field_12481;
    /** CHEST_TYPE */
    public static final class_2754<class_2745> field_10770 = class_2741.field_12506;
    /** WATERLOGGED */
    public static final class_2746 field_10772 = class_2741.field_12508;
    protected final Supplier<class_2591<? extends class_2595>> entityTypeRetriever;

    public class_2281(class_4970.class_2251 settings, Supplier<class_2591<? extends class_2595>> entityTypeRetriever) {
        super(settings);
        this.entityTypeRetriever = entityTypeRetriever;
        method_9590(field_10647.method_11664().method_11657(field_10768, class_2350.field_11043)
                .method_11657(field_10770, class_2745.field_12569).method_11657(field_10772, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_10768, field_10770, field_10772);
    }

    /** getFacing: the way from this half to the other half of a double chest */
    public static class_2350 method_9758(class_2680 state) {
        class_2350 facing = state.method_11654(field_10768);
        return state.method_11654(field_10770) == class_2745.field_12574 ? facing.method_10170() : facing.method_10160();
    }

    /** getPlacementState: facing the placer, joining a single chest of this block beside it that faces the same way unless the placer sneaks */
    @Override
    public class_2680 method_9605(class_1750 context) {
        class_2350 facing = context.method_8042().method_10153();
        class_2745 type = class_2745.field_12569;
        if (context.method_8036() == null || !context.method_8036().method_5715()) {
            if (facing == neighborFacing(context, facing.method_10170())) {
                type = class_2745.field_12574;
            } else if (facing == neighborFacing(context, facing.method_10160())) {
                type = class_2745.field_12571;
            }
        }
        boolean water = context.method_8045().method_8320(context.method_8037()).method_26227().method_15772() == class_3612.field_15910;
        return method_9564().method_11657(field_10768, facing).method_11657(field_10770, type).method_11657(field_10772, water);
    }

    private class_2350 neighborFacing(class_1750 context, class_2350 direction) {
        class_2680 state = context.method_8045().method_8320(context.method_8037().method_10093(direction));
        return state.method_27852(this) && state.method_11654(field_10770) == class_2745.field_12569 ? state.method_11654(field_10768) : null;
    }

    /** getStateForNeighborUpdate: a single chest takes the other half's side when a chest joins it; a half left alone turns single */
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        if (neighborState.method_27852(this) && direction.method_10166() != class_2350.class_2351.field_11052) {
            class_2745 type = neighborState.method_11654(field_10770);
            if (state.method_11654(field_10770) == class_2745.field_12569 && type != class_2745.field_12569
                    && state.method_11654(field_10768) == neighborState.method_11654(field_10768) && method_9758(neighborState) == direction.method_10153()) {
                return state.method_11657(field_10770, type == class_2745.field_12574 ? class_2745.field_12571 : class_2745.field_12574);
            }
        } else if (method_9758(state) == direction) {
            return state.method_11657(field_10770, class_2745.field_12569);
        }
        return state;
    }

    /** onUse: the server opens the block's menu for the player */
    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        class_3908 factory = method_17454(state, world, pos);
        if (factory != null) {
            player.method_17355(factory);
        }
        return class_1269.field_21466;
    }

    /** createScreenHandlerFactory: the chest's own menu, or for a double chest a 6-row menu over both halves, the right half's slots first */
    @Override
    public class_3908 method_17454(class_2680 state, class_1937 world, class_2338 pos) {
        if (!(world.method_8321(pos) instanceof class_2595 chest)) {
            return null;
        }
        class_2745 type = state.method_11654(field_10770);
        if (type == class_2745.field_12569 || !(world.method_8321(pos.method_10093(method_9758(state))) instanceof class_2595 other)) {
            return chest;
        }
        class_1263 both = type == class_2745.field_12571 ? new class_1258(chest, other) : new class_1258(other, chest);
        return new class_747((syncId, inventory, player) -> new class_1707(class_3917.field_17327, syncId, inventory, both, 6),
                class_2561.method_43471("container.chestDouble"));
    }
}
