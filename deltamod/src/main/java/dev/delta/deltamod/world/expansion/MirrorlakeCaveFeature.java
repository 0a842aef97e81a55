/*
 * Tries up to 24 candidate floors in order to carve one basin. The footprint is an ellipse minus
 * one or two small island ellipses, and support.basin fills it with field_28896 at a computed
 * surface level. Island positions within the basin's depth then become field_23873, and one
 * field_10174 goes near each island, all in the basin's plan. The method returns true at the first
 * basin that commits. In two calls out of three, small floors are skipped for the whole call.
 */
package dev.delta.deltamod.world.expansion;

import net.minecraft.class_2246;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5821;

public final class MirrorlakeCaveFeature extends class_3031<class_3111> {
    public MirrorlakeCaveFeature() { super(class_3111.field_24893); }

    public boolean method_13151(class_5821<class_3111> context) {
        var support = new AquaCaveSupport(context.method_33652(), "mirrorlake_cave");
        if (!support.enabled()) return false;
        var random = context.method_33654();
        var floors = support.floors(context.method_33655(), 10, random);
        boolean skipSmall = random.method_43048(3) != 0;
        for (int i = 0; i < Math.min(24, floors.size()); i++) {
            var floor = floors.get(i);
            boolean small = support.small(floor);
            if (small && skipSmall) continue;
            int rx = small ? 7 : 14 + random.method_43048(3);
            int rz = small ? 6 : 11 + random.method_43048(3);
            var footprint = AquaCaveSupport.ellipse(floor, rx, rz);
            int islandOffset = small ? 2 : 5;
            var islands = AquaCaveSupport.ellipse(floor.method_10069(-islandOffset, 0, 0), small ? 1 : 2, 2);
            if (!small) islands.addAll(AquaCaveSupport.ellipse(floor.method_10069(5, 0, 0), 2, 2));
            footprint.removeAll(islands);
            // Large basins snap the surface down to a multiple of 4 with floorDiv: floor y 10
            // gives floorDiv(9,4)=2, so surface 8, and y -2 gives floorDiv(-3,4)=-1, so surface
            // -4. Small basins use floor-1 directly.
            int surface = small ? floor.method_10264() - 1 : Math.floorDiv(floor.method_10264() - 1, 4) * 4;
            var basin = support.basin(footprint, surface, small ? 2 : 3, small ? 35 : 150,
                    class_2246.field_28896.method_9564(), !small);
            // A null basin means this floor could not hold one, so the next floor is tried.
            if (basin == null) continue;
            // Islands were removed from the footprint, so the basin skips them; filling their
            // columns through basin.plan keeps them in the same commit.
            for (var island : islands) for (int y = surface - basin.depth; y <= surface; y++) {
                var pos = island.at(y);
                if (support.owned(pos) && support.natural(support.world.method_8320(pos))
                        && !support.touchesFluid(pos))
                    basin.plan.ground(pos, class_2246.field_23873.method_9564());
            }
            for (int side : small ? new int[]{-islandOffset} : new int[]{-islandOffset, islandOffset})
                for (int dy = 3; dy >= -3; dy--) {
                    var lamp = floor.method_10069(side, dy, 0);
                    if (support.owned(lamp) && support.natural(support.world.method_8320(lamp))
                            && support.stationary(lamp.method_10074()) && support.air(lamp.method_10084())
                            && !support.touchesFluid(lamp)) {
                        basin.plan.ground(lamp, class_2246.field_10174.method_9564());
                        break;
                    }
                }
            if (basin.commit()) return true;
        }
        return false;
    }
}
