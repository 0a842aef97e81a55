// Stand-in for Minecraft's ProtoChunk (intermediary class_2839): a chunk while it generates, with its status and (in the
// stand-in, one for the whole chunk) its biome.
package net.minecraft;

public class class_2839 extends class_2791 {
    private class_2806 status = class_2806.field_12798;
    private final class_6880<class_1959> biome;

    public class_2839(class_1923 pos, class_5539 heightLimitView, class_6880<class_1959> biome) {
        super(pos, heightLimitView);
        this.biome = biome;
    }

    @Override
    public class_2806 method_12009() {
        return status;
    }

    /** the stand-in's way to move the chunk to a later generation step */
    public void setStatus(class_2806 status) {
        this.status = status;
    }

    /** the biome of every position of this chunk */
    public class_6880<class_1959> biome() {
        return biome;
    }
}
