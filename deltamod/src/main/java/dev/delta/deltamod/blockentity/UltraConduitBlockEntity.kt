/*
 * The block entity of an ultra conduit platform. Its effects are not in yet: [activate] and [tickAmbientParticles]
 * do nothing.
 */
package dev.delta.deltamod.blockentity

import net.minecraft.class_2338
import net.minecraft.class_2586
import net.minecraft.class_2680

class UltraConduitBlockEntity(pos: class_2338, state: class_2680) : class_2586(DeltaBlockEntities.ULTRA_CONDUIT_PLATFORM, pos, state) {
    /** Called once a conduit or extender has been inserted into the platform. */
    fun activate() {}

    /** Called every server tick while the platform holds a conduit. */
    fun tickAmbientParticles() {}
}
