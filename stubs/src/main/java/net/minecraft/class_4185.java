// Stand-in for Minecraft's ButtonWidget (intermediary class_4185): a click presses the button; it draws nothing.
package net.minecraft;

import java.util.function.Supplier;

public class class_4185 extends class_339 {
    /** DEFAULT_NARRATION_SUPPLIER */
    public static final class_7841 field_40754 = Supplier::get;

    protected final class_4241 onPress;
    protected final class_7841 narrationSupplier;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narrationSupplier) {
        super(x, y, width, height, message);
        this.onPress = onPress;
        this.narrationSupplier = narrationSupplier;
    }

    /** onPress */
    public void method_25306() {
        onPress.onPress(this);
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    /**
     * Draws nothing in this stub, while Minecraft's button draws its textured background and its
     * message here.
     */
    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }

    /** ButtonWidget.PressAction */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** ButtonWidget.NarrationSupplier */
    public interface class_7841 {
        class_5250 createNarrationMessage(Supplier<class_5250> textSupplier);
    }
}
