// Stand-in for Minecraft's ItemPlacementContext (intermediary class_1750): where a used block item would place its
// block: the clicked block where it may be replaced, else the block beside the clicked face.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean canReplaceExisting;

    public class_1750(class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        this(player.method_37908(), player, hand, stack, hit);
    }

    public class_1750(class_1838 context) {
        this(context.method_8045(), context.method_8036(), context.method_20287(), context.method_8041(), context.method_30344());
    }

    protected class_1750(class_1937 world, class_1657 player, class_1268 hand, class_1799 stack, class_3965 hit) {
        super(world, player, hand, stack, hit);
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.canReplaceExisting = world.method_8320(hit.method_17777()).method_26166(this);
    }

    @Override
    public class_2338 method_8037() {
        return canReplaceExisting ? super.method_8037() : placementPos;
    }

    /** canPlace: the placement position may be replaced */
    public boolean method_7716() {
        return canReplaceExisting || method_8045().method_8320(method_8037()).method_26166(this);
    }

    /** canReplaceExisting */
    public boolean method_7717() {
        return canReplaceExisting;
    }

    /** getPlayerLookDirection: the direction the player looks along most, down without a player */
    public class_2350 method_7715() {
        class_1657 player = method_8036();
        if (player == null) {
            return class_2350.field_11033;
        }
        class_243 look = player.method_5720();
        double x = Math.abs(look.field_1352), y = Math.abs(look.field_1351), z = Math.abs(look.field_1350);
        if (y >= x && y >= z) {
            return look.field_1351 < 0 ? class_2350.field_11033 : class_2350.field_11036;
        }
        return x >= z ? (look.field_1352 < 0 ? class_2350.field_11039 : class_2350.field_11034)
                : (look.field_1350 < 0 ? class_2350.field_11043 : class_2350.field_11035);
    }
}
