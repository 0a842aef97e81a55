/*
 * Decides which blocks count as cave ores and picks a visible host block for them. The ore ids are
 * read once from a bundled JSON manifest, and they are matched against the block registry only
 * when first needed. isOre, nativeHost and hostBlockIds answer simple lookups. resolveFallback
 * scores the neighbourhood of a position to choose the host state an ore should appear embedded
 * in. The allowed hosts for each biome are cached in a concurrent map shared by all callers.
 */
package dev.delta.deltamod.world.ore;

import com.google.gson.JsonParser;

import dev.delta.deltamod.blocks.CaveBlocks;
import dev.delta.deltamod.world.CaveTerrainPalette;
import dev.delta.deltamod.world.expansion.ExpansionCavePalette;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1920;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.slf4j.LoggerFactory;

public final class CaveOreMaterials {
    public static final class_2960 DIMENSION =
            class_2960.method_60655("grandunderground", "grandunderground");
    /**
     * Any failure while reading, including a single unparsable key, leaves this empty, which makes
     * isOre false for every state.
     */
    private static final Set<class_2960> ORE_IDS = readOreIds();
    /**
     * Keyed by biome id and filled on demand by resolveFallback; entries are never removed.
     */
    private static final Map<class_2960, Set<class_2248>> BIOME_HOSTS =
            new ConcurrentHashMap<>();

    private CaveOreMaterials() {
    }

    private static Set<class_2960> readOreIds() {
        try (var stream = CaveOreMaterials.class.getResourceAsStream(
                "/assets/delta/ore_layers/ores.json")) {
            if (stream == null) {
                throw new IllegalStateException("Bundled ore manifest missing");
            }
            var ores = JsonParser.parseReader(
                    new InputStreamReader(stream, StandardCharsets.UTF_8)
            ).getAsJsonObject().getAsJsonObject("ores");
            var ids = new HashSet<class_2960>();
            for (var key : ores.keySet()) {
                // An invalid key throws here, which the catch below turns into an empty set for
                // the whole manifest.
                ids.add(class_2960.method_60654(key));
            }
            return Set.copyOf(ids);
        } catch (Exception exception) {
            LoggerFactory.getLogger(CaveOreMaterials.class).error(
                    "Could not load cave ore inventory; visual replacement disabled",
                    exception);
            return Set.of();
        }
    }

    /**
     * Holder class: BLOCKS is resolved when isOre first touches it, not when CaveOreMaterials
     * loads, so the registry is consulted on first use.
     */
    private static final class RegisteredOres {
        private static final Set<class_2248> BLOCKS = resolveBlocks();

        private static Set<class_2248> resolveBlocks() {
            // Blocks are compared by reference. Ids with no registered block are skipped by
            // ifPresent, not reported.
            var blocks = Collections.<class_2248>newSetFromMap(new IdentityHashMap<>());
            for (var id : ORE_IDS) {
                class_7923.field_41175.method_17966(id).ifPresent(blocks::add);
            }
            return Collections.unmodifiableSet(blocks);
        }
    }

    public static Set<class_2960> supportedOreIDs() {
        return ORE_IDS;
    }

    public static boolean isOre(class_2680 state) {
        return RegisteredOres.BLOCKS.contains(state.method_26204());
    }

    /**
     * Chooses by the prefix of the ore's registry path: "deepslate_iron_ore" takes the first
     * branch, ancient_debris is matched by its exact name, and a path matching no rule falls
     * through to the final default.
     */
    public static class_2680 nativeHost(class_2680 ore) {
        var path = class_7923.field_41175.method_10221(ore.method_26204()).method_12832();
        if (path.startsWith("deepslate_")) return class_2246.field_28888.method_9564();
        if (path.startsWith("nether_") || path.equals("ancient_debris")) {
            return class_2246.field_10515.method_9564();
        }
        if (path.startsWith("terracotta_")) return class_2246.field_10415.method_9564();
        if (path.startsWith("dripstone_")) return class_2246.field_28049.method_9564();
        return class_2246.field_10340.method_9564();
    }

    public static Set<class_2960> hostBlockIds() {
        // The HashSet merges blocks that appear both in the expansion palette and in the fixed
        // list.
        var blocks = new HashSet<class_2248>(ExpansionCavePalette.hostBlocks());
        Collections.addAll(blocks,
                class_2246.field_10340, class_2246.field_28888, class_2246.field_10474, class_2246.field_10508,
                class_2246.field_10115, class_2246.field_27165, class_2246.field_29032, class_2246.field_22091,
                class_2246.field_10445, class_2246.field_9989, class_2246.field_10566, class_2246.field_10253,
                class_2246.field_28685, class_2246.field_10255, class_2246.field_10102, class_2246.field_10534,
                class_2246.field_10460, class_2246.field_27114, class_2246.field_10515, class_2246.field_23869,
                class_2246.field_10415, class_2246.field_10328, class_2246.field_10409, class_2246.field_10570,
                class_2246.field_10123, class_2246.field_9979, class_2246.field_10344, class_2246.field_10467,
                class_2246.field_27159, class_2246.field_10225, class_2246.field_10384, class_2246.field_28049,
                CaveBlocks.INSTANCE.getCINNABAR(), CaveBlocks.INSTANCE.getBRITTLE_ICE(),
                CaveBlocks.INSTANCE.getPRISMARITE_BLOCK());
        // A TreeSet returns the ids in sorted order, so callers see a stable order.
        var ids = new TreeSet<class_2960>();
        for (var block : blocks) ids.add(class_7923.field_41175.method_10221(block));
        return Collections.unmodifiableSet(ids);
    }

    public static class_2680 resolveFallback(
            class_1920 view,
            class_2338 position,
            class_2680 ore,
            class_6880<class_1959> biome
    ) {
        // Returned unchanged when no neighbour qualifies.
        var fallback = CaveTerrainPalette.previewOreHost(ore, biome, 0.0, 0.0);
        // Biomes without a registry key are not cached, so their visual hosts are recomputed on
        // every call.
        var allowed = biome.method_40230()
                .map(key -> BIOME_HOSTS.computeIfAbsent(
                        key.method_29177(),
                        ignored -> CaveTerrainPalette.visualHosts(biome)
                ))
                .orElseGet(() -> CaveTerrainPalette.visualHosts(biome));
        var scores = new HashMap<class_2680, Integer>();
        var sample = new class_2338.class_2339();
        // Visits 24 positions: the 6 face neighbours at Manhattan distance 1, which add 4 each,
        // and the 18 at distance 2, which add 1 each.
        for (int dx = -2; dx <= 2; ++dx) for (int dy = -2; dy <= 2; ++dy)
            for (int dz = -2; dz <= 2; ++dz) {
                var distance = Math.abs(dx) + Math.abs(dy) + Math.abs(dz);
                if (distance == 0 || distance > 2) continue;
                sample.method_25504(position, dx, dy, dz);
                // Positions above or below the view's vertical range are skipped.
                if (sample.method_10264() < view.method_31607() || sample.method_10264() >= view.method_31600()) continue;
                var state = view.method_8320(sample);
                // Ore neighbours are excluded so an ore never picks another ore as its host.
                if (!allowed.contains(state.method_26204()) || !state.method_26227().method_15769() || isOre(state)) continue;
                scores.merge(state, distance == 1 ? 4 : 1, Integer::sum);
            }
        // Highest score wins; a match with the fallback block breaks score ties, then the lower state key
        var best = fallback;
        // Starting at 0 means any scored neighbour, whose final score is at least 2, replaces the
        // fallback.
        var bestScore = 0;
        var bestKey = key(best);
        for (var entry : scores.entrySet()) {
            var state = entry.getKey();
            // Doubling keeps the fallback bonus from overturning a real difference. Stone with 4
            // points scores 8; the fallback block with 4 points scores 9 and wins, but with 3
            // points it scores 7 and loses.
            var score = entry.getValue() * 2 + (state.method_27852(fallback.method_26204()) ? 1 : 0);
            var key = key(state);
            if (score > bestScore || score == bestScore && key.compareTo(bestKey) < 0) {
                best = state;
                bestScore = score;
                bestKey = key;
            }
        }
        return best;
    }

    /**
     * The state's string form orders tied states the same way on every call, whatever the HashMap
     * iteration order.
     */
    private static String key(class_2680 state) {
        return state.toString();
    }
}
