// Stand-in for Minecraft's SpriteContents (intermediary class_7764): a sprite's id, size, original image and metadata.
package net.minecraft;

public class class_7764 {
    private final class_2960 id;
    private final int width;
    private final int height;
    /** image: the original image (private; the mod reads it through an accessor mixin) */
    private final class_1011 field_40540;
    private final class_7368 metadata;

    public class_7764(class_2960 id, class_7771 dimensions, class_1011 image, class_7368 metadata) {
        this.id = id;
        this.width = dimensions.width();
        this.height = dimensions.height();
        this.field_40540 = image;
        this.metadata = metadata;
    }

    /** getId */
    public class_2960 method_45816() {
        return id;
    }

    /** getWidth */
    public int method_45807() {
        return width;
    }

    /** getHeight */
    public int method_45815() {
        return height;
    }

    /** getMetadata */
    public class_7368 method_52848() {
        return metadata;
    }
}
