// Stand-in for Minecraft's TextFieldWidget (intermediary class_342): a one-line text, typed into while focused
// (characters append, Backspace removes the last one), with a length cap and a listener told of every change.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Typed characters always append and Backspace always drops the last one, unlike the game's
 * editing at a cursor; other keys are ignored.
 */
public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener;
    private int editableColor = 0xE0E0E0;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, height, text);
    }

    /** setMaxLength */
    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) onChanged(text.substring(0, maxLength));
    }

    /** setText */
    public void method_1852(String text) {
        onChanged(text.length() > maxLength ? text.substring(0, maxLength) : text);
    }

    /** setChangedListener */
    public void method_1863(Consumer<String> listener) {
        this.changedListener = listener;
    }

    /** setEditableColor */
    public void method_1868(int color) {
        this.editableColor = color;
    }

    /** getText */
    public String method_1882() {
        return text;
    }

    private void onChanged(String next) {
        text = next;
        if (changedListener != null) changedListener.accept(next);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        if (!field_22764 || !method_25370()) return false;
        if (chr >= ' ' && chr != 127 && chr != '\u00a7' && text.length() < maxLength) onChanged(text + chr);
        // True even for a refused character, where the game returns false.
        return true;
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (!field_22764 || !method_25370() || keyCode != 259) return false;
        if (!text.isEmpty()) onChanged(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
    }
}
