// Stand-in for Minecraft's Screen (intermediary class_437): children, focus, init/resize, input dispatch to the
// children and drawing of the drawable children; the background draws nothing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    /** title */
    protected final class_2561 field_22785;
    /** client */
    protected class_310 field_22787;
    /** textRenderer */
    protected class_327 field_22793;
    /** width */
    public int field_22789;
    /** height */
    public int field_22790;

    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;
    private boolean initialized;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    /** init(client, width, height): the first call builds the screen, later ones keep it */
    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        if (!initialized) method_25426();
        initialized = true;
    }

    /** init */
    protected void method_25426() {
    }

    /** resize: clears the children and builds the screen again */
    public void method_25410(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    /** tick */
    public void method_25393() {
    }

    /** close */
    public void method_25419() {
        field_22787.method_1507(null);
    }

    /** removed */
    public void method_25432() {
    }

    /** shouldPause */
    public boolean method_25421() {
        return true;
    }

    /** renderBackground */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        method_57734(delta);
        method_57735(context);
    }

    /** applyBlur */
    protected void method_57734(float delta) {
    }

    /** renderDarkening */
    protected void method_57735(class_332 context) {
    }

    /** render: the background, then every drawable child */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (class_4068 drawable : new ArrayList<>(drawables)) drawable.method_25394(context, mouseX, mouseY, delta);
    }

    /** hasControlDown */
    public static boolean method_25441() {
        return false;
    }

    /** hasShiftDown */
    public static boolean method_25442() {
        return false;
    }

    /** addDrawableChild */
    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T child) {
        drawables.add(child);
        children.add(child);
        return child;
    }

    /** remove */
    protected void method_37066(class_364 child) {
        if (child instanceof class_4068 drawable) drawables.remove(drawable);
        children.remove(child);
        if (focused == child) focused = null;
    }

    /** children */
    public List<? extends class_364> method_25396() {
        return children;
    }

    /** setFocused */
    public void method_25395(class_364 element) {
        if (focused != null) focused.method_25365(false);
        focused = element;
        if (element != null) element.method_25365(true);
    }

    /** getFocused */
    public class_364 method_25399() {
        return focused;
    }

    /** mouseClicked: the first child that takes the click gets the focus */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : new ArrayList<>(children)) {
            if (child.method_25402(mouseX, mouseY, button)) {
                method_25395(child);
                return true;
            }
        }
        return false;
    }

    /** mouseReleased */
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        return focused != null && focused.method_25406(mouseX, mouseY, button);
    }

    /** mouseDragged */
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        return focused != null && focused.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    /** mouseScrolled */
    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        return false;
    }

    /** keyPressed: Escape closes, other keys go to the focused child */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    /** charTyped */
    @Override
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }

    /** setFocused(boolean): a screen holds no focus of its own */
    @Override
    public void method_25365(boolean focused) {
    }

    /** isFocused */
    @Override
    public boolean method_25370() {
        return false;
    }
}
