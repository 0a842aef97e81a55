/*
 * Late pass over each proto chunk of the grandunderground dimension. It walks every section that
 * holds a candidate filler or an ore block, repaints fillers according to the biome and two
 * seed-keyed noise fields, and records without changing the host each ore should sit in. normalize
 * picks a band block from the wall noise and withMinerals may then swap in prismarite.
 * previewOreHost runs the same two steps on an ore's filler, so recorded hosts match the repainted
 * stone around them. After the walk, the pool and plant seals run, and method_51522 is called if
 * any stage changed a block.
 */
package dev.delta.deltamod.world;

import dev.delta.deltamod.blocks.CaveBlocks;
import dev.delta.deltamod.world.expansion.ExpansionCavePalette;
import dev.delta.deltamod.world.ore.CaveOreHostStorage;
import dev.delta.deltamod.world.ore.CaveOreMaterials;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2821;
import net.minecraft.class_2839;
import net.minecraft.class_2960;
import net.minecraft.class_3233;
import net.minecraft.class_5216;
import net.minecraft.class_5321;
import net.minecraft.class_5820;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9312;
import net.minecraft.class_9761;
import net.minecraft.class_9762;
import net.minecraft.class_9770;

/**
 * Late terrain pass for the cave dimension: repaints filler blocks by biome and noise bands,
 * records the hosts of ore blocks, then runs the pool and plant seals.
 */
public final class CaveTerrainPalette {
	private static final class_5321<class_1937> DIMENSION = class_5321.method_29179(
			class_7924.field_41223,
			class_2960.method_60655("grandunderground", "grandunderground"));
	private static final class_5321<class_1959> SULFUR = biome("sulfur_caves");
	private static final class_5321<class_1959> ICE = biome("ice_caves");
	private static final class_5321<class_1959> VOLCANIC = biome("volcanic_cave");
	private static final class_5321<class_1959> DESERT = biome("rocky_desert_caves");
	private static final class_5321<class_1959> SMALL_VOLCANIC = biome("small_volcanic_cave");
	private static final class_5321<class_1959> LEGACY_NETHER = biome("nether_caves");
	private static final class_5321<class_1959> LEGACY_SMALL_NETHER = biome("small_nether_caves");
	private static final class_5321<class_1959> SMALL_DESERT = biome("small_rocky_desert_caves");
	private static final class_5321<class_1959> DAZZLING = biome("dazzling_cave");
	private static final class_5321<class_1959> SMALL_DAZZLING = biome("small_dazzling_cave");
	private static final class_5321<class_1959> SPRING = biome("spring_cave");
	private static final class_5321<class_1959> SMALL_SPRING = biome("small_spring_cave");
	private static final class_5321<class_1959> SEARED = biome("seared_cave");
	private static final class_5321<class_1959> SMALL_SEARED = biome("small_seared_cave");
	private static final class_5321<class_1959> AMBER_DUNES = biome("amber_dunes_cave");
	private static final class_5321<class_1959> SMALL_AMBER_DUNES = biome("small_amber_dunes_cave");
	/**
	 * Held in a volatile field so that the lock-free read in strata sees a fully built Strata.
	 */
	private static volatile Strata strata;
	/**
	 * Blocks the pass may repaint; field_27114 is also a candidate through isCandidate but is left
	 * out of this set, so visualHosts adds it on its own.
	 */
	private static final Set<class_2248> FILLERS = Set.of(
			class_2246.field_10340,
			class_2246.field_28888,
			class_2246.field_10474,
			class_2246.field_10508,
			class_2246.field_10115,
			class_2246.field_27165,
			class_2246.field_29032,
			class_2246.field_22091,
			class_2246.field_10445,
			class_2246.field_9989,
			class_2246.field_10566,
			class_2246.field_10253,
			class_2246.field_28685,
			class_2246.field_10255,
			class_2246.field_10102,
			class_2246.field_10534,
			class_2246.field_10460);

	private CaveTerrainPalette() {
	}

	public static void finish(class_9312 context, class_9770 step, class_9762<class_9761> cache,
			class_2791 chunk) {
		// Only a proto chunk that is not a class_2821, fails method_39461 and sits exactly at
		// field_44633 is processed.
		if (!context.comp_2434().method_27983().equals(DIMENSION) || !(chunk instanceof class_2839)
				|| chunk instanceof class_2821 || chunk.method_39461()
				|| chunk.method_12009() != class_2806.field_44633) {
			return;
		}
		// Biome, plant and pool lookups go through this class_3233, built from the context world,
		// cache and step, rather than reading chunk directly.
		var wrapped = new class_3233(context.comp_2434(), cache, step, chunk);
		int minimumX = chunk.method_12004().method_8326();
		int minimumZ = chunk.method_12004().method_8328();
		var cursor = new class_2338.class_2339();
		// Fetched once per chunk; a seed different from the cached one rebuilds both fields.
		var pattern = strata(context.comp_2434().method_8412());
		var walls = pattern.noise;
		boolean changed = false;
		var sections = chunk.method_12006();
		for (int sectionIndex = 0; sectionIndex < sections.length; sectionIndex++) {
			var section = sections[sectionIndex];
			// A section is skipped when method_38292 holds or when its method_19523 test finds
			// neither a candidate nor an ore, which saves the 4096-block walk.
			if (section.method_38292() || !section.method_19523(state -> isCandidate(state)
					|| CaveOreMaterials.isOre(state))) {
				continue;
			}
			// Shifting left by 4 multiplies by 16, e.g. -4 gives a base y of -64.
			int minimumY = chunk.method_31604(sectionIndex) << 4;
			for (int y = 0; y < 16; y++) {
				for (int z = 0; z < 16; z++) {
					for (int x = 0; x < 16; x++) {
						var state = section.method_12254(x, y, z);
						boolean ore = CaveOreMaterials.isOre(state);
						if (!isCandidate(state) && !ore) {
							continue;
						}
						cursor.method_10103(minimumX + x, minimumY + y, minimumZ + z);
						// A host that already carries a surviving plant keeps its block.
						if (supportsExistingPlant(wrapped, cursor, state)) {
							continue;
						}

						var biome = wrapped.method_23753(cursor);
						// Banded biomes sample the wall noise per block; prismarite only in Dazzling caves.
						double horizontal = hasBands(biome) ? walls.method_27406(
								cursor.method_10263() * 0.35, cursor.method_10264() * 1.5,
								cursor.method_10260() * 0.35) : 0.0;
						double prismarite = biome.method_40225(DAZZLING) || biome.method_40225(SMALL_DAZZLING)
								? pattern.prismarite.method_27406(cursor.method_10263() * 0.8,
										cursor.method_10264() * 0.8, cursor.method_10260() * 0.8) : 0.0;
						if (ore) {
							// The ore block stays; only its eventual host is recorded.
							CaveOreHostStorage.record(chunk, cursor, state,
									previewOreHost(state, biome, horizontal, prismarite));
						} else {
							var normalized = normalize(state, biome, horizontal);
							var next = withMinerals(normalized, biome, horizontal, prismarite);
							// The check compares object identity: a branch that keeps the block
							// returns the same state object, so only a different state is written.
							if (next != state) {
								changed = true;
								chunk.method_12010(cursor, next, false);
							}
						}
					}
				}
			}
		}
		// The seals run after the repaint and inspect the repainted blocks. Both run every time,
		// because |= evaluates its right side even when changed is already true.
		changed |= CavePoolSafety.finish(wrapped, chunk) > 0;
		changed |= CavePlantSafety.finish(wrapped, chunk) > 0;
		if (changed) {
			chunk.method_51522();
		}
	}

	/**
	 * Public form without a noise sample: a banded biome resolves as if horizontal were 0.0, e.g.
	 * a volcanic candidate becomes field_23869, the middle band.
	 */
	public static class_2680 normalize(class_2680 state, class_6880<class_1959> biome) {
		return normalize(state, biome, 0.0);
	}

	/**
	 * Predicts an ore's host without placing anything. Outside banded, sulfur and ice biomes, the
	 * native host is returned untouched. Inside them, a field_28888 native host stays as the
	 * filler and any other becomes field_10340 before normalize and withMinerals run; e.g. any ore
	 * in a sulfur biome previews as cinnabar.
	 */
	public static class_2680 previewOreHost(class_2680 ore, class_6880<class_1959> biome,
			double horizontal, double prismarite) {
		var nativeHost = CaveOreMaterials.nativeHost(ore);
		if (!hasBands(biome) && !biome.method_40225(SULFUR) && !biome.method_40225(ICE)) {
			return nativeHost;
		}
		var filler = nativeHost.method_27852(class_2246.field_28888) ? nativeHost
				: class_2246.field_10340.method_9564();
		return withMinerals(normalize(filler, biome, horizontal), biome, horizontal, prismarite);
	}

	/**
	 * The samples -1.0, 0.0 and 1.0 reach both outer bands and the middle band for every threshold
	 * in this class's normalize, since those thresholds all lie between -0.35 and 0.35.
	 */
	public static Set<class_2248> visualHosts(class_6880<class_1959> biome) {
		var visible = new HashSet<class_2248>();
		// Every filler, and field_27114, the candidate outside FILLERS, under a low, neutral and high
		// band sample.
		var candidates = new HashSet<>(FILLERS);
		candidates.add(class_2246.field_27114);
		for (var filler : candidates) {
			for (double horizontal : new double[]{-1.0, 0.0, 1.0}) {
				visible.add(normalize(filler.method_9564(), biome, horizontal).method_26204());
			}
		}
		// Prismarite never comes out of normalize, so Dazzling biomes add it here by hand.
		if (biome.method_40225(DAZZLING) || biome.method_40225(SMALL_DAZZLING)) {
			visible.add(CaveBlocks.INSTANCE.getPRISMARITE_BLOCK());
		}
		return Set.copyOf(visible);
	}

	/**
	 * Biomes whose repaint depends on the wall noise, plus any the expansion palette claims; only
	 * these pay for a noise sample per block.
	 */
	private static boolean hasBands(class_6880<class_1959> biome) {
		return isVolcanic(biome) || biome.method_40225(DESERT)
				|| biome.method_40225(SMALL_DESERT) || biome.method_40225(DAZZLING)
				|| biome.method_40225(SMALL_DAZZLING) || biome.method_40225(SPRING)
				|| biome.method_40225(SMALL_SPRING) || biome.method_40225(SEARED)
				|| biome.method_40225(SMALL_SEARED) || biome.method_40225(AMBER_DUNES)
				|| biome.method_40225(SMALL_AMBER_DUNES)
				|| ExpansionCavePalette.applies(biome);
	}

	/**
	 * Worked cases for field_27159 in a Dazzling biome: prismarite 0.6 converts; horizontal 0.2
	 * with prismarite 0.0 converts; horizontal 0.25 fails the strict band and keeps the block.
	 */
	private static class_2680 withMinerals(class_2680 state, class_6880<class_1959> biome,
			double horizontal, double prismarite) {
		// In Dazzling caves the base filler turns to prismarite where the mineral field is high
		// or inside a narrow band.
		if ((biome.method_40225(DAZZLING) || biome.method_40225(SMALL_DAZZLING))
				&& state.method_27852(class_2246.field_27159)
				&& (prismarite > 0.55 || (horizontal > 0.18 && horizontal < 0.25
						&& prismarite > -0.1))) {
			return CaveBlocks.INSTANCE.getPRISMARITE_BLOCK().method_9564();
		}
		return state;
	}

	/**
	 * Only field_10460, field_10566, field_10253 and field_28685 hosts are checked. The block
	 * above counts as a surviving plant when it is a class_2261 that method_26184 accepts at that
	 * position.
	 */
	private static boolean supportsExistingPlant(class_3233 world, class_2338 position,
			class_2680 hostState) {
		if (!(hostState.method_27852(class_2246.field_10460) || hostState.method_27852(class_2246.field_10566)
				|| hostState.method_27852(class_2246.field_10253)
				|| hostState.method_27852(class_2246.field_28685))) {
			return false;
		}
		var plantPosition = position.method_10084();
		var plant = world.method_8320(plantPosition);
		return plant.method_26204() instanceof class_2261
				&& plant.method_26184(world, plantPosition);
	}

	/**
	 * Expansion biomes are handed over first; otherwise non-candidates return unchanged, and the
	 * first matching biome branch decides the block.
	 */
	private static class_2680 normalize(class_2680 state, class_6880<class_1959> biome, double horizontal) {
		if (isCandidate(state) && ExpansionCavePalette.applies(biome)) {
			return ExpansionCavePalette.normalize(state, biome, horizontal);
		}
		if (!isCandidate(state)) {
			return state;
		}
		// Sulfur ignores the band and turns every candidate into cinnabar.
		if (biome.method_40225(SULFUR)) {
			return CaveBlocks.INSTANCE.getCINNABAR().method_9564();
		}
		if (isVolcanic(biome)) {
			if (state.method_27852(class_2246.field_22091) || state.method_27852(class_2246.field_29032)) {
				return state;
			}
			// For example, horizontal -0.4 gives field_10515, 0.3 gives field_29032 and 0.0 gives
			// field_23869. The comparisons are strict, so exactly 0.28 stays in the middle band.
			return (horizontal < -0.32 ? class_2246.field_10515
					: horizontal > 0.28 ? class_2246.field_29032 : class_2246.field_23869)
					.method_9564();
		}
		if (biome.method_40225(DESERT) || biome.method_40225(SMALL_DESERT)) {
			if (state.method_27852(class_2246.field_10102) || state.method_27852(class_2246.field_10534)) {
				return state;
			}
			// Exactly -0.3 is not below the threshold and falls to the middle block field_9979.
			return (horizontal < -0.3 ? class_2246.field_10344
					: horizontal > 0.32 ? class_2246.field_10415 : class_2246.field_9979)
					.method_9564();
		}
		if (biome.method_40225(DAZZLING) || biome.method_40225(SMALL_DAZZLING)) {
			if (state.method_27852(class_2246.field_27114)) {
				return state;
			}
			// The middle band yields field_27159, the only block withMinerals can turn into
			// prismarite.
			return (horizontal < -0.35 ? class_2246.field_10409
					: horizontal > 0.35 ? class_2246.field_10570 : class_2246.field_27159)
					.method_9564();
		}
		if (biome.method_40225(SPRING) || biome.method_40225(SMALL_SPRING)) {
			if (state.method_27852(class_2246.field_27114)) {
				return state;
			}
			// The lower band yields field_27114, which this branch also keeps when it is already
			// present.
			return (horizontal < -0.32 ? class_2246.field_27114
					: horizontal > 0.28 ? class_2246.field_10467 : class_2246.field_9979).method_9564();
		}
		if (biome.method_40225(SEARED) || biome.method_40225(SMALL_SEARED)) {
			if (state.method_27852(class_2246.field_10534) || state.method_27852(class_2246.field_10253)) {
				return state;
			}
			// Existing field_10534 and field_10253 are kept; the upper band above 0.35 reuses
			// field_23869.
			return (horizontal < -0.32 ? class_2246.field_10328
					: horizontal > 0.35 ? class_2246.field_23869 : class_2246.field_10123).method_9564();
		}
		if (biome.method_40225(AMBER_DUNES) || biome.method_40225(SMALL_AMBER_DUNES)) {
			if (state.method_27852(class_2246.field_10102)) {
				return state;
			}
			// Existing field_10102 is kept; bands split symmetrically at -0.32 and 0.32.
			return (horizontal < -0.32 ? class_2246.field_10415 : horizontal > 0.32
					? class_2246.field_10467 : class_2246.field_9979).method_9564();
		}
		// Ice ignores horizontal: field_10255 becomes brittle ice, field_10115, field_22091 and
		// field_29032 become field_10384, and any other candidate becomes field_10225.
		if (biome.method_40225(ICE)) {
			if (state.method_27852(class_2246.field_27114)) {
				return state;
			}
			if (state.method_27852(class_2246.field_10255)) {
				return CaveBlocks.INSTANCE.getBRITTLE_ICE().method_9564();
			}
			return (state.method_27852(class_2246.field_10115) || state.method_27852(class_2246.field_22091)
					|| state.method_27852(class_2246.field_29032)
					? class_2246.field_10384 : class_2246.field_10225).method_9564();
		}
		// Reached by a candidate in a biome that has no branch here; the block stays as it is.
		return state;
	}

	/**
	 * field_27114 counts as a candidate without being in FILLERS.
	 */
	private static boolean isCandidate(class_2680 state) {
		return FILLERS.contains(state.method_26204()) || state.method_27852(class_2246.field_27114);
	}

	/**
	 * The current and LEGACY volcanic keys share one palette.
	 */
	private static boolean isVolcanic(class_6880<class_1959> biome) {
		return biome.method_40225(VOLCANIC) || biome.method_40225(SMALL_VOLCANIC)
				|| biome.method_40225(LEGACY_NETHER) || biome.method_40225(LEGACY_SMALL_NETHER);
	}

	/** Noise fields, cached for the current world seed. */
	private static Strata strata(long seed) {
		// The unsynchronized read serves the common case, and the re-read under the lock keeps two
		// threads from both building fields for the same seed. Only one seed is cached at a time,
		// so alternating seeds rebuild the fields on each switch.
		var cached = strata;
		if (cached != null && cached.seed == seed) {
			return cached;
		}
		synchronized (CaveTerrainPalette.class) {
			cached = strata;
			if (cached == null || cached.seed != seed) {
				// Separate salts keep the band and prismarite fields independent.
				cached = new Strata(seed,
						class_5216.method_38476(new class_5820(seed ^ 0x47A11D5EEDL),
								new class_5216.class_5487(-5, 1.0, 0.4)),
						class_5216.method_38476(new class_5820(seed ^ 0x505249534D415249L),
								new class_5216.class_5487(-4, 1.0, 0.35)));
				strata = cached;
			}
			return cached;
		}
	}

	/**
	 * Every biome key shares the grandunderground namespace.
	 */
	private static class_5321<class_1959> biome(String path) {
		return class_5321.method_29179(class_7924.field_41236,
				class_2960.method_60655("grandunderground", path));
	}

	/**
	 * seed is kept so that strata can tell whether the fields belong to the current world.
	 */
	private record Strata(long seed, class_5216 noise, class_5216 prismarite) {
	}
}
