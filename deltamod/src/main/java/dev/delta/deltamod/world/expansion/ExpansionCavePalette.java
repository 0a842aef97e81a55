/*
 * The late terrain pass's palette for the eighteen expansion themes. Each theme biome, large or
 * small, repaints cave filler in three bands of the wall noise, split at -0.3 and 0.3, and keeps
 * the filler blocks that its own features place, since the pass runs after them.
 */
package dev.delta.deltamod.world.expansion;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public final class ExpansionCavePalette {
    /** Keyed by biome id, both variants of each theme. */
    private static final Map<class_2960, Bands> THEMES = new HashMap<>();

    static {
        theme("fossil_galleries", new Bands(class_2246.field_27114, class_2246.field_10467, class_2246.field_9979));
        theme("root_warren", new Bands(class_2246.field_28685, class_2246.field_37556, class_2246.field_10566));
        theme("honeycomb_burrows", new Bands(class_2246.field_10184, class_2246.field_10143, class_2246.field_10415));
        theme("tidal_vaults", new Bands(class_2246.field_10135, class_2246.field_10508, class_2246.field_10460));
        theme("redstone_rift", new Bands(class_2246.field_10328, class_2246.field_23869, class_2246.field_10349));
        // Basalt columns are built from a filler block.
        theme("basalt_cathedral", new Bands(class_2246.field_22091, class_2246.field_29032, class_2246.field_23869,
                class_2246.field_22091));
        // Spires, patches and basin linings are calcite.
        theme("saltspire_cave", new Bands(class_2246.field_27114, class_2246.field_10611, class_2246.field_10508,
                class_2246.field_27114));
        theme("moonstone_cave", new Bands(class_2246.field_10508, class_2246.field_10590, class_2246.field_27114));
        theme("cobalt_hollow", new Bands(class_2246.field_10409, class_2246.field_28888, class_2246.field_10115));
        theme("mycotoxic_hollow", new Bands(class_2246.field_10253, class_2246.field_27165, class_2246.field_10460));
        theme("jungle_canopy_cave", new Bands(class_2246.field_10566, class_2246.field_10460, class_2246.field_27165,
                class_2246.field_28685));
        // Ribs and ledges are tuff and mossy cobblestone.
        theme("bamboo_ravine", new Bands(class_2246.field_9989, class_2246.field_27165, class_2246.field_10115,
                class_2246.field_27165, class_2246.field_9989));
        theme("blossom_grotto", new Bands(class_2246.field_27114, class_2246.field_10508, class_2246.field_10611));
        theme("autumn_hollow", new Bands(class_2246.field_10184, class_2246.field_10123, class_2246.field_10566,
                class_2246.field_28685, class_2246.field_10253));
        theme("ghostwood_cave", new Bands(class_2246.field_10508, class_2246.field_10115, class_2246.field_10590,
                class_2246.field_28685, class_2246.field_10253));
        theme("hanging_gardens", new Bands(class_2246.field_28681, class_2246.field_10115, class_2246.field_27165));
        theme("mirrorlake_cave", new Bands(class_2246.field_28888, class_2246.field_10508, class_2246.field_27114));
        theme("lost_sanctuary", new Bands(class_2246.field_10115, class_2246.field_10340, class_2246.field_28681));
    }

    private ExpansionCavePalette() {
    }

    public static boolean applies(class_6880<class_1959> biome) {
        return bands(biome) != null;
    }

    /**
     * The caller hands over only candidate fillers. A block the theme's features place is kept;
     * any other takes the band block, e.g. stone at horizontal 0.4 in bamboo_ravine becomes
     * andesite. Biomes outside the themes keep the state.
     */
    public static class_2680 normalize(class_2680 state, class_6880<class_1959> biome, double horizontal) {
        Bands bands = bands(biome);
        if (bands == null || bands.kept.contains(state.method_26204())) {
            return state;
        }
        return (horizontal < -0.3 ? bands.low : horizontal > 0.3 ? bands.high : bands.middle).method_9564();
    }

    /** Every block normalize can produce, band blocks and kept blocks alike. */
    public static Set<class_2248> hostBlocks() {
        Set<class_2248> blocks = new LinkedHashSet<>();
        for (Bands bands : THEMES.values()) {
            blocks.add(bands.low);
            blocks.add(bands.middle);
            blocks.add(bands.high);
            blocks.addAll(bands.kept);
        }
        return blocks;
    }

    private static Bands bands(class_6880<class_1959> biome) {
        return biome.method_40230().map(key -> THEMES.get(key.method_29177())).orElse(null);
    }

    private static void theme(String name, Bands bands) {
        THEMES.put(class_2960.method_60655("grandunderground", name), bands);
        THEMES.put(class_2960.method_60655("grandunderground", "small_" + name), bands);
    }

    /** The block below -0.3, between, and above 0.3, plus the fillers the theme's features place. */
    private record Bands(class_2248 low, class_2248 middle, class_2248 high, Set<class_2248> kept) {
        Bands(class_2248 low, class_2248 middle, class_2248 high, class_2248... kept) {
            this(low, middle, high, Set.of(kept));
        }
    }
}
