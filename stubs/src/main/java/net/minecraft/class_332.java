// Stand-in for Minecraft's DrawContext (intermediary class_332): draws nothing; it records every string drawn and
// every tooltip, in order, so that a test can read what a screen showed.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** Every string drawn, in drawing order. */
    public final List<String> texts = new ArrayList<>();
    /** The lines of every tooltip drawn, in drawing order. */
    public final List<List<String>> tooltips = new ArrayList<>();

    private final class_4587 matrices = new class_4587();

    /** getMatrices */
    public class_4587 method_51448() {
        return matrices;
    }

    /** drawTexture(texture, x, y, u, v, width, height, textureWidth, textureHeight) */
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    /** drawGuiTexture */
    public void method_52706(class_2960 texture, int x, int y, int width, int height) {
    }

    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    /** drawBorder */
    public void method_49601(int x, int y, int width, int height, int color) {
    }

    /** setShaderColor */
    public void method_51422(float red, float green, float blue, float alpha) {
    }

    /** enableScissor */
    public void method_44379(int x1, int y1, int x2, int y2) {
    }

    /** disableScissor */
    public void method_44380() {
    }

    /** drawItem */
    public void method_51427(class_1799 stack, int x, int y) {
    }

    /** drawCenteredTextWithShadow(String) */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        texts.add(text);
    }

    /** drawCenteredTextWithShadow(Text) */
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        texts.add(text.getString());
    }

    /** drawCenteredTextWithShadow(OrderedText) */
    public void method_35719(class_327 textRenderer, class_5481 text, int centerX, int y, int color) {
        texts.add(text.toString());
    }

    /** drawTextWithShadow(String) */
    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        texts.add(text);
        return x + textRenderer.method_1727(text);
    }

    /** drawText(OrderedText) */
    public int method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
        texts.add(text.toString());
        return x + textRenderer.method_30880(text);
    }

    /** drawText(String) */
    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        texts.add(text);
        return x + textRenderer.method_1727(text);
    }

    /** drawText(Text) */
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        texts.add(text.getString());
        return x + textRenderer.method_27525(text);
    }

    /** drawTooltip */
    public void method_51434(class_327 textRenderer, List<class_2561> text, int x, int y) {
        tooltips.add(text.stream().map(class_2561::getString).toList());
    }

    /** drawOrderedTooltip */
    public void method_51447(class_327 textRenderer, List<? extends class_5481> text, int x, int y) {
        tooltips.add(text.stream().map(Object::toString).toList());
    }
}
