// Stand-in for Minecraft's Stat (intermediary class_3445): a statistic of a type about one value.
package net.minecraft;

import java.util.Objects;

public class class_3445<T> {
    private final class_3448<T> type;
    private final T value;

    class_3445(class_3448<T> type, T value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_3445<?> stat && stat.type == type && Objects.equals(stat.value, value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, value);
    }
}
