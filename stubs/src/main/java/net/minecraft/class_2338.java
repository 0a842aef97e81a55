// Stand-in for Minecraft's BlockPos (intermediary class_2338): an immutable block position, with its mutable form.
package net.minecraft;

public class class_2338 extends class_2382 {
    /** ORIGIN */
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** offset(dx, dy, dz) */
    public class_2338 method_10069(int dx, int dy, int dz) {
        // Unlike Minecraft, which gives back this same position for a zero offset, a new position
        // is always made, so compare positions with equals.
        return new class_2338(x + dx, y + dy, z + dz);
    }

    /** up */
    public class_2338 method_10084() {
        return method_10086(1);
    }

    /** up(n) */
    public class_2338 method_10086(int n) {
        return method_10069(0, n, 0);
    }

    /** down */
    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    /** down(n) */
    public class_2338 method_10087(int n) {
        return method_10069(0, -n, 0);
    }

    /** east */
    public class_2338 method_10078() {
        return method_10069(1, 0, 0);
    }

    /** withY */
    public class_2338 method_33096(int y) {
        return new class_2338(x, y, z);
    }

    /** offset(direction) */
    public class_2338 method_10093(class_2350 direction) {
        return method_10079(direction, 1);
    }

    /** offset(direction, distance) */
    public class_2338 method_10079(class_2350 direction, int distance) {
        return method_10069(direction.method_10148() * distance, direction.method_10164() * distance, direction.method_10165() * distance);
    }

    /** asLong: 26 bits of x, 26 of z, 12 of y */
    public long method_10063() {
        return method_10064(x, y, z);
    }

    /** asLong(x, y, z) */
    public static long method_10064(int x, int y, int z) {
        return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | (long) y & 0xFFFL;
    }

    /** fromLong */
    public static class_2338 method_10092(long packed) {
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    /** toImmutable */
    public class_2338 method_10062() {
        return this;
    }

    /** mutableCopy */
    public class_2339 method_25503() {
        return new class_2339(x, y, z);
    }

    /** ofFloored(position) */
    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    /** Stand-in for BlockPos.Mutable (class_2338.class_2339). */
    public static class class_2339 extends class_2338 {
        public class_2339() {
            this(0, 0, 0);
        }

        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        /** set(x, y, z) */
        public class_2339 method_10103(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
            return this;
        }

        /** set(pos, dx, dy, dz) */
        public class_2339 method_25504(class_2382 pos, int dx, int dy, int dz) {
            return method_10103(pos.method_10263() + dx, pos.method_10264() + dy, pos.method_10260() + dz);
        }

        /** set(x, y, z) from doubles, each floored */
        public class_2339 method_10102(double x, double y, double z) {
            return method_10103((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        }

        /** move(direction) */
        public class_2339 method_10098(class_2350 direction) {
            return method_10103(x + direction.method_10148(), y + direction.method_10164(), z + direction.method_10165());
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(x, y, z);
        }
    }
}
