// Stand-in for Minecraft's ProtoChunk (intermediary class_2839): a chunk still being generated.
package net.minecraft;

public class class_2839 extends class_2791 {
    private class_2806 status;

    public class_2839(class_1923 pos, class_5539 heightLimitView, class_2806 status) {
        super(pos, heightLimitView);
        this.status = status;
    }

    @Override
    public class_2806 method_12009() {
        return status;
    }

    /** the stand-in's way to move the chunk to a later generation step */
    public void setStatus(class_2806 status) {
        this.status = status;
    }
}
