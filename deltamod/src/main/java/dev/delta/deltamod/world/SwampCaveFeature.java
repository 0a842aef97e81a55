/*
 * Decorates the swamp cave biomes of the grandunderground dimension while a chunk generates. Every column is scanned
 * downward for the highest natural floor with at least eight air blocks above it. Those floors are repainted with mud,
 * clay and moss in smooth patches. Up to three shallow pools (two in the small biome) are sunk into them on a mud bed,
 * handed to CavePoolSafety, which seals them with mud, and some of their cells carry lily pads. Grass, tall grass and
 * large ferns then grow on the moss; each two-block plant is handed to CavePlantSafety. Every write goes through
 * writable: a five-block margin off the vertical limits, a position the world accepts, and one of the two swamp biomes.
 */
package dev.delta.deltamod.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3612;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public final class SwampCaveFeature extends class_3031<class_3111> {
    /** Ground that may be repainted, flooded or planted, the swamp's own mud, clay and moss included. */
    private static final CaveBiomeFeatureSupport CAVE = new CaveBiomeFeatureSupport("swamp_cave", Set.of(
        class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
        class_2246.field_10115, class_2246.field_27165, class_2246.field_10566, class_2246.field_10253,
        class_2246.field_28685, class_2246.field_10219, class_2246.field_37576, class_2246.field_37556,
        class_2246.field_10460, class_2246.field_28681
    ));

    public SwampCaveFeature() {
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
            // Mud where the patch value is low, clay in a narrow band, moss above it.
            double patch = CaveBiomeFeatureSupport.patchValue(floor, 6, 90217);
            class_2248 ground = patch < 0.4 ? class_2246.field_37576 : patch < 0.5 ? class_2246.field_10460 : class_2246.field_28681;
            changed |= world.method_8652(floor, ground.method_9564(), 2);
        }

        int pools = 0;
        List<class_2338> candidates = new ArrayList<>(floors);
        for (int attempt = 0; attempt < Math.min(20, candidates.size()); attempt++) {
            class_2338 center = CaveBiomeFeatureSupport.nextCandidate(candidates, attempt, random);
            boolean small = world.method_23753(center).method_40225(CAVE.small);
            if (pools >= (small ? 2 : 3)) break;
            if (pool(world, center, 1 + random.method_43048(small ? 1 : 2), random)) {
                pools++;
                changed = true;
            }
        }

        for (class_2338 floor : floors) {
            class_2338 above = floor.method_10084();
            if (random.method_43057() >= 0.2F || !CAVE.writable(world, above) || !world.method_8320(above).method_26215()) continue;
            int roll = random.method_43048(4);
            class_2680 plant = (roll == 0 ? class_2246.field_10214 : roll == 1 ? class_2246.field_10313 : class_2246.field_10479)
                .method_9564();
            if (!plant.method_26184(world, above)) continue;
            if (plant.method_26204() instanceof class_2320) {
                class_2338 top = above.method_10084();
                if (!CAVE.writable(world, top) || !world.method_8320(top).method_26215()) continue;
                class_2320.method_10021(world, plant, above, 2);
                CavePlantSafety.register(world, above, world.method_8320(above), world.method_8320(top), CAVE.biomes);
            } else {
                world.method_8652(above, plant, 2);
            }
            changed = true;
        }
        return changed;
    }

    /** All or nothing (CaveBiomeFeatureSupport.rim): water on a mud bed; a third of the cells get a lily pad. */
    private static boolean pool(class_5281 world, class_2338 center, int radius, class_5819 random) {
        int radiusZ = Math.max(1, radius + 1 - random.method_43048(2));
        Set<class_2338> cells = CaveBiomeFeatureSupport.ellipse(center, radius, radiusZ);
        if (CAVE.rim(world, cells) == null) return false;
        for (class_2338 cell : cells) {
            world.method_8652(cell.method_10074(), class_2246.field_37576.method_9564(), 2);
            world.method_8652(cell, class_2246.field_10382.method_9564(), 2);
            if (random.method_43048(3) == 0) world.method_8652(cell.method_10084(), class_2246.field_10588.method_9564(), 2);
        }
        CAVE.seal(world, cells, class_3612.field_15910, class_2246.field_37576.method_9564(), false);
        return true;
    }
}
