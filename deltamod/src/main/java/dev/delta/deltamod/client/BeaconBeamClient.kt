/*
 * The client side of beacon beams. Named only by its init() call in DeltaModClient: nothing in the code says what it
 * registers, so init() registers nothing.
 */
package dev.delta.deltamod.client

object BeaconBeamClient {
    fun init() {}
}
