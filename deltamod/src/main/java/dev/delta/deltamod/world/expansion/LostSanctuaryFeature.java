/*
 * Decorates a cave area using candidate floors from AquaCaveSupport. In two calls out of three it
 * tries one ruin, either a courtyard or stairs, on up to 24 floors and stops at the first whose
 * plan commits. It then lays patches on up to 12 floors. Each builder records ground, air, support
 * and clear entries in a plan and changes the world only through commit. After a commit succeeds,
 * overgrow edits the recorded masonry positions directly through support.world, limited by owned.
 * The result is true if any ruin or patch changed a block.
 */
package dev.delta.deltamod.world.expansion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class LostSanctuaryFeature extends class_3031<class_3111> {
    public LostSanctuaryFeature() { super(class_3111.field_24893); }

    public boolean method_13151(class_5821<class_3111> context) {
        var support = new AquaCaveSupport(context.method_33652(), "lost_sanctuary");
        if (!support.enabled()) return false;
        var random = context.method_33654();
        // ruin is true when the draw is 1 or 2, so one call in three skips structures and goes
        // straight to patches.
        boolean ruin = random.method_43048(3) != 0;
        var floors = support.floors(context.method_33655(), 12, random);
        boolean changed = false;
        // kind is drawn once per call, so every floor tried here uses the same builder: 0 gives
        // courtyard and 1 gives stairs.
        int kind = random.method_43048(2);
        for (int i = 0; ruin && i < Math.min(24, floors.size()); i++) {
            var floor = floors.get(i);
            boolean small = support.small(floor);
            boolean placed = switch (kind) {
                case 0 -> courtyard(support, floor, small, random);
                default -> stairs(support, floor, small, random);
            };
            // Stops at the first committed structure, so a call places at most one ruin.
            if (placed) { changed = true; break; }
        }
        // If the request with 12 gave no floors, this retries with 3 so patches still have
        // candidates; a non-empty list is reused even when a ruin was built on it.
        if (floors.isEmpty()) floors = support.floors(context.method_33655(), 3, random);
        int patches = 0;
        for (int i = 0; i < Math.min(12, floors.size()); i++) {
            var floor = floors.get(i);
            boolean small = support.small(floor);
            // The cap is checked against the current floor's size. For example, after two patches
            // a small floor ends the loop, while a large floor still allows a third.
            if (patches >= (small ? 2 : 3)) break;
            if (mossPatch(support, floor, small, random)) { changed = true; patches++; }
        }
        return changed;
    }

    /**
     * Returns field_10065 one time in three and field_10056 otherwise.
     */
    private static class_2680 masonry(class_5819 random) {
        return (random.method_43048(3) == 0 ? class_2246.field_10065 : class_2246.field_10056).method_9564();
    }

    /**
     * The same state is recorded as an air entry when support.air holds at pos and as a ground
     * entry otherwise, so the entry kind matches what is there now.
     */
    private static void build(AquaCaveSupport support, AquaCaveSupport.Plan plan, class_2338 pos, class_2680 state) {
        if (support.air(pos)) plan.air(pos, state);
        else plan.ground(pos, state);
    }

    /**
     * Lays a square of tiles around floor with half-width r, which is 3 when small and 4 when
     * large. Each tile gets a support entry at method_10074 and a ground block: field_10552 on the
     * x=0 or z=0 lines and masonry elsewhere. Above each tile it puts two field_10124 levels and
     * clears six more. Edge tiles off the axes get field_10131 when (x+z) mod 3 is not 0. With
     * r=4, x=4, z=1 gives 5 mod 3 = 2 and is placed, while z=2 gives 6 and is skipped. Corner
     * columns at ±(r-1) end in field_10552.
     */
    private static boolean courtyard(AquaCaveSupport support, class_2338 floor,
                                     boolean small, class_5819 random) {
        var plan = support.plan();
        int radius = small ? 3 : 4;
        var masonry = new ArrayList<class_2338>();
        for (int x = -radius; x <= radius; x++) for (int z = -radius; z <= radius; z++) {
            var tile = floor.method_10069(x, 0, z);
            masonry.add(tile);
            plan.support(tile.method_10074())
                    .ground(tile, x == 0 || z == 0 ? class_2246.field_10552.method_9564()
                            : masonry(random));
            for (int y = 1; y <= 2; y++) build(support, plan, tile.method_10086(y), class_2246.field_10124.method_9564());
            for (int y = 3; y <= 8; y++) plan.clear(tile.method_10086(y));
            if ((Math.abs(x) == radius || Math.abs(z) == radius)
                    && x != 0 && z != 0 && Math.floorMod(x + z, 3) != 0)
                build(support, plan, tile.method_10084(), class_2246.field_10131.method_9564());
        }
        for (int x : new int[]{1 - radius, radius - 1})
            for (int z : new int[]{1 - radius, radius - 1}) {
                // Small columns are 2 to 4 blocks tall and large ones 3 to 6.
                int height = small ? 2 + random.method_43048(3) : 3 + random.method_43048(4);
                var column = floor.method_10069(x, 0, z);
                for (int y = 1; y <= height; y++) {
                    // Column blocks are recorded in masonry so overgrow can weather them; the
                    // field_10552 cap is recorded as well.
                    masonry.add(column.method_10086(y));
                    build(support, plan, column.method_10086(y), y == height
                            ? class_2246.field_10552.method_9564() : masonry(random));
                }
            }
        // overgrow reads the blocks the plan wrote, so it runs only after a successful commit.
        if (!plan.commit()) return false;
        overgrow(support, floor, masonry, small, random);
        return true;
    }

    /**
     * Builds a three-wide run of rise+2 rows along z, where rise is 3 when small and 5 when large.
     * Row z stacks min(z+1, rise) blocks: masonry underneath, and on top a field_10392 facing
     * field_11035 while z < rise, else masonry. With rise 3, rows 0 to 4 have heights 1, 2, 3, 3,
     * 3, so the last two rows form a flat landing. Only the position two above each row's top is
     * cleared.
     */
    private static boolean stairs(AquaCaveSupport support, class_2338 floor,
                                  boolean small, class_5819 random) {
        var plan = support.plan();
        int rise = small ? 3 : 5;
        var masonry = new ArrayList<class_2338>();
        for (int z = 0; z < rise + 2; z++) for (int x = -1; x <= 1; x++) {
            var ground = floor.method_10069(x, 0, z);
            // Here floor itself is the support point, whereas courtyard supports the position
            // under each tile.
            plan.support(ground);
            int height = Math.min(z + 1, rise);
            // Stops below height so the top slot is left for the stair or cap written next.
            for (int y = 1; y < height; y++) {
                masonry.add(ground.method_10086(y));
                plan.air(ground.method_10086(y), masonry(random));
            }
            masonry.add(ground.method_10086(height));
            plan.air(ground.method_10086(height), z < rise
                    ? class_2246.field_10392.method_9564().method_11657(class_2741.field_12481, class_2350.field_11035)
                    : masonry(random));
            plan.clear(ground.method_10086(height + 2));
        }
        if (!plan.commit()) return false;
        overgrow(support, floor, masonry, small, random);
        return true;
    }

    /**
     * Walks the masonry list from last to first, skipping positions that support.owned rejects.
     * Each field_10056 block becomes field_10065 one time in three. An off-axis block that is not
     * field_10552, is stationary and has air above gets field_28681 plus foliage one time in four,
     * but only if it touches no fluid. Otherwise, a stationary block gets field_28680 above it one
     * time in seven. Blocks higher than floor+1 may start vine curtains, counting at most 4
     * successes when small and 8 when large.
     */
    private static void overgrow(AquaCaveSupport support, class_2338 floor,
                                 List<class_2338> masonry, boolean small, class_5819 random) {
        int curtains = 0;
        for (int i = masonry.size() - 1; i >= 0; i--) {
            var stone = masonry.get(i);
            if (!support.owned(stone)) continue;
            // old is read before the swap below, so the field_10552 test further down sees the
            // original block.
            var old = support.world.method_8320(stone);
            if (old.method_27852(class_2246.field_10056) && random.method_43048(3) == 0)
                support.world.method_8652(stone, class_2246.field_10065.method_9564(), 2);
            if (stone.method_10263() != floor.method_10263() && stone.method_10260() != floor.method_10260()
                    && !old.method_27852(class_2246.field_10552) && support.stationary(stone)
                    && support.air(stone.method_10084()) && random.method_43048(4) == 0) {
                // A block that passed the one-in-four roll but touches fluid gets nothing, because
                // the else branch is not reached.
                if (!support.touchesFluid(stone)) {
                    support.world.method_8652(stone, class_2246.field_28681.method_9564(), 2);
                    foliage(support, stone.method_10084(), random);
                }
            } else if (support.stationary(stone) && random.method_43048(7) == 0)
                plant(support, stone.method_10084(), class_2246.field_28680.method_9564());
            // Vines start in the neighbour on a random horizontal side and attach back toward the
            // stone. They may reach down to floor+1, with a length of 2 to 4 when small or 2 to 6
            // when large. Only calls that placed at least one vine add to curtains.
            if (curtains < (small ? 4 : 8) && stone.method_10264() > floor.method_10264() + 1
                    && random.method_43048(3) == 0) {
                var out = class_2350.class_2353.field_11062.method_10183(random);
                if (vines(support, stone.method_10093(out), out.method_10153(),
                        floor.method_10264() + 1, 2 + random.method_43048(small ? 3 : 5))) curtains++;
            }
        }
    }

    /**
     * Covers columns inside a circle with x²+z² ≤ r², where r is 2 or 3, and skips a quarter of
     * them at random. Each column is scanned from 2 above center down to 2 below it for the first
     * position that is owned, natural and stationary and has owned air above and air two up. That
     * position gets field_28681 through its own one-entry plan, followed by foliage. The break
     * ends the column scan at that position whether or not the commit succeeded.
     */
    private static boolean mossPatch(AquaCaveSupport support, class_2338 center,
                                     boolean small, class_5819 random) {
        int radius = small ? 2 : 3;
        boolean changed = false;
        for (int x = -radius; x <= radius; x++) for (int z = -radius; z <= radius; z++) {
            if (x * x + z * z > radius * radius || random.method_43048(4) == 0) continue;
            for (int y = 2; y >= -2; y--) {
                var floor = center.method_10069(x, y, z);
                if (!support.owned(floor) || !support.natural(support.world.method_8320(floor))
                        || !support.stationary(floor) || !support.owned(floor.method_10084())
                        || !support.air(floor.method_10084()) || !support.air(floor.method_10086(2))) continue;
                if (support.plan().ground(floor, class_2246.field_28681.method_9564()).commit()) {
                    foliage(support, floor.method_10084(), random);
                    changed = true;
                }
                break;
            }
        }
        return changed;
    }

    /**
     * Out of 12 draws, 0 gives field_28679, 1 gives field_28678, 2 to 4 give field_10112 and 5 to
     * 11 give field_28680, weighted 1, 1, 3 and 7.
     */
    private static void foliage(AquaCaveSupport support, class_2338 pos, class_5819 random) {
        int choice = random.method_43048(12);
        var state = (choice == 0 ? class_2246.field_28679
                : choice == 1 ? class_2246.field_28678
                : choice < 5 ? class_2246.field_10112
                : class_2246.field_28680).method_9564();
        plant(support, pos, state);
    }

    /**
     * Checks in order and stops at the first failure: ownership, air, all six neighbours readable,
     * the state's method_26184 test, then the write with flag 2, whose result is returned.
     */
    private static boolean plant(AquaCaveSupport support, class_2338 pos, class_2680 state) {
        return support.owned(pos) && support.air(pos) && neighborsReadable(support, pos)
                && state.method_26184(support.world, pos)
                && support.world.method_8652(pos, state, 2);
    }

    // Hangs vines downward from the top until one cannot be placed.
    private static boolean vines(AquaCaveSupport support, class_2338 top, class_2350 attachment,
                                 int bottom, int length) {
        // The state has the method_10828(attachment) property set true, so each vine attaches on
        // the side facing attachment.
        var state = class_2246.field_10597.method_9564().method_11657(
                class_2541.method_10828(attachment), true);
        boolean changed = false;
        // The loop ends at length, at bottom or at the first failed plant, so a curtain is always
        // one unbroken run starting at top.
        for (int y = 0; y < length && top.method_10264() - y >= bottom
                && plant(support, top.method_10087(y), state); y++)
            changed = true;
        return changed;
    }

    /**
     * Returns false as soon as support.readable fails for any of the six directions in
     * class_2350.values().
     */
    private static boolean neighborsReadable(AquaCaveSupport support, class_2338 pos) {
        for (var direction : class_2350.values()) if (!support.readable(pos.method_10093(direction))) return false;
        return true;
    }
}
