// Stand-in for Fabric API's PlayerLookup: the stand-in world has no view distance, so each of the server's players in
// that world tracks every chunk of it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.Collection;
import net.minecraft.class_1923;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public final class PlayerLookup {
    private PlayerLookup() {
    }

    /** The players tracking the chunk. */
    public static Collection<class_3222> tracking(class_3218 world, class_1923 pos) {
        return world.method_8503().method_3760().method_14571().stream().filter(player -> player.method_51469() == world).toList();
    }
}
