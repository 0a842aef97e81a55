// Stand-in for Fabric API's PlayerLookup: the stand-in server has no chunk tracking, so no player tracks a chunk.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import java.util.List;
import net.minecraft.class_1923;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    /** The players tracking the chunk. */
    public static Collection<class_3222> tracking(class_3218 world, class_1923 pos) {
        return List.of();
    }
}
