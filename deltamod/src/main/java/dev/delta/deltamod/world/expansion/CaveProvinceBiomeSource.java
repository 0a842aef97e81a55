/*
 * Wraps another biome source and swaps its replaceable cave biomes for themed pairs chosen per
 * large province. provinceAt picks the nearest jittered region centre and maps it, through a
 * per-sampler cache, to a slot from choose. Slots past the theme list keep the delegate's biome. A
 * few connecting biomes are re-sampled with a modified sampler and can take on the surrounding
 * chamber's theme.
 */
package dev.delta.deltamod.world.expansion;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;

import net.minecraft.class_1959;
import net.minecraft.class_1966;
import net.minecraft.class_2960;
import net.minecraft.class_6544;
import net.minecraft.class_6880;
import net.minecraft.class_6910;
import net.minecraft.class_6916;

public final class CaveProvinceBiomeSource extends class_1966 {
    /**
     * themes must be non-empty; region_size is limited to 256..4096 (default 1024) and
     * legacy_weight to 1..64 (default 12).
     */
    public static final MapCodec<CaveProvinceBiomeSource> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            class_1966.field_24713.fieldOf("delegate").forGetter(s -> s.delegate),
            Pair.CODEC.listOf().fieldOf("replaceable").forGetter(s -> s.replaceable),
            Pair.CODEC.listOf().validate(p -> p.isEmpty()
                    ? DataResult.error(() -> "At least one province theme is required")
                    : DataResult.success(p)).fieldOf("themes").forGetter(s -> s.themes),
            Codec.intRange(256, 4096).optionalFieldOf("region_size", 1024).forGetter(s -> s.regionSize),
            Codec.intRange(1, 64).optionalFieldOf("legacy_weight", 12).forGetter(s -> s.legacyWeight)
    ).apply(i, CaveProvinceBiomeSource::new));

    private static final Set<class_2960> CONNECTING_BIOMES = Set.of(
            class_2960.method_60654("grandunderground:lush_caves"),
            class_2960.method_60654("minecraft:dripstone_caves"),
            class_2960.method_60654("grandunderground:sulfur_caves")
    );

    private final class_1966 delegate;
    private final List<Pair> replaceable;
    private final List<Pair> themes;
    private final int regionSize;
    private final int legacyWeight;
    /**
     * Maps each replaceable biome to whether it is a pair's small variant. Keys are compared by
     * identity on the biome values taken from the holders.
     */
    private final Map<class_1959, Boolean> eligible;
    private volatile ProvinceCache cache;

    public CaveProvinceBiomeSource(class_1966 delegate, List<Pair> replaceable, List<Pair> themes,
            int regionSize, int legacyWeight) {
        this.delegate = delegate;
        this.replaceable = List.copyOf(replaceable);
        this.themes = List.copyOf(themes);
        this.regionSize = regionSize;
        this.legacyWeight = legacyWeight;
        Map<class_1959, Boolean> mapping = new IdentityHashMap<>();
        for (Pair pair : replaceable) {
            // If the same biome appears as both large and small, the later put wins.
            mapping.put(pair.large.comp_349(), Boolean.FALSE);
            mapping.put(pair.small.comp_349(), Boolean.TRUE);
        }
        this.eligible = mapping;
    }

    @Override
    protected MapCodec<? extends class_1966> method_28442() {
        return CODEC;
    }

    @Override
    protected Stream<class_6880<class_1959>> method_49494() {
        // Lists the delegate's biomes plus both variants of every theme.
        return Stream.concat(delegate.method_28443().stream(), themes.stream()
                .flatMap(theme -> Stream.of(theme.large, theme.small)));
    }

    @Override
    public class_6880<class_1959> method_38109(int x, int y, int z, class_6544.class_6552 sampler) {
        class_6880<class_1959> source = delegate.method_38109(x, y, z, sampler);
        Boolean small = eligible.get(source.comp_349());
        // A biome that is not replaceable can still be themed only if it is a connecting biome and
        // the comp_364 value at its block position is at least -0.15.
        if (small == null) {
            boolean connectingCave = source.method_40230()
                    .map(key -> CONNECTING_BIOMES.contains(key.method_29177()))
                    .orElse(false);
            if (!connectingCave) {
                return source;
            }
            // Quarter coordinates are multiplied by 4 to get block positions before the noise is
            // sampled.
            if (sampler.comp_364().method_40464(new class_6910.class_6914(x * 4, y * 4, z * 4)) < -0.15) {
                return source;
            }
            // Look up the biome the surrounding chamber would have had
            ProvinceCache current = cacheFor(sampler);
            // The chamber sampler copies the current sampler but replaces its third field with a
            // constant 1.0, and the delegate is asked again with it.
            class_6880<class_1959> surrounding = delegate.method_38109(x, y, z, current.chamberSampler);
            small = eligible.get(surrounding.comp_349());
            if (small == null) {
                return source;
            }
            source = surrounding;
        }

        int blockX = x * 4;
        int blockZ = z * 4;
        int province = provinceAt(blockX, blockZ, sampler);
        // Slot indices from themes.size() upward are the legacy share, so those regions keep the
        // delegate's biome.
        if (province >= themes.size()) {
            return source;
        }

        Pair theme = themes.get(province);
        return small ? theme.small : theme.large;
    }

    /**
     * Finds the region whose jittered centre lies nearest the block, among the 3x3 regions around
     * its own, and returns that region's slot.
     */
    public int provinceAt(int blockX, int blockZ, class_6544.class_6552 sampler) {
        int cellX = Math.floorDiv(blockX, regionSize);
        int cellZ = Math.floorDiv(blockZ, regionSize);
        double nearest = Double.POSITIVE_INFINITY;
        int bestX = cellX;
        int bestZ = cellZ;
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                int regionX = cellX + x;
                int regionZ = cellZ + z;
                long hash = mix(key(regionX, regionZ) ^ 0x6a09e667f3bcc909L);
                // Each centre moves by at most 0.22 of a region from the middle. With region size
                // 1024, the largest shift is about 225 blocks, so searching one neighbour each way
                // is enough.
                double offsetX = (unit(hash) - 0.5) * 0.44;
                double offsetZ = (unit(mix(hash)) - 0.5) * 0.44;
                double px = (regionX + 0.5 + offsetX) * regionSize;
                double pz = (regionZ + 0.5 + offsetZ) * regionSize;
                double distance = (blockX - px) * (blockX - px) + (blockZ - pz) * (blockZ - pz);
                if (distance < nearest) {
                    nearest = distance;
                    bestX = regionX;
                    bestZ = regionZ;
                }
            }
        }

        ProvinceCache current = cacheFor(sampler);
        // Once more than 8192 regions are cached, the map is cleared wholesale rather than
        // trimmed.
        if (current.slots.size() > 8192) {
            current.slots.clear();
        }
        int regionX = bestX;
        int regionZ = bestZ;
        // bestX and bestZ are copied into new locals so the lambda can capture them.
        return current.slots.computeIfAbsent(key(regionX, regionZ),
                ignored -> choose(regionX, regionZ, sampler));
    }

    /**
     * Double-checked locking on the volatile field. A sampler that differs by identity replaces
     * the whole cache, which drops every cached slot.
     */
    private ProvinceCache cacheFor(class_6544.class_6552 sampler) {
        ProvinceCache current = cache;
        if (current == null || current.sampler != sampler) {
            synchronized (this) {
                current = cache;
                if (current == null || current.sampler != sampler) {
                    cache = current = new ProvinceCache(sampler);
                }
            }
        }
        return current;
    }

    /**
     * Groups regions into blocks 8 wide and blockRows deep, and shuffles all slots once per block.
     * The shuffle seed mixes the block key with two sampler noise values at the block's centre.
     * Each region reads its own position in that shuffled order.
     */
    private int choose(int regionX, int regionZ, class_6544.class_6552 sampler) {
        int slots = themes.size() + legacyWeight;
        // blockRows is slots/8 rounded up, so a block has at least as many cells as there are
        // slots. For example, 3 themes plus weight 12 gives 15 slots, 2 rows and 16 cells.
        int blockRows = (slots + 7) / 8;
        int macroX = Math.floorDiv(regionX, 8);
        int macroZ = Math.floorDiv(regionZ, blockRows);
        class_6910.class_6914 layout = new class_6910.class_6914(
                (macroX * 8 + 4) * regionSize, 0, (macroZ * blockRows + blockRows / 2) * regionSize);
        long seed = mix(key(macroX, macroZ)
                ^ Double.doubleToLongBits(sampler.comp_364().method_40464(layout))
                ^ Long.rotateLeft(Double.doubleToLongBits(sampler.comp_365().method_40464(layout)), 23));

        int[] order = new int[slots];
        for (int i = 0; i < slots; i++) {
            order[i] = i;
        }
        // Fisher-Yates shuffle that re-mixes the seed before each swap; floorMod keeps swap
        // non-negative even for negative seeds.
        for (int i = slots - 1; i > 0; i--) {
            seed = mix(seed + 0x9e3779b97f4a7c15L);
            int swap = (int) Math.floorMod(seed, (long) i + 1L);
            int value = order[i];
            order[i] = order[swap];
            order[swap] = value;
        }
        // Cells beyond the slot count wrap around. In the 15-slot example, cell 15 reuses
        // order[0], so one slot appears twice in that block.
        return order[Math.floorMod(Math.floorMod(regionZ, blockRows) * 8 + Math.floorMod(regionX, 8), slots)];
    }

    private static long key(int x, int z) {
        // Packs x into the high 32 bits and z into the low 32, so distinct region pairs get
        // distinct keys.
        return ((long) x << 32) | (z & 0xffffffffL);
    }

    private static double unit(long value) {
        // Takes the top 53 bits as a double in [0, 1).
        return (value >>> 11) * 0x1.0p-53;
    }

    /**
     * Bit-mixing finalizer used both for region jitter and as the shuffle step.
     */
    private static long mix(long value) {
        value = (value ^ (value >>> 30)) * -4658895280553007687L;
        value = (value ^ (value >>> 27)) * -7723592293110705685L;
        return value ^ (value >>> 31);
    }

    /**
     * A theme, or a replaceable entry: the biome for large cave spaces and the one for small
     * spaces.
     */
    public record Pair(class_6880<class_1959> large, class_6880<class_1959> small) {
        public static final Codec<Pair> CODEC = RecordCodecBuilder.create(i -> i.group(
                class_1959.field_24677.fieldOf("large").forGetter(Pair::large),
                class_1959.field_24677.fieldOf("small").forGetter(Pair::small)
        ).apply(i, Pair::new));
    }

    private static final class ProvinceCache {
        final class_6544.class_6552 sampler;
        final class_6544.class_6552 chamberSampler;
        /**
         * Concurrent map because biome lookups may call provinceAt from several threads at once.
         */
        final ConcurrentHashMap<Long, Integer> slots = new ConcurrentHashMap<>();

        ProvinceCache(class_6544.class_6552 sampler) {
            this.sampler = sampler;
            this.chamberSampler = new class_6544.class_6552(sampler.comp_364(), sampler.comp_365(),
                    class_6916.method_40480(1.0D), sampler.comp_367(), sampler.comp_368(),
                    sampler.comp_369(), sampler.comp_370());
        }
    }
}
