// Stand-in for Minecraft's WorldChunk (intermediary class_2818): a finished chunk of a world.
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
}
