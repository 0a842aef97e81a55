// Stand-in for Minecraft's BlockEntityRendererFactory (intermediary class_5614): makes a block entity renderer from the
// renderers' context, which here holds only the block render manager.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    /** create */
    class_827<T> method_32146(class_5615 context);

    /** Stand-in for BlockEntityRendererFactory.Context (class_5614.class_5615). */
    class class_5615 {
        private final class_776 renderManager;

        public class_5615(class_776 renderManager) {
            this.renderManager = renderManager;
        }

        /** getRenderManager */
        public class_776 method_32141() {
            return renderManager;
        }
    }
}
