// Stand-in for Minecraft's CaveSurface (intermediary class_5721): the ceiling and floor found above and below an open
// position (either may be missing).
package net.minecraft;

import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Predicate;

public class class_5721 {
    private final OptionalInt ceiling;
    private final OptionalInt floor;

    private class_5721(OptionalInt ceiling, OptionalInt floor) {
        this.ceiling = ceiling;
        this.floor = floor;
    }

    private static class_5721 of(OptionalInt ceiling, OptionalInt floor) {
        return ceiling.isPresent() && floor.isPresent() ? new class_5723(ceiling.getAsInt(), floor.getAsInt()) : new class_5721(ceiling, floor);
    }

    /**
     * create: empty unless canGenerate holds at pos. From there it steps up and down, at most searchRange blocks each
     * way, while canGenerate holds; the first block that fails it is the ceiling (or floor) if canReplace holds there.
     */
    public static Optional<class_5721> method_32982(class_3746 world, class_2338 pos, int searchRange, Predicate<class_2680> canGenerate,
                                                    Predicate<class_2680> canReplace) {
        if (!world.method_16358(pos, canGenerate)) {
            return Optional.empty();
        }
        return Optional.of(of(find(world, pos, searchRange, 1, canGenerate, canReplace), find(world, pos, searchRange, -1, canGenerate, canReplace)));
    }

    private static OptionalInt find(class_3746 world, class_2338 pos, int searchRange, int step, Predicate<class_2680> canGenerate,
                                    Predicate<class_2680> canReplace) {
        for (int i = 1; i <= searchRange; i++) {
            class_2338 at = pos.method_10086(i * step);
            if (!world.method_16358(at, canGenerate)) {
                return world.method_16358(at, canReplace) ? OptionalInt.of(at.method_10264()) : OptionalInt.empty();
            }
        }
        return OptionalInt.empty();
    }

    /** getCeilingHeight */
    public OptionalInt method_32985() {
        return ceiling;
    }

    /** getFloorHeight */
    public OptionalInt method_32987() {
        return floor;
    }

    /** withFloor */
    public class_5721 method_32983(OptionalInt floor) {
        return of(ceiling, floor);
    }

    /** getOptionalHeight: the open blocks between ceiling and floor, where both are known */
    public OptionalInt method_33385() {
        return OptionalInt.empty();
    }

    /** Stand-in for CaveSurface.Bounded (class_5721.class_5723): a ceiling and a floor. */
    public static final class class_5723 extends class_5721 {
        private class_5723(int ceiling, int floor) {
            super(OptionalInt.of(ceiling), OptionalInt.of(floor));
        }

        /** getCeiling */
        public int method_32990() {
            return method_32985().getAsInt();
        }

        /** getFloor */
        public int method_32991() {
            return method_32987().getAsInt();
        }

        /** getHeight: the open blocks between them */
        public int method_32992() {
            return method_32990() - method_32991() - 1;
        }

        @Override
        public OptionalInt method_33385() {
            return OptionalInt.of(method_32992());
        }
    }
}
