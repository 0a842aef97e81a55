// Stand-in for Minecraft's Fluid (intermediary class_3611): water, lava or none, with its still state and its block.
package net.minecraft;

import java.util.function.Supplier;

public class class_3611 {
    private final class_3610 still;
    private final Supplier<class_2248> block;

    class_3611(boolean empty, Supplier<class_2248> block) {
        this.still = new class_3610(this, !empty, empty);
        this.block = block;
    }

    /** getDefaultState: the still (source) state */
    public class_3610 method_15785() {
        return still;
    }

    /** matchesType */
    public boolean method_15780(class_3611 other) {
        return other == this;
    }

    /** getTickRate: lava flows six times slower than water */
    public int method_15789(class_4538 world) {
        return this == class_3612.field_15908 ? 30 : 5;
    }

    class_2248 block() {
        return block.get();
    }
}
