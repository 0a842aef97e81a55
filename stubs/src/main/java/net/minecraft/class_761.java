// Stand-in for Minecraft's WorldRenderer (intermediary class_761): records the chunk sections scheduled for a rebuild.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_761 {
    /** Each section scheduled, as {x, y, z} in section coordinates, in order. */
    public final List<List<Integer>> scheduled = new ArrayList<>();

    /** scheduleBlockRender(sectionX, sectionY, sectionZ) */
    public void method_8571(int x, int y, int z) {
        scheduled.add(List.of(x, y, z));
    }
}
