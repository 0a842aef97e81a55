// Stand-in for Minecraft's MaterialRules (intermediary class_6686): surface rules that pick the block at a position.
package net.minecraft;

import java.util.function.Function;

public final class class_6686 {
    private class_6686() {
    }

    /** Stand-in for MaterialRules.MaterialRule (class_6686.class_6708): builds a block rule for a context. */
    public interface class_6708 extends Function<class_6694, class_6715> {
        /** codec */
        class_7243<? extends class_6708> method_39061();
    }

    /** Stand-in for MaterialRules.BlockStateRule (class_6686.class_6715): the state at a position, or null for none. */
    @FunctionalInterface
    public interface class_6715 {
        /** tryApply */
        class_2680 tryApply(int x, int y, int z);
    }

    /** Stand-in for MaterialRules.MaterialRuleContext (class_6686.class_6694): what the rules of one chunk read. */
    public static class class_6694 {
        /** noiseConfig */
        private final class_7138 field_37703;

        public class_6694(class_7138 noiseConfig) {
            this.field_37703 = noiseConfig;
        }
    }
}
