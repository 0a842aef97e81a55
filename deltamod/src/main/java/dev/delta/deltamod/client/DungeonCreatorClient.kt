/*
 * The client side of the dungeon creator, marker and corner. Named only by its init() call in DeltaModClient: nothing in the code says what it
 * registers, so init() registers nothing.
 */
package dev.delta.deltamod.client

object DungeonCreatorClient {
    fun init() {}
}
