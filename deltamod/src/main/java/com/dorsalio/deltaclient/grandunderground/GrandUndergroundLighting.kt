/*
 * The client lighting of the Grand Underground. Named only by its init() call in DeltaModClient: nothing in the code
 * says what it changes, so init() registers nothing.
 */
package com.dorsalio.deltaclient.grandunderground

object GrandUndergroundLighting {
    fun init() {}
}
