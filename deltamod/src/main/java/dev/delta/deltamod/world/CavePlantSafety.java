/*
 * Tracks double-height plants placed in protochunks of the grandunderground dimension, so that a
 * later pass can remove halves that did not survive generation. register() stores each qualifying
 * pair keyed by the chunk that holds its lower half. finish() must be called once per chunk: it
 * takes that chunk's records out of the shared map and clears halves that are broken or cannot
 * stay. Records live in a weak map, so a chunk that is never finished does not keep its entries
 * alive, and all map access holds the map's lock.
 */
package dev.delta.deltamod.world;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2821;
import net.minecraft.class_2839;
import net.minecraft.class_2960;
import net.minecraft.class_3233;
import net.minecraft.class_5281;
import net.minecraft.class_5321;

/**
 * Remembers double-height plants placed during chunk generation and later
 * clears halves that were left broken or unsupported.
 */
public final class CavePlantSafety {
    private static final class_2960 DIMENSION = class_2960.method_60655(
            "grandunderground", "grandunderground");
    /**
     * Keys are held weakly, so an entry disappears once its protochunk is no longer referenced
     * elsewhere.
     */
    private static final Map<class_2839, Map<class_2338, Plant>> PENDING =
            new WeakHashMap<>();

    private CavePlantSafety() {
    }

    public static void register(
            class_5281 world,
            class_2338 lowerPos,
            class_2680 lower,
            class_2680 upper,
            Set<class_5321<class_1959>> family) {
        // Only clean pairs are recorded: a lower and upper half of the same block, with no block
        // entity and no fluid in either half.
        if (!(world instanceof class_3233)
                || !world.method_8410().method_27983().method_29177()
                .equals(DIMENSION)
                || !pair(lower, upper) || lower.method_31709()
                || upper.method_31709()
                || !lower.method_26227().method_15769()
                || !upper.method_26227().method_15769()) {
            return;
        }
        // The chunk is fetched with create set to false, so registration never forces a chunk to
        // load or generate.
        class_2791 chunk = world.method_8402(
                lowerPos.method_10263() >> 4,
                lowerPos.method_10260() >> 4,
                class_2806.field_12798,
                false);
        if (!(chunk instanceof class_2839 protoChunk)
                || chunk instanceof class_2821
                || chunk.method_39461() || !chunk.method_12009()
                .method_60549(class_2806.field_12805)) {
            return;
        }
        synchronized (PENDING) {
            // A later registration at the same lower position replaces the earlier record. The
            // biome family is copied so that later changes to the caller's set do not affect it.
            PENDING.computeIfAbsent(
                            protoChunk, ignored -> new HashMap<>())
                    .put(lowerPos.method_10062(), new Plant(
                            lower, upper, Set.copyOf(family)));
        }
    }

    /**
     * Returns the number of blocks cleared, up to two per recorded plant. Records are removed
     * before any other check, so each chunk's records are processed at most once even when the
     * method returns 0.
     */
    public static int finish(
            class_3233 world, class_2791 chunk) {
        if (!(chunk instanceof class_2839 protoChunk)
                || chunk instanceof class_2821) {
            return 0;
        }
        Map<class_2338, Plant> plants;
        synchronized (PENDING) {
            plants = PENDING.remove(protoChunk);
        }
        if (plants == null || !world.method_8410()
                .method_27983().method_29177().equals(DIMENSION)
                || chunk.method_39461() || chunk.method_12009()
                != class_2806.field_44633) {
            return 0;
        }

        int repairs = 0;
        for (Map.Entry<class_2338, Plant> entry : plants.entrySet()) {
            class_2338 lowerPos = entry.getKey();
            class_2338 upperPos = lowerPos.method_10084();
            // Positions whose lower half lies outside this chunk are skipped, because only this
            // chunk's blocks are written here.
            if ((lowerPos.method_10263() >> 4) != chunk.method_12004().field_9181
                    || (lowerPos.method_10260() >> 4) != chunk.method_12004().field_9180) {
                continue;
            }

            Plant plant = entry.getValue();
            class_2680 lower = chunk.method_8320(lowerPos);
            class_2680 upper = chunk.method_8320(upperPos);
            // Pairs that are still intact and where both halves can stay in place are kept
            // untouched.
            if (pair(lower, upper)
                    && lower.method_26184(world, lowerPos)
                    && upper.method_26184(world, upperPos)) {
                continue;
            }

            // A half is cleared only if it still holds exactly the recorded state and its biome is
            // in the plant's family. Blocks that were replaced since registration are left alone.
            if (lower.equals(plant.lower) && plant.family.stream()
                    .anyMatch(world.method_23753(lowerPos)::method_40225)) {
                chunk.method_12010(
                        lowerPos, class_2246.field_10124.method_9564(), false);
                repairs++;
            }
            if (upper.equals(plant.upper) && plant.family.stream()
                    .anyMatch(world.method_23753(upperPos)::method_40225)) {
                chunk.method_12010(
                        upperPos, class_2246.field_10124.method_9564(), false);
                repairs++;
            }
        }
        return repairs;
    }

    /**
     * True when both states are the same block with the double-block half property, the first
     * being the lower half and the second the upper.
     */
    private static boolean pair(class_2680 lower, class_2680 upper) {
        return upper.method_27852(lower.method_26204())
                && lower.method_28498(class_2741.field_12533)
                && upper.method_28498(class_2741.field_12533)
                && lower.method_11654(class_2741.field_12533)
                == class_2756.field_12607
                && upper.method_11654(class_2741.field_12533)
                == class_2756.field_12609;
    }

    private record Plant(
            class_2680 lower,
            class_2680 upper,
            Set<class_5321<class_1959>> family) {
    }
}
