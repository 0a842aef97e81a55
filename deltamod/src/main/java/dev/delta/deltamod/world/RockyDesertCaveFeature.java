/*
 * Decorates the rocky desert cave biomes of the grandunderground dimension while a chunk generates. Every column is
 * scanned downward for the highest natural floor with at least eight air blocks above it. Drifts of sand and red sand
 * are painted over those floors in smooth patches, up to two rock spires of red sandstone banded with terracotta rise
 * from them (one in the small biome), and dead bushes stand on the sand. Every write goes through writable: a
 * five-block margin off the vertical limits, a position the world accepts, and one of the two rocky desert biomes.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class RockyDesertCaveFeature extends class_3031<class_3111> {
    /** Ground that may be painted or built on, the biome's sandstone and terracotta bands and its sands included. */
    private static final CaveBiomeFeatureSupport CAVE = new CaveBiomeFeatureSupport("rocky_desert_caves", Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10344, class_2246.field_10415,
        class_2246.field_9979, class_2246.field_10102, class_2246.field_10534, class_2246.field_10467,
        class_2246.field_10184, class_2246.field_10255
    ));

    public RockyDesertCaveFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        List<class_2338> floors = CAVE.floors(world, context.method_33655());
        if (floors.isEmpty()) return false;

        boolean changed = false;
        for (class_2338 floor : floors) {
            // Sand where the patch value is low, red sand where it is high, and bare rock between; sand is laid only
            // on stationary ground, so it never hangs over a hole.
            double patch = CaveBiomeFeatureSupport.patchValue(floor, 7, 51349);
            if (patch > 0.35 && patch < 0.65 || !CAVE.stationary(world, floor.method_10074())) continue;
            changed |= world.method_8652(floor, (patch <= 0.35 ? class_2246.field_10102 : class_2246.field_10534).method_9564(), 2);
        }

        int spires = 0;
        List<class_2338> candidates = new ArrayList<>(floors);
        for (int attempt = 0; attempt < Math.min(12, candidates.size()); attempt++) {
            class_2338 floor = CaveBiomeFeatureSupport.nextCandidate(candidates, attempt, random);
            if (spires >= (world.method_23753(floor).method_40225(CAVE.small) ? 1 : 2)) break;
            if (spire(world, floor, random)) {
                spires++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            class_2338 above = floor.method_10084();
            if (random.method_43057() < 0.06F && CAVE.writable(world, above) && world.method_8320(above).method_26215()
                && class_2246.field_10428.method_9564().method_26184(world, above)) {
                changed |= world.method_8652(above, class_2246.field_10428.method_9564(), 2);
            }
        }
        return changed;
    }

    /**
     * A spire 3 to 6 blocks tall with a plus-shaped foot, on stationary ground, in writable air with two more blocks of
     * air above its top. Its middle layer is terracotta. All or nothing.
     */
    private static boolean spire(class_5281 world, class_2338 floor, class_5819 random) {
        int height = 3 + random.method_43048(4);
        List<class_2338> plan = new ArrayList<>();
        for (int y = 1; y <= height; y++) plan.add(floor.method_10086(y));
        for (class_2350 side : class_2350.class_2353.field_11062) plan.add(floor.method_10084().method_10093(side));
        for (class_2338 pos : plan) {
            if (!CAVE.writable(world, pos) || !world.method_8320(pos).method_26215() || pos.method_10264() == floor.method_10264() + 1
                && !CAVE.stationary(world, pos.method_10074())) return false;
        }
        for (int y = 1; y <= 2; y++) {
            if (!world.method_8320(floor.method_10086(height + y)).method_26215()) return false;
        }
        for (class_2338 pos : plan) {
            boolean band = pos.method_10264() == floor.method_10264() + (height + 1) / 2;
            world.method_8652(pos, (band ? class_2246.field_10415 : class_2246.field_10344).method_9564(), 2);
        }
        return true;
    }
}
