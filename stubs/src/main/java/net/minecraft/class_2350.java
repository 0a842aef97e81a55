// Stand-in for Minecraft's Direction (intermediary class_2350): the six block faces, with their axes.
package net.minecraft;

public enum class_2350 implements class_3542 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final int dx;
    private final int dy;
    private final int dz;

    class_2350(String name, int dx, int dy, int dz) {
        this.name = name;
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    /** getHorizontal: south 0, west 1, north 2, east 3, -1 for up and down */
    public int method_10161() {
        return switch (this) {
            case field_11035 -> 0;
            case field_11039 -> 1;
            case field_11043 -> 2;
            case field_11034 -> 3;
            default -> -1;
        };
    }

    /** getOffsetX */
    public int method_10148() {
        return dx;
    }

    /** getOffsetY */
    public int method_10164() {
        return dy;
    }

    /** getOffsetZ */
    public int method_10165() {
        return dz;
    }

    /** getOpposite */
    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> field_11035;
            case field_11035 -> field_11043;
            case field_11039 -> field_11034;
            case field_11034 -> field_11039;
        };
    }

    /** getAxis */
    public class_2351 method_10166() {
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** getDirection: positive or negative along the axis */
    public class_2352 method_10171() {
        return dx + dy + dz > 0 ? class_2352.field_11056 : class_2352.field_11060;
    }

    /** rotateYClockwise (seen from above) */
    public class_2350 method_10170() {
        return switch (this) {
            case field_11043 -> field_11034;
            case field_11034 -> field_11035;
            case field_11035 -> field_11039;
            case field_11039 -> field_11043;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** asRotation: the yaw that faces this way (south 0, west 90, north 180, east 270) */
    public float method_10144() {
        return switch (this) {
            case field_11035 -> 0F;
            case field_11039 -> 90F;
            case field_11043 -> 180F;
            default -> 270F;
        };
    }

    /** byName: null for an unknown name */
    public static class_2350 method_10168(String name) {
        for (class_2350 direction : values()) {
            if (direction.name.equals(name)) {
                return direction;
            }
        }
        return null;
    }

    /** rotateYCounterclockwise (seen from above) */
    public class_2350 method_10160() {
        return method_10170().method_10153();
    }

    /** the horizontal direction of a yaw in degrees (0 faces south, 90 west) */
    public static class_2350 method_10150(double yaw) {
        return new class_2350[]{field_11035, field_11039, field_11043, field_11034}[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    @Override
    public String method_15434() {
        return name;
    }

    /** Stand-in for Direction.Axis (class_2350.class_2351). */
    public enum class_2351 implements class_3542 {
        field_11048("x"),
        field_11052("y"),
        field_11051("z");

        private final String name;

        class_2351(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return name;
        }
    }

    /** Stand-in for Direction.AxisDirection (class_2350.class_2352). */
    public enum class_2352 {
        field_11056,
        field_11060
    }

    /** Stand-in for Direction.Type (class_2350.class_2353): the horizontal and vertical sets. */
    public enum class_2353 implements Iterable<class_2350> {
        field_11062(field_11043, field_11034, field_11035, field_11039),
        field_11064(field_11036, field_11033);

        private final class_2350[] directions;

        class_2353(class_2350... directions) {
            this.directions = directions;
        }

        /** random */
        public class_2350 method_10183(class_5819 random) {
            return directions[random.method_43048(directions.length)];
        }

        @Override
        public java.util.Iterator<class_2350> iterator() {
            return java.util.List.of(directions).iterator();
        }
    }
}
