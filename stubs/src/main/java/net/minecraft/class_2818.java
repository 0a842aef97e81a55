// Stand-in for Minecraft's WorldChunk (intermediary class_2818): a finished chunk of a world, here a view of its column
// of the in-memory world.
package net.minecraft;

public class class_2818 extends class_2791 {
    private final class_1937 world;

    public class_2818(class_1937 world, class_1923 pos) {
        super(pos, world);
        this.world = world;
    }

    /** getWorld */
    public class_1937 method_12200() {
        return world;
    }

    @Override
    public class_2806 method_12009() {
        return class_2806.FULL;
    }

    /** getSectionArray: the world's blocks of this column, copied section by section from the bottom */
    @Override
    public class_2826[] method_12006() {
        class_2826[] sections = new class_2826[method_31605() >> 4];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = new class_2826();
            int baseY = method_31604(i) << 4;
            for (int y = 0; y < 16; y++) {
                for (int z = 0; z < 16; z++) {
                    for (int x = 0; x < 16; x++) {
                        sections[i].set(x, y, z, world.method_8320(new class_2338((pos.field_9181 << 4) + x, baseY + y, (pos.field_9180 << 4) + z)));
                    }
                }
            }
        }
        return sections;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return world.method_8320(pos);
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return world.method_8316(pos);
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return world.method_8321(pos);
    }
}
