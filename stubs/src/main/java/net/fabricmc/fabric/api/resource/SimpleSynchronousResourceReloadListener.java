// Stand-in for Fabric API's SimpleSynchronousResourceReloadListener: reloads in one synchronous call.
package net.fabricmc.fabric.api.resource;

import net.minecraft.class_3300;

public interface SimpleSynchronousResourceReloadListener extends IdentifiableResourceReloadListener {
    /** reload */
    void method_14491(class_3300 manager);
}
