// Stand-in for Fabric API's FabricRegistry: what Fabric adds to every registry (here, aliases of old ids).
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.class_2960;

public interface FabricRegistry {
    /** makes the old id resolve to the entry under the new id */
    void addAlias(class_2960 old, class_2960 newId);
}
