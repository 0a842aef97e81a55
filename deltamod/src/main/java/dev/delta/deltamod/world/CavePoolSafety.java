/*
 * Collects pool cells that cave features register in the grandunderground dimension and later
 * replaces every owned source that is not fully supported with the pool's lining. register builds
 * one shared Pool record per call and files each of its cells in PENDING under the proto chunk
 * that contains it. finish is run per chunk by the terrain pass: it removes that chunk's entry and
 * tests each cell's neighbours through support. A pool that spans several chunks is therefore
 * sealed piecewise, with each chunk touching only its own cells.
 */
package dev.delta.deltamod.world;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2350;
import net.minecraft.class_2404;
import net.minecraft.class_2680;
import net.minecraft.class_2746;
import net.minecraft.class_2769;
import net.minecraft.class_2791;
import net.minecraft.class_2806;
import net.minecraft.class_2821;
import net.minecraft.class_2839;
import net.minecraft.class_2960;
import net.minecraft.class_3233;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_5281;
import net.minecraft.class_5321;

/**
 * Seals registered cave pools: when the owning proto chunk is finished, every pool source that is
 * not enclosed by supporting blocks or connected water is replaced by the pool's lining.
 */
public final class CavePoolSafety {
	private static final class_2960 DIMENSION = class_2960.method_60655("grandunderground",
			"grandunderground");
	/**
	 * Weak keys let an entry drop once its chunk is no longer strongly reachable, so a chunk that
	 * never reaches finish does not keep its cells alive. Every access is wrapped in synchronized
	 * (PENDING) because WeakHashMap has no locking of its own.
	 */
	private static final Map<class_2839, Map<class_2338, Pool>> PENDING = new WeakHashMap<>();

	private CavePoolSafety() {
	}

	/**
	 * Shorthand with no authored aquatic states and no connected-water allowance.
	 */
	public static void register(class_5281 world, Set<class_2338> cells, class_3611 expectedFluid,
			class_2680 lining, Set<class_5321<class_1959>> biomeKeys) {
		register(world, cells, expectedFluid, lining, biomeKeys, Map.of());
	}

	public static void register(class_5281 world, Set<class_2338> cells, class_3611 expectedFluid,
			class_2680 lining, Set<class_5321<class_1959>> biomeKeys,
			Map<class_2338, class_2680> authoredAquatics) {
		register(world, cells, expectedFluid, lining, biomeKeys, authoredAquatics, false);
	}

	public static void register(class_5281 world, Set<class_2338> cells, class_3611 expectedFluid,
			class_2680 lining, Set<class_5321<class_1959>> biomeKeys,
			Map<class_2338, class_2680> authoredAquatics, boolean connectedWater) {
		// Registration is silently skipped unless world is a class_3233 whose dimension id equals
		// DIMENSION.
		if (!(world instanceof class_3233)
				|| !world.method_8410().method_27983().method_29177().equals(DIMENSION)) {
			return;
		}
		var immutableCells = new HashSet<class_2338>();
		for (var position : cells) {
			immutableCells.add(position.method_10062());
		}
		// An authored aquatic state is kept only when it sits on a pool cell, holds a source of
		// the expected fluid and fails method_31709; an entry one block off the pool is dropped.
		var aquatics = new HashMap<class_2338, class_2680>();
		authoredAquatics.forEach((position, state) -> {
			var fluid = state.method_26227();
			if (immutableCells.contains(position) && fluid.method_15771()
					&& fluid.method_15772().method_15780(expectedFluid)
					&& !state.method_31709()) {
				aquatics.put(position.method_10062(), state);
			}
		});
		// connectedWater survives only for pools whose fluid matches class_3612.field_15910; for
		// any other fluid the flag is false whatever the argument says.
		var pool = new Pool(Set.copyOf(immutableCells), expectedFluid, lining, Set.copyOf(biomeKeys),
				Map.copyOf(aquatics), connectedWater && expectedFluid.method_15780(class_3612.field_15910));
		for (var position : pool.cells) {
			// The >> 4 shift turns block coordinates into chunk coordinates, e.g. x = -1 gives
			// chunk -1 and x = 31 gives chunk 1.
			var chunk = world.method_8402(position.method_10263() >> 4, position.method_10260() >> 4,
					class_2806.field_12798, false);
			// Only a proto chunk that is not a class_2821, fails method_39461 and passes
			// method_60549 against field_12805 receives the cell; cells that land in any other
			// chunk are never sealed.
			if (chunk instanceof class_2839 proto && !(chunk instanceof class_2821)
					&& !chunk.method_39461()
					&& chunk.method_12009().method_60549(class_2806.field_12805)) {
				// Each cell is sealed later by the proto chunk that contains it.
				synchronized (PENDING) {
					// A later registration of the same position overwrites the earlier pool for
					// that cell.
					PENDING.computeIfAbsent(proto, ignored -> new HashMap<>()).put(position, pool);
				}
			}
		}
	}

	/** Seals the pending pool cells of a chunk and returns how many sources were replaced. */
	public static int finish(class_3233 world, class_2791 chunk) {
		if (!(chunk instanceof class_2839 proto) || chunk instanceof class_2821) {
			return 0;
		}
		Map<class_2338, Pool> cells;
		synchronized (PENDING) {
			// The entry is removed before the dimension and status checks, so a chunk that fails
			// them loses its pending cells for good.
			cells = PENDING.remove(proto);
		}
		if (cells == null || !world.method_8410().method_27983().method_29177().equals(DIMENSION)
				|| chunk.method_39461() || chunk.method_12009() != class_2806.field_44633) {
			return 0;
		}
		var changed = 0;
		for (var entry : cells.entrySet()) {
			var position = entry.getKey();
			var pool = entry.getValue();
			// Each cell must belong to this chunk's coordinates and still hold an owned source,
			// and its biome must be one of the pool's biomes (the negated noneMatch reads as
			// anyMatch).
			if (position.method_10263() >> 4 == chunk.method_12004().field_9181
					&& position.method_10260() >> 4 == chunk.method_12004().field_9180
					&& ownedSource(chunk.method_8320(position), position, pool)
					&& !pool.biomes.stream().noneMatch(world.method_23753(position)::method_40225)) {
				// enclosed starts from the neighbour at method_10074 and is ANDed with each
				// neighbour in field_11062; because &= does not short-circuit, every neighbour is
				// still queried after one fails.
				var enclosed = support(world, position.method_10074(), pool);
				for (var direction : class_2350.class_2353.field_11062) {
					enclosed &= support(world, position.method_10093(direction), pool);
				}
				if (!enclosed) {
					// An exposed source is replaced by the pool's lining.
					chunk.method_12010(position, pool.lining, false);
					changed++;
				}
			}
		}
		// Only replaced sources are counted; cells skipped for any reason add nothing.
		return changed;
	}

	/**
	 * The tests run in order: an owned source of the same pool, then connected water in a pool
	 * biome, then a solid block. Anything else leaves the neighbouring cell exposed.
	 */
	private static boolean support(class_3233 world, class_2338 position, Pool pool) {
		var state = world.method_8320(position);
		var fluid = state.method_26227();
		if (pool.cells.contains(position) && ownedSource(state, position, pool)) {
			return true;
		}
		// Connected water in one of the pool's biomes counts as support.
		if (pool.connectedWater && source(state, class_3612.field_15910)
				&& pool.biomes.stream().anyMatch(world.method_23753(position)::method_40225)) {
			return true;
		}
		// Otherwise only a fluid-free, full, non-falling block supports the pool.
		if (fluid.method_15769() && !(state.method_26204() instanceof class_2346)
				&& state.method_26234(world, position)
				&& (!pool.fluid.method_15780(class_3612.field_15908) || !state.method_50011())) {
			// A block with a boolean has_gravity property supports only while that property is
			// false; a block without it supports once the earlier tests pass.
			class_2769<?> gravity = state.method_26204().method_9595().method_11663("has_gravity");
			return !(gravity instanceof class_2746 property) || !state.method_11654(property);
		}
		return false;
	}

	private static boolean source(class_2680 state, class_3611 expected) {
		var fluid = state.method_26227();
		return state.method_26204() instanceof class_2404
				&& fluid.method_15771() && fluid.method_15772().method_15780(expected);
	}

	/**
	 * A cell with no authored entry compares against null, which never matches, so only the fluid
	 * test can own it.
	 */
	private static boolean ownedSource(class_2680 state, class_2338 position, Pool pool) {
		// A source of the pool's fluid, or the exact authored aquatic state at this cell.
		return source(state, pool.fluid) || state.equals(pool.aquatics.get(position));
	}

	/**
	 * One Pool instance is shared by all cells of a registration, so support sees the whole cell
	 * set even when a neighbour lies in another chunk.
	 */
	private record Pool(Set<class_2338> cells, class_3611 fluid, class_2680 lining,
			Set<class_5321<class_1959>> biomes, Map<class_2338, class_2680> aquatics,
			boolean connectedWater) {
	}
}
